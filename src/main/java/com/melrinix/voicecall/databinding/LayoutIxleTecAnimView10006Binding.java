/*
 * Binds layout_grab_sing_anim_view_10006. inflate builds the tree, and bind finds the ImageView
 * anim_bg and the StrokeTextView tv_countdown under the LinearLayout root, then passes all three
 * to the constructor. An id that is not found stops bind with an exception naming it.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrinix.voicecall.widget.StrokeTextView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the same ids, anim_bg and tv_countdown, as LayoutIxleTecNextAnimView10001Binding. Lookups
 * stay under this binding's own root, so the two layouts do not clash.
 */
public final class LayoutIxleTecAnimView10006Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView animBg;

  @NonNull
  public final StrokeTextView tvCountdown;

  /**
   * Stores the three views as given, with no checks. Only bind's checks guarantee they are
   * non-null.
   */
  public LayoutIxleTecAnimView10006Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView animBg, @NonNull StrokeTextView tvCountdown) {
    this.rootView = rootView;
    this.animBg = animBg;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecAnimView10006Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecAnimView10006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(AppResources.LayoutRes.layout_grab_sing_anim_view_10006, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecAnimView10006Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // anim_bg is checked first, so a tree lacking both ids reports anim_bg.
    missingId: {
      id = AppResources.IdRes.anim_bg;
      ImageView animBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animBg == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_countdown;
      // A view under tv_countdown that is not a StrokeTextView throws ClassCastException here,
      // before the null check.
      StrokeTextView tvCountdown = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout.
      return new LayoutIxleTecAnimView10006Binding((LinearLayout) rootView, animBg, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
