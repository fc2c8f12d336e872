/*
 * Binds a row layout whose ConstraintLayout root holds an image, a text label and a divider. The
 * inflate overloads feed bind, which looks up the three children in order and throws an exception
 * naming the first one absent. The cast to ConstraintLayout happens only after all three are
 * found.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutMyUserNewDressingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * Resolved by bind from the cover_image id.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Resolved by bind from the date_text id.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public LayoutMyUserNewDressingBinding(@NonNull ConstraintLayout rootAlias,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull View divider) {
    this.rootAlias = rootAlias;
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutMyUserNewDressingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUserNewDressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_my_user_new_dressing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUserNewDressingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both cover_image and date_text
      // absent, the message names cover_image.
      id = ResourceIds.ViewIds.cover_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.date_text;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dressing_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root of another type passes every lookup and only then fails here with
      // ClassCastException, rather than before the child checks.
      return new LayoutMyUserNewDressingBinding((ConstraintLayout) rootView, icon, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
