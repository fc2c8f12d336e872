/*
 * Wraps an inflated dynamic item layout and exposes its avatar image, text view and divider as
 * typed fields, so callers avoid repeated view lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LantaRenDynamicItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order is root, avatar, text, divider, which differs from the field declaration
   * order; bind passes its arguments by position, so the two must stay in step.
   */
  public LantaRenDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView textView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // false because inflating with attach on would return the parent instead of this root.
    View root = inflater.inflate(AppResources.LayoutRes.voice_room_dynamic_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LantaRenDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.DrawableRes.dynamic_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.dynamic_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.dynamic_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new LantaRenDynamicItemBinding((ConstraintLayout) rootView, avatarImage, textView,
          dividerView);
    }
    // id still holds the resource whose lookup returned null, because each step assigns it before
    // searching; a missing text view leaves dynamic_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
