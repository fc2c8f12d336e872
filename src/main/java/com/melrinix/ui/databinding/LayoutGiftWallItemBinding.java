package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binds six child views of layout_gift_wall_item. Several field names differ from the ids they
 * come from.
 */
public final class LayoutGiftWallItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView titleView;

  @p0_2
  public final ShapeableImageView coverView;

  @p0_2
  public final TextView priceView;

  @p0_2
  public final LinearLayout containerLayout;

  @p0_2
  public final ShapeableImageView badgeView;

  @p0_2
  public final TextView countView;

  public LayoutGiftWallItemBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView titleView,
      @p0_2 ShapeableImageView coverView, @p0_2 TextView priceView,
      @p0_2 LinearLayout containerLayout, @p0_2 ShapeableImageView badgeView,
      @p0_2 TextView countView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.coverView = coverView;
    this.priceView = priceView;
    this.containerLayout = containerLayout;
    this.badgeView = badgeView;
    this.countView = countView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutGiftWallItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutGiftWallItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.layout_gift_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutGiftWallItemBinding bind(@p0_2 View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null. Only that id is named, and later ids
    // are never checked.
    missingId: {
      // titleView uses Id.caption, badgeView uses Id.avatar and countView uses Id.value. Match
      // ids, not field names, when editing the layout.
      id = Id.caption;
      TextView titleView = c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Id.cover;
      ShapeableImageView coverView = c_2.a(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = Id.price;
      TextView priceView = c_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = Id.container;
      LinearLayout containerLayout = c_2.a(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = Id.avatar;
      ShapeableImageView badgeView = c_2.a(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = Id.value;
      TextView countView = c_2.a(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutGiftWallItemBinding((ConstraintLayout) rootView, titleView, coverView,
          priceView, containerLayout, badgeView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
