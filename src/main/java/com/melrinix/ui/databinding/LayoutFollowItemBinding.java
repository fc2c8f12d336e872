package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binds the six child views of layout_follow_item. The field names do not always match the ids
 * they are read from.
 */
public final class LayoutFollowItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ShapeableImageView avatarView;

  @p0_2
  public final LoadingView loadingView;

  @p0_2
  public final TextView titleView;

  @p0_2
  public final TextView subtitleView;

  @p0_2
  public final TextView timeView;

  @p0_2
  public final TextView statusView;

  public LayoutFollowItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeableImageView avatarView, @p0_2 LoadingView loadingView,
      @p0_2 TextView titleView, @p0_2 TextView subtitleView, @p0_2 TextView timeView,
      @p0_2 TextView statusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutFollowItemBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutFollowItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.layout_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutFollowItemBinding bind(@p0_2 View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null. Only that id is reported, and later
    // ids go unchecked.
    missingId: {
      id = Id.image;
      ShapeableImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = Id.loading;
      LoadingView loadingView = c_2.a(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // titleView is read from Id.label, while Id.title feeds statusView below.
      id = Id.label;
      TextView titleView = c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Id.subtitle;
      TextView subtitleView = c_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = Id.time;
      TextView timeView = c_2.a(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = Id.title;
      TextView statusView = c_2.a(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new LayoutFollowItemBinding((ConstraintLayout) rootView, avatarView, loadingView,
          titleView, subtitleView, timeView, statusView);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException in place
    // of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
