/*
 * Binds a row layout's root, two text views and a shaped image to typed fields. inflate creates
 * the row and passes its root to bind, which resolves three IDs in order and builds the binding
 * once all are found. The first missing ID aborts with a NullPointerException naming it.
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

public final class LayoutLantaRenIxleTecRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view whose ID is rank_name_text.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Filled from the view whose ID is detail_text; the field name does not follow the ID.
   */
  @NonNull
  public final TextView scoreText;

  public LayoutLantaRenIxleTecRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenIxleTecRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenIxleTecRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_grab_sing_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenIxleTecRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed ID; for example, a missing avatar_image means detail_text
    // is never searched.
    missingId: {
      id = AppResources.DrawableRes.rank_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.detail_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The root cast happens only after all three children resolve; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new LayoutLantaRenIxleTecRankItemBinding((ConstraintLayout) rootView, nameText,
          avatarImage, scoreText);
    }
    // The message uses the resource name of the first missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
