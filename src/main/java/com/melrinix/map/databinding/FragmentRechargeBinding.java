/*
 * Binds the fragment_recharge layout to typed final fields: two barriers, icons, an avatar, a
 * list, eight text views, seven plain View fields and a badge. inflate creates the tree and hands
 * its root to bind. bind checks twenty-three child ids in a fixed order and builds the binding
 * only once every id resolves to a view. The first id that resolves to nothing aborts the whole
 * call with a NullPointerException carrying that id's resource name, so no partly filled binding
 * is returned.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must really be a ConstraintLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions against the edges of the views it
   * references; bind only requires that it exists.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the Material ShapeableImageView, so the layout must declare that class or a subclass,
   * or the implicit cast after the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Declared as plain View, so any view class in the layout satisfies it; bind checks only that
   * the id is present.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View bottomDivider;

  /**
   * Takes twenty-four arguments in field order, and bind passes them in that same order; swapping
   * two arguments of the same type would still compile but would store the wrong views.
   */
  public FragmentRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView backIcon, @NonNull ImageView imageView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView closeIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull View firstDivider, @NonNull Barrier secondBarrier,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull View fifthDivider, @NonNull View sixthDivider, @NonNull ImageView badgeImage,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.backIcon = backIcon;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstDivider = firstDivider;
    this.secondBarrier = secondBarrier;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.badgeImage = badgeImage;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view; when attachToParent is
    // true, the addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twenty-three lookups follow, each setting id first, so a break leaves id naming the failed
    // view.
    missingId: {
      id = ResourceIds.ViewIds.recharge_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_avatar;
      // If recharge_avatar is declared as a plain ImageView or another type, the implicit cast
      // from the generic lookup fails here with ClassCastException, not with the missing-view
      // exception.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // firstText is found by title_text, an id the payouts binding also uses, rather than by a
      // recharge_ prefixed id.
      id = ResourceIds.ViewIds.title_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      // The second barrier is checked between the first and second dividers, so if it and later
      // views are all absent, its name is the one reported.
      id = ResourceIds.ViewIds.recharge_second_barrier;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_fourth_divider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_fifth_divider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_sixth_divider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_badge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recharge_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed; a root of another
      // type throws ClassCastException here.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, barrier, backIcon, imageView,
          avatarImage, closeIcon, recyclerView, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText, seventhText, eighthText, firstDivider, secondBarrier, secondDivider,
          thirdDivider, fourthDivider, fifthDivider, sixthDivider, badgeImage, bottomDivider);
    }
    // Example: if only recharge_badge is absent, the first twenty-one lookups succeed, the
    // twenty-second breaks with id set to recharge_badge, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
