/*
 * Binds a single-image item layout whose FrameLayout root holds one ImageView found by the
 * item_image id. Both inflate overloads go through bind, which returns the binding when that view
 * exists and otherwise throws naming item_image.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutNoteImageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final ImageView image;

  /**
   * Stores the views as given with no lookup, so only bind ensures image comes from rootAlias's
   * hierarchy.
   */
  public LayoutNoteImageItemBinding(@NonNull FrameLayout rootAlias, @NonNull ImageView image) {
    this.rootAlias = rootAlias;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutNoteImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_note_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.item_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast follows the image lookup, so a wrong root type fails with
      // ClassCastException only after item_image was found.
      return new LayoutNoteImageItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
