/*
 * Binds the wealth level block, a ConstraintLayout with an ImageView, an AppCompatImageView and a
 * TextView, to typed fields. Either inflate overload inflates the layout detached, adds it to the
 * parent when asked and delegates to bind. bind fetches the children in the order image, icon,
 * text and constructs the binding only if all three are found; otherwise it throws naming the
 * first missing id.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWealthLevelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Bound from wealth_level_icon; the view there must be an AppCompatImageView, a narrower type
     * than the ImageView field above.
     */
    @NonNull
    public final AppCompatImageView levelImageView;

    @NonNull
    public final TextView textView;

    public LayoutWealthLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull AppCompatImageView levelImageView,
            @NonNull TextView textView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.levelImageView = levelImageView;
      this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Adding by hand after a detached inflate keeps the return value as the layout's root, which
      // bind needs so it can cast it to ConstraintLayout.
      View root = inflater.inflate(ResourceIds.StringIds.layout_wealth_level, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthLevelBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = ResourceIds.ViewIds.wealth_level_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.wealth_level_icon;
        // The generic lookup casts to the declared type at this assignment, so a plain ImageView
        // at this id throws ClassCastException rather than reaching the null check.
        AppCompatImageView levelImageView = ViewBindings.findChildViewById(rootView, id);
        if (levelImageView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.wealth_level_text;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        return new LayoutWealthLevelBinding((ConstraintLayout) rootView, imageView, levelImageView,
            textView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
