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
 * Binding for the foot item layout. bind only builds one after both child lookups return non-null.
 */
public final class LayoutSocialHistoryFootItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView iconView;

  @p0_2
  public final TextView textView;

  public LayoutSocialHistoryFootItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView iconView, @p0_2 TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSocialHistoryFootItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSocialHistoryFootItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent supply layout params for the
    // root. Adding it to the parent stays with the flag below.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_history_foot_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutSocialHistoryFootItemBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.icon_image;
      ImageView iconView = c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.foot_text;
      TextView textView = c_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutSocialHistoryFootItemBinding((ConstraintLayout) rootView, iconView, textView);
    }
    // id still holds the child that failed, so the message names it. When several are absent, the
    // earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
