/*
 * Binds the views of the owner mic-handle item layout to typed fields, so callers reach each child
 * without their own lookups. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up eight children by id in a fixed order and builds the
 * binding only when all of them are found. The first absent child stops the search and is reported
 * in a NullPointerException.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import app.res2.AppResources;

public final class LayoutLantaRenOwnerMicHandleItemBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ShapeableImageView frameImage;

  @NonNull
  public final ImageView handleIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The argument order differs from the field order above and must match the call at the end of
   * bind. Several parameters share the TextView and ImageView types, so swapping two of them still
   * compiles but mixes up the views.
   */
  public LayoutLantaRenOwnerMicHandleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull BadgeView badgeView,
      @NonNull ImageView handleIcon, @NonNull TextView nameText,
      @NonNull ShapeableImageView frameImage, @NonNull LinearLayout containerLayout,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeView = badgeView;
    this.handleIcon = handleIcon;
    this.nameText = nameText;
    this.frameImage = frameImage;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenOwnerMicHandleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters while the
    // call returns the item rather than the parent. The item is then added below only when asked.
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_OWNER_MIC_HANDLE_ITEM, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenOwnerMicHandleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenOwnerMicHandleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when the root is not a ViewGroup, so a wrong root fails here at the first
      // id.
      id = AppResources.IdRes.AVATAR_IMAGE;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.BADGE_VIEW;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = AppResources.IdRes.HANDLE_ICON;
      ImageView handleIcon = ViewBindings.findChildViewById(rootView, id);
      if (handleIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.NAME_TEXT;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.FRAME_IMAGE;
      ShapeableImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.CONTAINER_LAYOUT;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.SUBTITLE_TEXT;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.VALUE_TEXT;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException, not as the missing-view error.
      return new LayoutLantaRenOwnerMicHandleItemBinding((ConstraintLayout) rootView, avatarImage,
          badgeView, handleIcon, nameText, frameImage, containerLayout, subtitleText, valueText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, an absent badge view is reported by the name of BADGE_VIEW rather than by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
