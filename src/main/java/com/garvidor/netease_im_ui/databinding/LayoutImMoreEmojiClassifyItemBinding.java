/*
 * Binds the classify item layout, a FrameLayout root holding an icon image and a divider view. The
 * static inflate methods inflate the layout and pass the root to bind. bind resolves both children
 * and throws NullPointerException with the resource name of whichever one is absent first.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImMoreEmojiClassifyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;
  /** The divider view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutBg;


  public LayoutImMoreEmojiClassifyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    // vLayoutBg is the same object as divider, not a copy, so a change made through either field
    // shows in the other.
    this.vLayoutBg = divider;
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
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_im_more_emoji_classify_item, parent,
        false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMoreEmojiClassifyItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.item_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.item_divider;
      // No cast is made here, so any view type carrying item_divider satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutImMoreEmojiClassifyItemBinding((FrameLayout) rootView, icon, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
