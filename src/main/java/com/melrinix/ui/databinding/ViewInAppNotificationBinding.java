/*
 * Binds the in-app notification layout, a ConstraintLayout root with a picture, icon, body,
 * action, time and title text views and a divider. Both inflate overloads lead to bind, which
 * looks up seven views in a fixed order and either passes them to the constructor or throws naming
 * the first missing id. The constructor also stores three of them a second time under alias names.
 * Field names do not always match layout ids, for example imageView is found by the pictureView id
 * and bodyTextView by bodyView.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInAppNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /** The names RoomNotificationHelper reads: the owner's avatar, the tip line and the game logo. */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Alias of bodyTextView, the same view object.
   */
  @NonNull
  public final TextView tvLayoutTip;

  /**
   * Alias of iconView; writes through either field reach the same view.
   */
  @NonNull
  public final AppCompatImageView ivLayoutLogo;

  public ViewInAppNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView iconView,
      @NonNull TextView bodyTextView, @NonNull TextView actionTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.bodyTextView = bodyTextView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.iconView = iconView;
    // These three assignments reuse the objects already stored, so ivAvatar == imageView,
    // tvLayoutTip == bodyTextView and ivLayoutLogo == iconView always hold after construction.
    this.ivAvatar = imageView;
    this.tvLayoutTip = bodyTextView;
    this.ivLayoutLogo = iconView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.inAppNotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInAppNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both the picture and the divider missing,
      // the message names pictureView, because the check stops at the first null.
      id = AppResources.Id.pictureView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.iconView;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.Id.bodyView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = AppResources.Id.actionTextView;
      TextView actionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = AppResources.Id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = AppResources.Id.titleView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = AppResources.Id.dividerView;
      // Left uncast because the divider is only used as a plain View.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The argument order differs from the field order: constructor parameters go image, icon,
      // body, action, time, title, divider, and swapping two TextView arguments would still
      // compile but bind the wrong text views.
      return new ViewInAppNotificationBinding((ConstraintLayout) rootView, imageView,
          iconView, bodyTextView, actionTextView, timeTextView, titleTextView, dividerView);
    }
    // id still holds the value set just before the failing lookup, so the resolved name points at
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
