/*
 * Binds the in-app system notification layout, a ConstraintLayout root with a picture, body text,
 * title text and a divider. The inflate overloads end in bind, which checks the four views in
 * order and either builds the binding or throws with the first missing id's resource name. The
 * picture is stored twice, as imageView and as ivAvatar. Field names track layout ids except
 * imageView, which is looked up by the pictureView id.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInAppSystemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleView;

  /** The avatar under the name SystemNotificationHelper reads it by. */
  @NonNull
  public final ShapeableImageView ivAvatar;

  public ViewInAppSystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView bodyView,
      @NonNull TextView titleView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    // ivAvatar is the same object as imageView, so both names refer to one on-screen view.
    this.ivAvatar = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInAppSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.inAppSystemNotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInAppSystemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The picture is checked first, so when several views are missing the message names
      // pictureView.
      id = AppResources.Id.pictureView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.bodyView;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = AppResources.Id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.Id.dividerView;
      // Kept as a plain View since no view subclass is needed for the divider.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the constructor takes image, body, title,
      // divider in that order; swapping the two TextViews would compile but bind the wrong views.
      return new ViewInAppSystemNotificationBinding((ConstraintLayout) rootView, imageView,
          bodyView, titleView, dividerView);
    }
    // id still holds the id of the lookup that failed, because it is reassigned before every
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
