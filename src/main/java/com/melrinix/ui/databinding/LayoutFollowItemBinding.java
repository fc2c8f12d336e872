/*
 * Gives typed access to the follow-item row: an avatar image, a loading indicator and four text
 * views inside a ConstraintLayout root. Both inflate methods create the layout and hand its root
 * to bind. bind finds every child by id and calls the constructor only once all six are found. The
 * avatar and loading views are each stored under two field names, and both names reach the same
 * view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFollowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /** avatarView under the name its callers read. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  @NonNull
  public final LoadingView loadingView;

  /** loadingView under the name its callers read. */
  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  /**
   * All seven arguments are stored exactly as given and nothing is checked here, so the non-null
   * contract rests with the caller or with bind.
   */
  public LayoutFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull LoadingView loadingView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView timeView,
      @NonNull TextView statusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivLayoutIcon = avatarView;
    this.loadingView = loadingView;
    this.pbLoading = loadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from that
    // parent without adding it; addView then attaches it only when asked. A true attachToParent
    // with a null parent makes addView fail.
    View root = inflater.inflate(AppResources.Layout2.layout_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first absent view is the one reported. If both the
    // time and status views are missing, id still holds Id.time at the break, so the message names
    // that resource.
    missingId: {
      id = Id.image;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = Id.loading;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = Id.label;
      // titleView is bound to the view with id label, while the view with id title goes to
      // statusView further down.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Id.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = Id.time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = Id.title;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new LayoutFollowItemBinding((ConstraintLayout) rootView, avatarView, loadingView,
          titleView, subtitleView, timeView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
