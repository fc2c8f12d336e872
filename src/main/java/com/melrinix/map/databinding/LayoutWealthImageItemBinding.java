/*
 * Binds one wealth image item, a ConstraintLayout holding two ImageViews and an AppCompatTextView,
 * to typed fields. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, then call bind. bind finds the three children by id one after another and returns a
 * binding only when all are present, otherwise throwing with the first missing id's resource name.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWealthImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    /**
     * Typed as AppCompatTextView, so the view found under wealth_item_text must be that class or a
     * subclass, or the generic lookup fails with ClassCastException at assignment.
     */
    @NonNull
    public final AppCompatTextView textView;

    public LayoutWealthImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
            @NonNull AppCompatTextView textView) {
      this.rootView = rootView;
      this.firstImageView = firstImageView;
      this.secondImageView = secondImageView;
      this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutWealthImageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ResourceIds.StringIds.layout_wealth_image_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutWealthImageItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the inflater cannot apply the root's layout_ attributes as parent layout
      // params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthImageItemBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = ResourceIds.ViewIds.wealth_item_first_image;
        ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
        if (firstImageView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.wealth_item_second_image;
        ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
        if (secondImageView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.wealth_item_text;
        // Example: if both images exist but the text view is missing, id is wealth_item_text at
        // the break, and the message names it.
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        return new LayoutWealthImageItemBinding((ConstraintLayout) rootView, firstImageView,
            secondImageView, textView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
