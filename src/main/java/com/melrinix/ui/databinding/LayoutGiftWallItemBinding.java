/*
 * Binds the gift-wall item layout: a ConstraintLayout root holding a caption, a cover image, a
 * price, a LinearLayout container, an avatar image and a value text. Both inflate methods end in
 * bind, which looks up the six children by id in turn and builds the binding only when every one
 * is found. The cover and avatar images are also exposed under second field names that point at
 * the same objects.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftWallItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ShapeableImageView coverView;

  /** coverView under the name its callers read. */
  @NonNull
  public final ShapeableImageView giftIcon;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Resolved in bind from the avatar id; there is no separate badge id.
   */
  @NonNull
  public final ShapeableImageView badgeView;

  /** badgeView under the name its callers read. */
  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView countView;

  /**
   * The constructor takes the views in lookup order and finds nothing itself; apart from the two
   * aliases, every field maps one to one to a parameter.
   */
  public LayoutGiftWallItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ShapeableImageView coverView, @NonNull TextView priceView,
      @NonNull LinearLayout containerLayout, @NonNull ShapeableImageView badgeView,
      @NonNull TextView countView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.coverView = coverView;
    this.giftIcon = coverView;
    this.priceView = priceView;
    this.containerLayout = containerLayout;
    this.badgeView = badgeView;
    this.userAvatar = badgeView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so the root is added to
    // parent at most once. With attachToParent true, parent must not be null.
    View root = inflater.inflate(AppResources.Layout2.layout_gift_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWallItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // If, say, the caption, cover and price views exist but the container does not, the block
    // exits with id equal to Id.container, and that name ends up in the exception.
    missingId: {
      id = Id.caption;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Id.cover;
      ShapeableImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = Id.price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = Id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = Id.avatar;
      ShapeableImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = Id.value;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new LayoutGiftWallItemBinding((ConstraintLayout) rootView, titleView, coverView,
          priceView, containerLayout, badgeView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
