package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * Unlike the other bindings, this root is a FrameLayout. divider is held as a plain View, so its
 * concrete type is never checked.
 */
public final class LayoutImMoreEmojiClassifyItemBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final View divider;

  public LayoutImMoreEmojiClassifyItemBinding(@p0_2 FrameLayout rootView,
      @p0_2 ImageView icon, @p0_2 View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
  }

  @Override
  @p0_2
  public FrameLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutImMoreEmojiClassifyItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutImMoreEmojiClassifyItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and only on request, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_im_more_emoji_classify_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutImMoreEmojiClassifyItemBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // item_icon is looked up before item_divider, so that order decides which id a failure
    // reports.
    missingId: {
      id = ResourceIds.ViewIds.item_icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.item_divider;
      // There is no cast here. Any view under item_divider is accepted; only a missing one fails.
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws.
      return new LayoutImMoreEmojiClassifyItemBinding((FrameLayout) rootView, icon, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
