/*
 * Binds the space rank banner item, a FrameLayout root with one ShapeableImageView, so banner code
 * reaches the image without findViewById. Both inflate overloads lead to bind, which finds the
 * image, casts the root and builds the binding, or throws with the missing id's name. The
 * constructor stores the one image under two field names.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpaceRankBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;
  /** The imageView view, under the name HomeBannerViewHolder gives it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  public LayoutSpaceRankBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    // Alias of imageView: both fields point to the same view, so loading an image or changing the
    // shape through either one shows up on screen in one place.
    this.ivLayoutIcon = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceRankBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceRankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching is done below and
    // assumes parent is non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.spaceRankBannerItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceRankBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new LayoutSpaceRankBannerItemBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
