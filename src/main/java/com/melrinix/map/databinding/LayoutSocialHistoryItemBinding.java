package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the history item layout, with eight required children. bind returns one only when
 * every lookup succeeded.
 */
public final class LayoutSocialHistoryItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppCompatImageView actionIconView;

  @p0_2
  public final ImageView badgeIconView;

  @p0_2
  public final ShapeableImageView avatarView;

  @p0_2
  public final AppCompatTextView primaryTextView;

  @p0_2
  public final TextView secondaryTextView;

  @p0_2
  public final AppCompatImageView trailingIconView;

  @p0_2
  public final AppCompatTextView tertiaryTextView;

  @p0_2
  public final LinearLayout contentLayout;

  /**
   * Parameters follow a different order from the field declarations. Several share a type, so a
   * swapped argument still compiles and binds the wrong view.
   */
  public LayoutSocialHistoryItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeableImageView avatarView, @p0_2 AppCompatImageView actionIconView,
      @p0_2 ImageView badgeIconView, @p0_2 AppCompatImageView trailingIconView,
      @p0_2 LinearLayout contentLayout, @p0_2 AppCompatTextView primaryTextView,
      @p0_2 TextView secondaryTextView, @p0_2 AppCompatTextView tertiaryTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.actionIconView = actionIconView;
    this.badgeIconView = badgeIconView;
    this.trailingIconView = trailingIconView;
    this.contentLayout = contentLayout;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSocialHistoryItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSocialHistoryItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutSocialHistoryItemBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.avatar_image;
      ShapeableImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.action_image;
      AppCompatImageView actionIconView = c_2.a(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      // badgeIconView is filled from icon_image, and primaryTextView below from name_text. The
      // field names do not echo the layout ids.
      id = ResourceIds.ViewIds.icon_image;
      ImageView badgeIconView = c_2.a(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.trailing_image;
      AppCompatImageView trailingIconView = c_2.a(rootView, id);
      if (trailingIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_layout;
      LinearLayout contentLayout = c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      AppCompatTextView primaryTextView = c_2.a(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_text;
      TextView secondaryTextView = c_2.a(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_text;
      AppCompatTextView tertiaryTextView = c_2.a(rootView, id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor: avatar, action, badge, trailing,
      // content, then primary, secondary and tertiary text.
      return new LayoutSocialHistoryItemBinding((ConstraintLayout) rootView, avatarView,
          actionIconView, badgeIconView, trailingIconView, contentLayout, primaryTextView,
          secondaryTextView, tertiaryTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message. An id absent
    // from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
