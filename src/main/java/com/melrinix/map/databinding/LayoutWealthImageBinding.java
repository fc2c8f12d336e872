/*
 * Binds the wealth image section, a ConstraintLayout with an image, a RecyclerView and a title
 * text, to typed fields. inflate inflates the layout detached, adds it to the parent when asked,
 * and passes the root to bind. bind looks up the three children in order (image, list, title) and
 * either builds the binding or throws with the name of the first one missing.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWealthImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    public LayoutWealthImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutWealthImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so the parent only supplies layout params; the add
      // happens below when attachToParent is set.
      View root = inflater.inflate(ResourceIds.StringIds.layout_wealth_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutWealthImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthImageBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Lookups run in field order, so with both the image and the list missing, the message names
      // wealth_image, because the first break stops the search.
      missingId: {
        id = ResourceIds.ViewIds.wealth_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.wealth_image_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.wealth_image_title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root.
        return new LayoutWealthImageBinding((ConstraintLayout) rootView, imageView, recyclerView,
            titleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
