package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the interaction item. All twelve child views are required; missing even one divider
 * makes bind throw.
 */
public final class LayoutInteractionItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final CardView cardView;

  @p0_2
  public final ShapeableImageView avatar;

  @p0_2
  public final AppCompatImageView firstIcon;

  @p0_2
  public final AppCompatImageView secondIcon;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final TextView contentText;

  @p0_2
  public final TextView subtitleText;

  @p0_2
  public final TextView countText;

  @p0_2
  public final TextView badgeText;

  @p0_2
  public final View dividerTop;

  @p0_2
  public final View dividerMiddle;

  @p0_2
  public final View dividerBottom;

  public LayoutInteractionItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 CardView cardView, @p0_2 ShapeableImageView avatar,
      @p0_2 AppCompatImageView firstIcon, @p0_2 AppCompatImageView secondIcon,
      @p0_2 TextView titleText, @p0_2 TextView contentText, @p0_2 TextView subtitleText,
      @p0_2 TextView countText, @p0_2 TextView badgeText, @p0_2 View dividerTop,
      @p0_2 View dividerMiddle, @p0_2 View dividerBottom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatar = avatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.contentText = contentText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.badgeText = badgeText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutInteractionItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutInteractionItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added below, only when requested, and
    // addView throws if parent is null at that point.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_interaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutInteractionItemBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The checks follow constructor order: card_view first, divider_bottom last. The first null
    // stops the block, and the error names that id.
    missingId: {
      id = ResourceIds.ViewIds.card_view;
      CardView cardView = (CardView) c_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_avatar;
      ShapeableImageView avatar = (ShapeableImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.first_icon;
      AppCompatImageView firstIcon = (AppCompatImageView) c_2.a(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.second_icon;
      AppCompatImageView secondIcon = (AppCompatImageView) c_2.a(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // titleText is bound to header_text, not to a title id. The field names in this binding do
      // not mirror the ids.
      id = ResourceIds.ViewIds.header_text;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_text;
      TextView contentText = (TextView) c_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // subtitleText comes from time_text. Renaming the field does not change which view fills it.
      id = ResourceIds.ViewIds.time_text;
      TextView subtitleText = (TextView) c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.count_text;
      TextView countText = (TextView) c_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_text;
      TextView badgeText = (TextView) c_2.a(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The three dividers are taken as plain View with no cast, so only their absence can fail.
      id = ResourceIds.ViewIds.divider_top;
      View dividerTop = c_2.a(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_middle;
      View dividerMiddle = c_2.a(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_bottom;
      View dividerBottom = c_2.a(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and each typed lookup above must match its cast. A
      // mismatch throws ClassCastException rather than the missing-view error.
      return new LayoutInteractionItemBinding((ConstraintLayout) rootView, cardView, avatar,
          firstIcon, secondIcon, titleText, contentText, subtitleText, countText, badgeText,
          dividerTop, dividerMiddle, dividerBottom);
    }
    // This is reached only after a break. id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
