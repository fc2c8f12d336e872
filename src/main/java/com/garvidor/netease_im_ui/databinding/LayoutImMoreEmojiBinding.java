/*
 * Binds the two child views of the more-emoji layout, a label text and an emoji image, to final
 * fields. Inflation goes through the three-argument inflate, which passes the new root to bind for
 * the lookups. bind throws NullPointerException naming the first required id it cannot find under
 * the root.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImMoreEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView emojiImage;

  public LayoutImMoreEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.label = label;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImMoreEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImMoreEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_im_more_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMoreEmojiBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run in order, title_text and then item_icon, so if both are missing the error
    // reports title_text.
    missingId: {
      id = ResourceIds.ViewIds.title_text;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.item_icon;
      ImageView emojiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new LayoutImMoreEmojiBinding((ConstraintLayout) rootView, label, emojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
