package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res2.AppResources;

import annotation.NonNull2;
import annotation.Nullable2;

import binding.BindingViews;
import binding.RootBinding;

/**
 * Holds the views of layout_im_more_emoji_classify_item, rooted at a FrameLayout rather than a
 * ConstraintLayout.
 */
public final class LayoutImMoreEmojiClassifyItemBinding implements RootBinding {
  @NonNull2
  public final FrameLayout rootView;

  @NonNull2
  public final ImageView icon;

  @NonNull2
  public final View divider;

  public LayoutImMoreEmojiClassifyItemBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 ImageView icon, @NonNull2 View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutImMoreEmojiClassifyItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutImMoreEmojiClassifyItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layouts.layout_im_more_emoji_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutImMoreEmojiClassifyItemBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // emoji_icon is the same id LayoutImMoreEmojiBinding binds, so changing that id in resources
      // affects both layouts.
      id = AppResources.ViewIds.emoji_icon;
      ImageView icon = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoji_divider;
      // There is no cast, so divider may be any View subclass in the layout.
      View divider = BindingViews.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws once both lookups have passed.
      return new LayoutImMoreEmojiClassifyItemBinding((FrameLayout) rootView, icon, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
