/*
 * Binds the Q chat message "more" layout to typed fields: a LinearLayout root with a scroll view,
 * an inner constraint layout, a recycler, a switch, two image buttons, an icon, nine texts and
 * seven dividers. inflate creates the tree, and bind resolves the children by id in a fixed order.
 * It returns a binding only if each child is found and otherwise throws with the name of the first
 * missing id. The root is stored twice, as root and as contentLayout, and eighthText and ninthText
 * are also exposed as tvQChatMoreJoin and tvQChatMoreQuit.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQChatMessageMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * contentLayout is not looked up: bind fills it with the root view, so it is the same object as
   * root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchButton;

  /**
   * The text fields are declared out of numeric order. Each value comes from the lookup of the id
   * with the matching ordinal name, so firstText is the q_chat_more_first_text view wherever it
   * sits here.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final TextView eighthText;

  /**
   * Seven dividers, typed as plain View. Each one is required, so a layout without any of them
   * fails bind.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View thirdDivider;

  /** The eighthText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvQChatMoreJoin;

  /** The ninthText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvQChatMoreQuit;

  /**
   * The parameter order differs from both the field order and the ordinal names: contentLayout
   * comes before innerLayout, secondImage sits between fifthText and fourthText, and firstText is
   * near the end. Most parameters are TextViews or Views, so a swapped argument compiles and
   * silently binds the wrong view. The call in bind must follow this exact order.
   */
  public FragmentQChatMessageMoreBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView firstImage, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchButton,
      @NonNull TextView secondText, @NonNull TextView fifthText, @NonNull AppCompatImageView secondImage,
      @NonNull TextView fourthText, @NonNull TextView seventhText, @NonNull TextView ninthText,
      @NonNull TextView sixthText, @NonNull TextView thirdText, @NonNull ImageView iconImage,
      @NonNull TextView firstText, @NonNull TextView eighthText,
      @NonNull View firstDivider, @NonNull View fifthDivider, @NonNull View fourthDivider,
      @NonNull View secondDivider, @NonNull View seventhDivider, @NonNull View sixthDivider,
      @NonNull View thirdDivider) {
    this.root = root;
    this.firstImage = firstImage;
    this.innerLayout = innerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.secondText = secondText;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.seventhText = seventhText;
    this.ninthText = ninthText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
    this.iconImage = iconImage;
    this.secondImage = secondImage;
    this.eighthText = eighthText;
    this.firstDivider = firstDivider;
    this.fifthDivider = fifthDivider;
    this.fourthDivider = fourthDivider;
    this.secondDivider = secondDivider;
    this.seventhDivider = seventhDivider;
    this.sixthDivider = sixthDivider;
    this.thirdDivider = thirdDivider;
    // The join and quit aliases share the eighthText and ninthText objects, so text or listeners
    // set through one name show through the other.
    this.tvQChatMoreJoin = eighthText;
    this.tvQChatMoreQuit = ninthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQChatMessageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQChatMessageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, while
    // inflate still returns the layout's own LinearLayout root for bind. Attaching happens only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_q_chat_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQChatMessageMoreBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first view that is missing.
      int id;
      // id tracks the current lookup, so a break reports the view that failed. For example, with
      // firstImage present and the inner layout absent, the message names
      // q_chat_more_inner_layout.
      missingId: {
        id = R.id.q_chat_more_first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
          break missingId;
      }

      // Casting the root here, between lookups, means a root that is not a LinearLayout throws
      // ClassCastException only after firstImage has been found and before the remaining lookups.
      // A layout missing firstImage reports that id instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

        id = R.id.q_chat_more_inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
          break missingId;
      }

        id = R.id.q_chat_more_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
          break missingId;
      }

        id = R.id.q_chat_more_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
          break missingId;
      }

        id = R.id.q_chat_more_switch;
      // The variable's type fixes the lookup's generic return type. So a view with this id that is
      // not a SwitchCompat throws ClassCastException here, not the missing-view error.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
          break missingId;
      }

        id = R.id.q_chat_more_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
          break missingId;
      }

        id = R.id.q_chat_more_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_icon_image;
      // iconImage is a plain ImageView, while the other two images are AppCompatImageView. The
      // lookup order interleaves texts and images, so which missing view gets reported first
      // depends on this order, not on the ordinals.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
          break missingId;
      }

        id = R.id.q_chat_more_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
          break missingId;
      }

        id = R.id.q_chat_more_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_more_fifth_divider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_more_fourth_divider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_more_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_more_seventh_divider;
      View seventhDivider = ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_more_sixth_divider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_more_third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
          break missingId;
      }

      // The root is passed twice: cast here for root, and already cast as contentLayout. This
      // return is reached only if all 23 lookups succeeded.
      return new FragmentQChatMessageMoreBinding((LinearLayout) rootView, firstImage, contentLayout,
          innerLayout, scrollView, recyclerView, switchButton, secondText, fifthText, secondImage,
          fourthText, seventhText, ninthText, sixthText, thirdText, iconImage, firstText,
          eighthText, firstDivider, fifthDivider, fourthDivider, secondDivider, seventhDivider,
          sixthDivider, thirdDivider);
    }
    // Reached only through a break. getResourceName converts the stored id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
