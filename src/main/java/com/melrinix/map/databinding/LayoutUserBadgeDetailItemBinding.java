/*
 * Binds a badge-detail item, a FrameLayout wrapping one ImageView, to typed fields. The inflate
 * overloads inflate the layout detached, add it to the parent on request, then pass the root to
 * bind, which looks up the single required child and either builds the binding or throws.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserBadgeDetailItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    public LayoutUserBadgeDetailItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView) {
      this.rootView = rootView;
      this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutUserBadgeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is done by hand after inflating so bind receives the layout's own root rather
      // than the parent.
      View root = inflater.inflate(ResourceIds.StringIds.layout_user_badge_detail_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutUserBadgeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserBadgeDetailItemBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = ResourceIds.ViewIds.badge_image;
        // The lookup searches under rootView for badge_image, the same id the bottom-row binding
        // uses for its first image.
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        // rootView must be a FrameLayout or the cast throws ClassCastException.
        return new LayoutUserBadgeDetailItemBinding((FrameLayout) rootView, imageView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Here the message can only name badge_image, the sole required view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
