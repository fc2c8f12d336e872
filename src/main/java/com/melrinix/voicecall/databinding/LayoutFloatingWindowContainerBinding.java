package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.VolumeWaveView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the floatingWindowContainer layout. Its root is a RelativeLayout, so i() returns
 * that type.
 */
public final class LayoutFloatingWindowContainerBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final ConstraintLayout container;

  @p0_2
  public final ImageView coverImage;

  @p0_2
  public final ShapeableImageView avatarImage;

  /**
   * When built by bind, this is the same object as rootView, not a separate child.
   */
  @p0_2
  public final RelativeLayout windowLayout;

  @p0_2
  public final TextView nameText;

  @p0_2
  public final VolumeWaveView waveView;

  @p0_2
  public final LinearLayout controlsLayout;

  public LayoutFloatingWindowContainerBinding(@p0_2 RelativeLayout rootView,
                                              @p0_2 ConstraintLayout container, @p0_2 ImageView coverImage,
                                              @p0_2 ShapeableImageView avatarImage, @p0_2 RelativeLayout windowLayout,
                                              @p0_2 TextView nameText, @p0_2 VolumeWaveView waveView,
                                              @p0_2 LinearLayout controlsLayout) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.windowLayout = windowLayout;
    this.nameText = nameText;
    this.waveView = waveView;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @p0_2
  public RelativeLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutFloatingWindowContainerBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutFloatingWindowContainerBinding inflate(@p0_2 LayoutInflater inflater,
                                                             @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(AppResources.LayoutRes.floatingWindowContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutFloatingWindowContainerBinding bind(@p0_2 View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.container;
      ConstraintLayout container = (ConstraintLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdRes.coverImage;
      ImageView coverImage = (ImageView) c_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView) c_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as windowLayout. A root of the wrong type
      // fails here with ClassCastException, before the remaining lookups run.
      RelativeLayout windowLayout = (RelativeLayout) rootView;

      id = AppResources.IdRes.nameText;
      TextView nameText = (TextView) c_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.waveView;
      VolumeWaveView waveView = (VolumeWaveView) c_2.a(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = AppResources.IdRes.controlsLayout;
      LinearLayout controlsLayout = (LinearLayout) c_2.a(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // windowLayout is passed for both the rootView and the windowLayout parameters.
      return new LayoutFloatingWindowContainerBinding(windowLayout, container,
          coverImage, avatarImage, windowLayout, nameText, waveView, controlsLayout);
    }
    // id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
