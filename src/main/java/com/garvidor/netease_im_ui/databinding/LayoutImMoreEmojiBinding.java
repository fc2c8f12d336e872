package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the emoji entry; label and emojiImage are both required.
 */
public final class LayoutImMoreEmojiBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView label;

  @p0_2
  public final ImageView emojiImage;

  public LayoutImMoreEmojiBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView label,
      @p0_2 ImageView emojiImage) {
    this.rootView = rootView;
    this.label = label;
    this.emojiImage = emojiImage;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutImMoreEmojiBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutImMoreEmojiBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is the item view itself. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_im_more_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutImMoreEmojiBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // title_text is checked before item_icon. If both are missing, the error names title_text.
    missingId: {
      id = ResourceIds.ViewIds.title_text;
      TextView label = (TextView) c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.item_icon;
      ImageView emojiImage = (ImageView) c_2.a(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutImMoreEmojiBinding((ConstraintLayout) rootView, label, emojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
