/*
 * Wraps the inflated emoji row layout so callers get its root ConstraintLayout, its label text and
 * its emoji icon as typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by id in a fixed order and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutImMoreEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView emojiIcon;

  public LayoutImMoreEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ImageView emojiIcon) {
    this.rootView = rootView;
    this.label = label;
    this.emojiIcon = emojiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImMoreEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImMoreEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout params for that parent.
    // Attaching is then done by hand below, so every path ends in the same bind call.
    View root = inflater.inflate(AppResources.Layouts.layout_im_more_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMoreEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.label_text;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoji_icon;
      ImageView emojiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      return new LayoutImMoreEmojiBinding((ConstraintLayout) rootView, label, emojiIcon);
    }
    // The numeric id is turned into its resource name so the message names the view. For example,
    // a layout without label_text reports that id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
