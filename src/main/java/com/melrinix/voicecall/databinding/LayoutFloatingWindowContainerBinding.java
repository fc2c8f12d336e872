/*
 * Wraps the floatingWindowContainer layout: a RelativeLayout root holding a ConstraintLayout
 * container, a cover image, a shaped avatar, a name label, a VolumeWaveView and a LinearLayout of
 * controls. inflate creates the tree, optionally attaches it, and passes the root to bind. bind
 * looks up six children by id in order and builds the binding or throws with the first missing
 * id's name. The root is exposed twice, as rootView and as windowLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Once bind returns, every field refers to a view that was found, because bind throws before
 * construction when a required child is absent.
 */
public final class LayoutFloatingWindowContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout windowLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final VolumeWaveView waveView;

  @NonNull
  public final LinearLayout controlsLayout;

  /**
   * Parameters are positional, and bind passes the root both as rootView and as windowLayout.
   */
  public LayoutFloatingWindowContainerBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ConstraintLayout container, @NonNull ImageView coverImage,
                                              @NonNull ShapeableImageView avatarImage, @NonNull RelativeLayout windowLayout,
                                              @NonNull TextView nameText, @NonNull VolumeWaveView waveView,
                                              @NonNull LinearLayout controlsLayout) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWindowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWindowContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than the parent;
    // when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.floatingWindowContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWindowContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id holding the missing view's id; the
    // root-derived windowLayout between lookups cannot cause a break.
    missingId: {
      id = AppResources.IdRes.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdRes.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast directly instead. A
      // root that is not a RelativeLayout throws ClassCastException here, before nameText,
      // waveView and controlsLayout are checked.
      RelativeLayout windowLayout = (RelativeLayout) rootView;

      id = AppResources.IdRes.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.waveView;
      VolumeWaveView waveView = (VolumeWaveView) ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = AppResources.IdRes.controlsLayout;
      LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // windowLayout is passed twice, which fills both rootView and windowLayout with the same
      // view.
      return new LayoutFloatingWindowContainerBinding(windowLayout, container,
          coverImage, avatarImage, windowLayout, nameText, waveView, controlsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
