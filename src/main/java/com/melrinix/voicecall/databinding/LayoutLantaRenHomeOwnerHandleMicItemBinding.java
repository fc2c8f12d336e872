/*
 * Binds the root and five child views of a list row layout to typed fields. inflate builds the row
 * from its layout resource and passes the root to bind, which finds each child by ID in a fixed
 * order. bind creates the binding once all five are present. A missing child stops binding with a
 * NullPointerException that names the first absent resource.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenHomeOwnerHandleMicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from the view whose ID is detail_text; the field name does not follow the ID.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Filled from the view whose ID is secondary_text.
   */
  @NonNull
  public final TextView valueText;

  public LayoutLantaRenHomeOwnerHandleMicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerHandleMicItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. parent is
   * passed to the inflater in every case so it can build the root's layout params.
   */
  @NonNull
  public static LayoutLantaRenHomeOwnerHandleMicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_home_owner_handle_mic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerHandleMicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, so the throw reports the first missing view in
    // lookup order. For example, if avatar_image is absent, name_text and the later IDs are never
    // searched.
    missingId: {
      id = AppResources.DrawableRes.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.detail_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.secondary_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutLantaRenHomeOwnerHandleMicItemBinding((ConstraintLayout) rootView, badgeImage,
          avatarImage, nameText, statusText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
