package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the two child views of layout_dressing_title. When built through bind, no field is ever
 * null.
 */
public final class LayoutDressingTitleBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final AppCompatImageView imageView;

  @p0_2
  public final TextView titleView;

  public LayoutDressingTitleBinding(@p0_2 FrameLayout rootView,
      @p0_2 AppCompatImageView imageView, @p0_2 TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @p0_2
  public FrameLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutDressingTitleBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutDressingTitleBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. It is added below
    // only on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.layout_dressing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutDressingTitleBinding bind(@p0_2 View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = Id.image;
      AppCompatImageView imageView = c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = Id.title;
      TextView titleView = c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutDressingTitleBinding((FrameLayout) rootView, imageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
