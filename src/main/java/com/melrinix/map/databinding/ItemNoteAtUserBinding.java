/*
 * Binds the item_note_at_user layout: a LinearLayout root with a ShapeableImageView and a TextView
 * found by id. inflateWithParent hands the new root to bind, which returns a binding only when
 * both children exist and otherwise throws, naming the missing one.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoteAtUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under note_at_user_image, before userText.
   */
  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userText;

  public ItemNoteAtUserBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView userImage,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteAtUserBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup only supplies layout params here. The add below happens only when asked for, and
    // then needs a non-null viewGroup.
    View view = inflater.inflate(ResourceIds.StringIds.item_note_at_user, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks the image before the text, so when both are absent the error names note_at_user_image.
   * The root is cast to LinearLayout only after both are found, and a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public static ItemNoteAtUserBinding bind(@NonNull View rootView) {
    int viewId;
    // A missing child leaves the block with its id set for the error message.
    missingId: {
      viewId = ResourceIds.ViewIds.note_at_user_image;
      ShapeableImageView userImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (userImage == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.note_at_user_text;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (userText == null) {
        break missingId;
      }

      return new ItemNoteAtUserBinding((LinearLayout) rootView, userImage, userText);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemNoteAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
