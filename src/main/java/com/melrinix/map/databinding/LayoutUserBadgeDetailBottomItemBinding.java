/*
 * Binds a badge-detail bottom row, a LinearLayout holding two ImageViews, to typed fields so
 * callers need not look the views up again. Both inflate overloads inflate the layout detached,
 * add it to the parent when asked, and then pass the root to bind. bind finds each required child
 * by id and either builds the binding or throws naming the first missing one.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserBadgeDetailBottomItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    public LayoutUserBadgeDetailBottomItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView firstImageView, @NonNull ImageView secondImageView) {
      this.rootView = rootView;
      this.firstImageView = firstImageView;
      this.secondImageView = secondImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutUserBadgeDetailBottomItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToParent false lets the inflater use the parent's layout params
      // while leaving the add to the next step, so the returned root is the layout's own top view,
      // ready for bind.
      View root = inflater.inflate(ResourceIds.StringIds.layout_user_badge_detail_bottom_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutUserBadgeDetailBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the inflater cannot turn the root's layout_ attributes into parent layout
      // params, and the view stays detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserBadgeDetailBottomItemBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = ResourceIds.ViewIds.badge_image;
        ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
        if (firstImageView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.second_image;
        ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
        if (secondImageView == null) {
          break missingId;
        }

        // The cast requires rootView to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new LayoutUserBadgeDetailBottomItemBinding((LinearLayout) rootView, firstImageView,
            secondImageView);
      }
      // id still holds the failed lookup's id: if badge_image is found but second_image is not,
      // the message names second_image.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
