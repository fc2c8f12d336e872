/*
 * Builds and holds typed references to the fragment_home layout, the largest binding here. inflate
 * creates the tree and hands its root to bind. bind casts the root, then looks up nineteen
 * required children by id in a fixed order and passes them, with the root twice, to the
 * constructor. The first id with no matching descendant stops the lookups, and bind then throws
 * NullPointerException naming that id. Every field is final and set once, so a changed layout
 * needs matching edits to the field list, the constructor and the lookup sequence.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinix.ui.views.BottomLineTextView;
import com.melrinix.ui.views.MessageLongClickPopupView;

import resources.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the child with id lav_view, a LottieAnimationView from the Lottie library.
   */
  @NonNull
  public final LottieAnimationView lavView;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView buttonGuide;

  @NonNull
  public final ImageView titleImage;

  /**
   * Holds the child with id popup_view; bind only checks that it exists and has this type.
   */
  @NonNull
  public final MessageLongClickPopupView popupView;

  /**
   * A ConstraintLayout Group sets visibility on the views it references rather than containing
   * them, but it is found by id like any other child.
   */
  @NonNull
  public final Group noDataGroup;

  /**
   * create1Text, create2Text and guideText are all BottomLineTextView children, with ids
   * create1_text, create2_text and guide_text.
   */
  @NonNull
  public final BottomLineTextView create1Text;

  @NonNull
  public final BottomLineTextView create2Text;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final BottomLineTextView guideText;

  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * The three divider fields hold the children with ids first_divider_view, second_divider_view
   * and third_divider_view.
   */
  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final View thirdDividerView;

  @NonNull
  public final AppCompatImageView cornerImage;

  /**
   * Filled from the child with id home_view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order, with contentLayout second; callers must keep this order,
   * since many adjacent parameters share a type and would compile when swapped.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull LottieAnimationView lavView, @NonNull ImageView mapImage,
      @NonNull ImageView coverImage, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatImageView buttonGuide, @NonNull ImageView titleImage,
      @NonNull MessageLongClickPopupView popupView, @NonNull Group noDataGroup,
      @NonNull BottomLineTextView create1Text, @NonNull BottomLineTextView create2Text,
      @NonNull TextView noDataText, @NonNull BottomLineTextView guideText,
      @NonNull AppCompatImageView actionImage, @NonNull View firstDividerView,
      @NonNull View secondDividerView, @NonNull View thirdDividerView,
      @NonNull AppCompatImageView cornerImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.lavView = lavView;
    this.mapImage = mapImage;
    this.coverImage = coverImage;
    this.labelText = labelText;
    this.buttonGuide = buttonGuide;
    this.titleImage = titleImage;
    this.popupView = popupView;
    this.noDataGroup = noDataGroup;
    this.create1Text = create1Text;
    this.create2Text = create2Text;
    this.noDataText = noDataText;
    this.guideText = guideText;
    this.actionImage = actionImage;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    this.thirdDividerView = thirdDividerView;
    this.cornerImage = cornerImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // inflater itself only uses parent for layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // The root was cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lav_view;
      LottieAnimationView lavView = ViewBindings.findChildViewById(rootView, id);
      if (lavView == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.button_guide;
      AppCompatImageView buttonGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuide == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.popup_view;
      // A failed lookup here stops the checks, so no_data_group and every later id go unchecked.
      MessageLongClickPopupView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      // The Group is looked up like any other view, and its absence ends the lookups the same way.
      Group noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.create1_text;
      BottomLineTextView create1Text = ViewBindings.findChildViewById(rootView, id);
      if (create1Text == null) {
        break missingId;
      }

      id = R.id.create2_text;
      BottomLineTextView create2Text = ViewBindings.findChildViewById(rootView, id);
      if (create2Text == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.guide_text;
      BottomLineTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.action_image;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.first_divider_view;
      View firstDividerView = ViewBindings.findChildViewById(rootView, id);
      if (firstDividerView == null) {
        break missingId;
      }

      id = R.id.second_divider_view;
      View secondDividerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerView == null) {
        break missingId;
      }

      id = R.id.third_divider_view;
      View thirdDividerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDividerView == null) {
        break missingId;
      }

      id = R.id.corner_image;
      AppCompatImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerImage == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      // This is the last lookup, so reaching the constructor means all nineteen children were
      // found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and contentLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, contentLayout, iconImage,
          lavView, mapImage, coverImage, labelText, buttonGuide, titleImage, popupView,
          noDataGroup, create1Text, create2Text, noDataText, guideText, actionImage,
          firstDividerView, secondDividerView, thirdDividerView, cornerImage, viewPager);
    }
    // id holds the first failed lookup; with label_text and corner_image both absent, the message
    // ends in something like id/label_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
