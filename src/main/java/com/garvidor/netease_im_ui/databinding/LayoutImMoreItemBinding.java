package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * This binding uses the same ids (title_text, item_icon), view types and root type as
 * LayoutImMoreEmojiBinding. bind therefore accepts a view shaped for either one.
 */
public final class LayoutImMoreItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView label;

  @p0_2
  public final ImageView icon;

  public LayoutImMoreItemBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView label,
      @p0_2 ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutImMoreItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutImMoreItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind gets the item root. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_im_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutImMoreItemBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // If both views are absent, the error names title_text, because it is checked first.
    missingId: {
      id = ResourceIds.ViewIds.title_text;
      TextView label = (TextView) c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.item_icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new LayoutImMoreItemBinding((ConstraintLayout) rootView, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
