/*
 * Binds the social-history foot item layout. `inflate` creates the views and passes the root to
 * `bind`, which finds the `icon_image` ImageView and the `foot_text` TextView below that root and
 * keeps both, along with the ConstraintLayout root, in final fields. Callers either inflate new
 * views or bind a root that is already inflated, then read the fields. A root that lacks either
 * child makes `bind` throw instead of returning.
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

public final class LayoutSocialHistoryFootItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  public LayoutSocialHistoryFootItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialHistoryFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialHistoryFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes `inflate` return the layout's own root, which is
    // what `bind` needs. The parent still supplies layout parameters, and the view is attached by
    // hand below.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_history_foot_item, parent, false);
    if (attachToParent) {
      // If `attachToParent` is true, `parent` must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialHistoryFootItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.icon_image;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.foot_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutSocialHistoryFootItemBinding((ConstraintLayout) rootView, iconView, textView);
    }
    // After a break, `id` still holds the lookup that failed. If both children are missing, the
    // message names `icon_image`, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
