package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binds the title, icon and close views of layout_gift_wall_top_view. When built through bind,
 * none is null.
 */
public final class LayoutGiftWallTopViewBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView titleView;

  @p0_2
  public final ImageView iconView;

  @p0_2
  public final AppCompatImageView closeView;

  public LayoutGiftWallTopViewBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 TextView titleView, @p0_2 ImageView iconView,
      @p0_2 AppCompatImageView closeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.closeView = closeView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutGiftWallTopViewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutGiftWallTopViewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.layout_gift_wall_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutGiftWallTopViewBinding bind(@p0_2 View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // titleView comes from Id.header and iconView from Id.header_icon. These are two separate
      // ids.
      id = Id.header;
      TextView titleView = c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Id.header_icon;
      ImageView iconView = c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = Id.close;
      AppCompatImageView closeView = c_2.a(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutGiftWallTopViewBinding((ConstraintLayout) rootView, titleView, iconView,
          closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
