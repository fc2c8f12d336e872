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

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the social list item layout, with fifteen required children besides the root. Any
 * single absent child makes bind throw.
 */
public final class LayoutSocialListItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppCompatImageView actionIconView;

  @p0_2
  public final LottieAnimationView animationView;

  @p0_2
  public final ImageView badgeIconView;

  @p0_2
  public final ShapeableImageView avatarView;

  @p0_2
  public final TextView captionView;

  @p0_2
  public final View dividerView;

  @p0_2
  public final TextView detailView;

  @p0_2
  public final TextView footerView;

  @p0_2
  public final ImageView leadingIconView;

  @p0_2
  public final LottieAnimationView loadingAnimationView;

  @p0_2
  public final ImageView secondaryIconView;

  @p0_2
  public final ImageView statusIconView;

  @p0_2
  public final TextView subtitleView;

  @p0_2
  public final TextView titleView;

  @p0_2
  public final TextView valueView;

  /**
   * Many parameters share a type: four ImageView, two LottieAnimationView and six TextView. The
   * compiler cannot catch two of these swapped, so bind must pass them in exactly this order.
   */
  public LayoutSocialListItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView leadingIconView, @p0_2 ImageView secondaryIconView,
      @p0_2 ShapeableImageView avatarView, @p0_2 AppCompatImageView actionIconView,
      @p0_2 ImageView badgeIconView, @p0_2 ImageView statusIconView,
      @p0_2 LottieAnimationView animationView,
      @p0_2 LottieAnimationView loadingAnimationView, @p0_2 TextView titleView,
      @p0_2 TextView subtitleView, @p0_2 TextView captionView, @p0_2 TextView detailView,
      @p0_2 TextView valueView, @p0_2 TextView footerView, @p0_2 View dividerView) {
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
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSocialListItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSocialListItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutSocialListItemBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.leading_image;
      ImageView leadingIconView = c_2.a(rootView, id);
      if (leadingIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_image;
      ImageView secondaryIconView = c_2.a(rootView, id);
      if (secondaryIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar_image;
      ShapeableImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // actionIconView is read from option_image, and captionView below from name_text. Field
      // names differ from the ids they bind to.
      id = ResourceIds.ViewIds.option_image;
      AppCompatImageView actionIconView = c_2.a(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_image;
      ImageView badgeIconView = c_2.a(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_image;
      ImageView statusIconView = c_2.a(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.animation_view;
      LottieAnimationView animationView = c_2.a(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Both animation fields have the same type. Each needs its own id in the layout, or bind
      // fails on whichever is absent.
      id = ResourceIds.ViewIds.loading_animation_view;
      LottieAnimationView loadingAnimationView = c_2.a(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.primary_text;
      TextView titleView = c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitle_text;
      TextView subtitleView = c_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView captionView = c_2.a(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text;
      TextView detailView = c_2.a(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.value_text;
      TextView valueView = c_2.a(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.info_text;
      TextView footerView = c_2.a(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_view;
      View dividerView = c_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Argument order is positional, so any change to the constructor signature must be mirrored
      // here.
      return new LayoutSocialListItemBinding((ConstraintLayout) rootView, leadingIconView,
          secondaryIconView, avatarView, actionIconView, badgeIconView, statusIconView, animationView,
          loadingAnimationView, titleView, subtitleView, captionView, detailView, valueView,
          footerView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
