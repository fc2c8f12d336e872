/*
 * Binds layout_grab_sing_next_anim_view_10001. inflate builds the view tree, and bind finds an
 * ImageView anim_bg and a StrokeTextView tv_countdown under the LinearLayout root, throwing with
 * the id's name if either is absent. The constructor keeps tv_countdown under two field names that
 * point at one object.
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
 * Shares the ids anim_bg and tv_countdown, and the same field types, with
 * LayoutIxleTecAnimView10006Binding. Each binding works against its own root, so the duplicate
 * ids do not collide.
 */
public final class LayoutIxleTecNextAnimView10001Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView animBg;

  @NonNull
  public final StrokeTextView tvCountdown;
  /** The tvCountdown view, under the name its view gives it. */
  @NonNull
  public final StrokeTextView strokeText;


  /**
   * Takes only three views. strokeText is not a parameter and is always filled from tvCountdown.
   */
  public LayoutIxleTecNextAnimView10001Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView animBg, @NonNull StrokeTextView tvCountdown) {
    this.rootView = rootView;
    this.animBg = animBg;
    this.tvCountdown = tvCountdown;
    // strokeText and tvCountdown are one reference, so text or style set through either name shows
    // on the same view.
    this.strokeText = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecNextAnimView10001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecNextAnimView10001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind can cast it
    // to LinearLayout.
    View root = inflater.inflate(AppResources.LayoutRes.layout_grab_sing_next_anim_view_10001, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecNextAnimView10001Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // anim_bg is searched first, so a tree lacking both ids reports anim_bg.
    missingId: {
      id = AppResources.IdRes.anim_bg;
      ImageView animBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animBg == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_countdown;
      // If tv_countdown holds a view that is not a StrokeTextView, the cast throws
      // ClassCastException before the null check runs.
      StrokeTextView tvCountdown = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout.
      return new LayoutIxleTecNextAnimView10001Binding((LinearLayout) rootView, animBg,
          tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
