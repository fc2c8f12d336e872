/*
 * Binds the join room layout, whose ConstraintLayout root carries a cover image, top and bottom
 * areas, two avatars, two name texts, a badge and a status text. bind treats the root itself as
 * the content layout and looks up the nine children in order. It throws with the first missing
 * id's name and otherwise builds the binding. The constructor also fills three alias fields that
 * point at the same view objects as other fields, so a change through either name affects the same
 * view.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutJoinRoomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child. bind passes the root here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView ownerAvatar;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView statusText;

  /** The ownerAvatar view, under the name JoinRoomView gives it. */
  @NonNull
  public final ShapeableImageView userAvatar;

  /** The avatar view, under the name JoinRoomView gives it. */
  @NonNull
  public final ShapeableImageView normalUserAvatar;

  /** The coverImage view, under the name JoinRoomView gives it. */
  @NonNull
  public final ImageView joinTail;

  /**
   * Takes eleven views, and the three alias fields are derived from them. Only eleven distinct
   * arguments are needed for fourteen fields.
   */
  public LayoutJoinRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull ShapeableImageView avatar, @NonNull TextView nameText,
      @NonNull ShapeableImageView ownerAvatar, @NonNull TextView ownerName,
      @NonNull ImageView badgeIcon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.ownerAvatar = ownerAvatar;
    this.ownerName = ownerName;
    this.badgeIcon = badgeIcon;
    this.statusText = statusText;
    // These assignments copy references, so userAvatar == ownerAvatar, normalUserAvatar == avatar
    // and joinTail == coverImage always hold after construction.
    this.userAvatar = ownerAvatar;
    this.normalUserAvatar = avatar;
    this.joinTail = coverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params until the optional
    // addView below.
    View root = inflater.inflate(AppResources.Layouts.layout_join_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinRoomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.room_cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The owner avatar is read from the shared avatar_image id, which the income rank row also
      // uses, and it becomes userAvatar as well.
      id = AppResources.ViewIds.avatar_image;
      ShapeableImageView ownerAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.owner_name_text;
      TextView ownerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // contentLayout appears twice because it fills both rootView and contentLayout. Both come
      // from the same cast root.
      return new LayoutJoinRoomViewBinding(contentLayout, contentLayout, coverImage, topLayout, bottomLayout, avatar, nameText, ownerAvatar, ownerName, badgeIcon, statusText);
    }
    // When a lookup breaks out, id holds that lookup's id, so the message names the first of the
    // nine that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
