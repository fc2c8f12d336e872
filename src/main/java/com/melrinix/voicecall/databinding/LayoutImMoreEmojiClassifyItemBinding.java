/*
 * Holds the views of one emoji category item: a FrameLayout root with an icon and a divider. The
 * inflate overloads create the tree and delegate to bind. bind looks up the icon and then the
 * divider, and throws with the resource name of the first missing id. A binding that bind returns
 * therefore has both views set.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutImMoreEmojiClassifyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  public LayoutImMoreEmojiClassifyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImMoreEmojiClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImMoreEmojiClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layouts.layout_im_more_emoji_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMoreEmojiClassifyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Uses the same emoji_icon id as the emoji row binding. The lookup only searches below this
      // root, so the two layouts can reuse the id.
      id = AppResources.ViewIds.emoji_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoji_divider;
      // No cast is made here, so any view type carrying this id is accepted as the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of another type fails with
      // ClassCastException here, and only after both lookups have succeeded.
      return new LayoutImMoreEmojiClassifyItemBinding((FrameLayout) rootView, icon, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
