package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the header item layout. bind builds one only after all three child lookups return
 * non-null.
 */
public final class LayoutSocialHistoryHeaderItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView leftIconView;

  @p0_2
  public final ImageView rightIconView;

  @p0_2
  public final TextView titleView;

  public LayoutSocialHistoryHeaderItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView leftIconView, @p0_2 ImageView rightIconView,
      @p0_2 TextView titleView) {
    this.rootView = rootView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.titleView = titleView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSocialHistoryHeaderItemBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSocialHistoryHeaderItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_history_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutSocialHistoryHeaderItemBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.left_icon_image;
      ImageView leftIconView = c_2.a(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      // rightIconView comes from icon_image, not from a right-specific id. Keep this pairing when
      // renaming views in the layout.
      id = ResourceIds.ViewIds.icon_image;
      ImageView rightIconView = c_2.a(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView titleView = c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutSocialHistoryHeaderItemBinding((ConstraintLayout) rootView, leftIconView,
          rightIconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
