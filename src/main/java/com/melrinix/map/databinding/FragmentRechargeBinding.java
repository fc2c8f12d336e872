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

import annotation.NonNull2;
import annotation.Nullable2;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for the recharge layout: the ConstraintLayout root plus 23 required children. These
 * include two Barrier helpers and seven dividers typed as plain View.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull2
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a child view, so its absence fails
   * bind like any other view.
   */
  @NonNull2
  public final Barrier barrier;

  @NonNull2
  public final AppCompatImageView backIcon;

  @NonNull2
  public final ImageView imageView;

  @NonNull2
  public final ShapeableImageView avatarImage;

  @NonNull2
  public final AppCompatImageView closeIcon;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final TextView firstText;

  @NonNull2
  public final TextView secondText;

  @NonNull2
  public final TextView thirdText;

  @NonNull2
  public final TextView fourthText;

  @NonNull2
  public final TextView fifthText;

  @NonNull2
  public final TextView sixthText;

  @NonNull2
  public final TextView seventhText;

  @NonNull2
  public final TextView eighthText;

  /**
   * Divider fields are typed as plain View, so any view class placed under these ids will bind.
   */
  @NonNull2
  public final View firstDivider;

  @NonNull2
  public final Barrier secondBarrier;

  @NonNull2
  public final View secondDivider;

  @NonNull2
  public final View thirdDivider;

  @NonNull2
  public final View fourthDivider;

  @NonNull2
  public final View fifthDivider;

  @NonNull2
  public final View sixthDivider;

  @NonNull2
  public final ImageView badgeImage;

  @NonNull2
  public final View bottomDivider;

  /**
   * Arguments must follow the field order. With eight TextView and seven View parameters, a
   * swapped pair still compiles and silently binds the wrong view.
   */
  public FragmentRechargeBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 Barrier barrier,
      @NonNull2 AppCompatImageView backIcon, @NonNull2 ImageView imageView,
      @NonNull2 ShapeableImageView avatarImage, @NonNull2 AppCompatImageView closeIcon,
      @NonNull2 RecyclerView recyclerView, @NonNull2 TextView firstText,
      @NonNull2 TextView secondText, @NonNull2 TextView thirdText, @NonNull2 TextView fourthText,
      @NonNull2 TextView fifthText, @NonNull2 TextView sixthText, @NonNull2 TextView seventhText,
      @NonNull2 TextView eighthText, @NonNull2 View firstDivider, @NonNull2 Barrier secondBarrier,
      @NonNull2 View secondDivider, @NonNull2 View thirdDivider, @NonNull2 View fourthDivider,
      @NonNull2 View fifthDivider, @NonNull2 View sixthDivider, @NonNull2 ImageView badgeImage,
      @NonNull2 View bottomDivider) {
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
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentRechargeBinding inflate(@NonNull2 LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRechargeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // returning the root itself, not the parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_recharge, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRechargeBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The 23 lookups run in field order and stop at the first absent view. id then holds that
    // view's id for the message below.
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

      // firstText is filled from title_text, an id also used by other layouts, rather than a
      // recharge_ id like its neighbours.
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

      // secondBarrier is checked between the first and second dividers, matching its field
      // position. That position decides which id is reported when several are absent.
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

      // Argument order here must match the constructor's; swapping two TextView or View arguments
      // compiles yet binds the wrong view. A root that is not a ConstraintLayout throws a
      // ClassCastException at the cast.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, barrier, backIcon, imageView,
          avatarImage, closeIcon, recyclerView, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText, seventhText, eighthText, firstDivider, secondBarrier, secondDivider,
          thirdDivider, fourthDivider, fifthDivider, sixthDivider, badgeImage, bottomDivider);
    }
    // Only reached by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
