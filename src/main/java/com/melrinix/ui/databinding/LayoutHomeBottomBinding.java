package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;

/**
 * Binds only the root, so bind reads no child ids.
 */
public final class LayoutHomeBottomBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  public LayoutHomeBottomBinding(@p0_2 FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @p0_2
  public FrameLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutHomeBottomBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutHomeBottomBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.layout_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutHomeBottomBinding bind(@p0_2 View rootView) {
    // Without this check, a null root would pass the cast and be stored as a null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeBottomBinding((FrameLayout) rootView);
  }
}
