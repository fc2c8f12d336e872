/*
 * Wraps an inflated note-item layout so callers reach its ConstraintLayout root and its one image
 * view through fields instead of repeated id lookups. Both inflate overloads lead into bind. Bind
 * casts the root, finds the image among the root's descendants by the cover_image id and builds
 * the binding, or throws an exception that names that id.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutMyNote2ItemBinding implements ViewBinding {
  /**
   * When bind builds the binding, this is the same instance as rootLayout, because bind passes the
   * cast root for both; getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  public LayoutMyNote2ItemBinding(@NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView image) {
    this.rootAlias = rootAlias;
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutMyNote2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNote2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; if attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_my_note2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNote2ItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type fails with ClassCastException,
      // not with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = ResourceIds.ViewIds.cover_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutMyNote2ItemBinding(rootLayout, rootLayout, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
