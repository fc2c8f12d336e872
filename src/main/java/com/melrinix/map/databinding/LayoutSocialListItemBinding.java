/*
 * Binds the social list item layout, the widest of these bindings: fifteen child views plus a
 * ConstraintLayout root. `inflate` builds the tree from the layout resource and hands its root to
 * `bind`. `bind` looks up each child by id in a fixed order, passes them all to the constructor,
 * and the constructor copies them into public final fields. The children include two
 * LottieAnimationView instances, a ShapeableImageView avatar and a divider typed as plain View.
 * The first child not found stops the lookups and is reported by its resource name.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutSocialListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView badgeIconView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView leadingIconView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final ImageView secondaryIconView;

  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Takes the root and fifteen children in `bind`'s lookup order, and stores each in the field of
   * the same name.
   */
  public LayoutSocialListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIconView, @NonNull ImageView secondaryIconView,
      @NonNull ShapeableImageView avatarView, @NonNull AppCompatImageView actionIconView,
      @NonNull ImageView badgeIconView, @NonNull ImageView statusIconView,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView captionView, @NonNull TextView detailView,
      @NonNull TextView valueView, @NonNull TextView footerView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.leadingIconView = leadingIconView;
    this.secondaryIconView = secondaryIconView;
    this.avatarView = avatarView;
    this.actionIconView = actionIconView;
    this.badgeIconView = badgeIconView;
    this.statusIconView = statusIconView;
    this.animationView = animationView;
    this.loadingAnimationView = loadingAnimationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Asking the inflater to
    // attach would return `parent` instead.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_list_item, parent, false);
    if (attachToParent) {
      // This branch needs a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Fifteen lookups run in this order. If several children are missing, only the first one in
      // this order is reported.
      id = ResourceIds.ViewIds.leading_image;
      ImageView leadingIconView = ViewBindings.findChildViewById(rootView, id);
      if (leadingIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_image;
      ImageView secondaryIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar_image;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The `option_image` child is assigned to an AppCompatImageView variable and stored as
      // `actionIconView`. A view of another class with that id fails the cast.
      id = ResourceIds.ViewIds.option_image;
      AppCompatImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_image;
      ImageView badgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_image;
      ImageView statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      // Both Lottie children are required. A layout that has only one of `animation_view` and
      // `loading_animation_view` fails at the missing one.
      id = ResourceIds.ViewIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      // The text ids map by position: `primary_text` goes to `titleView`, `subtitle_text` to
      // `subtitleView`, and `name_text` to `captionView`.
      id = ResourceIds.ViewIds.primary_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitle_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.value_text;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The `info_text` child is kept as `footerView`.
      id = ResourceIds.ViewIds.info_text;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // `divider_view` is typed as plain View, so any widget with that id satisfies this lookup.
      id = ResourceIds.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The checks before it only cover the
      // children.
      return new LayoutSocialListItemBinding((ConstraintLayout) rootView, leadingIconView,
          secondaryIconView, avatarView, actionIconView, badgeIconView, statusIconView, animationView,
          loadingAnimationView, titleView, subtitleView, captionView, detailView, valueView,
          footerView, dividerView);
    }
    // For example, if `status_image` is missing, the six lookups before it succeed, `id` stays at
    // `status_image`, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
