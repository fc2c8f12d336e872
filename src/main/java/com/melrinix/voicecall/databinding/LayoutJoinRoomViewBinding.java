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

import annotation.NonNull2;
import annotation.Nullable2;

import binding.BindingViews;
import binding.RootBinding;

/**
 * Holds the views of layout_join_room_view. When built by bind, rootView and contentLayout are the
 * same object.
 */
public final class LayoutJoinRoomViewBinding implements RootBinding {
  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout contentLayout;

  @NonNull2
  public final ImageView coverImage;

  @NonNull2
  public final RelativeLayout topLayout;

  @NonNull2
  public final RelativeLayout bottomLayout;

  @NonNull2
  public final ShapeableImageView avatar;

  @NonNull2
  public final TextView nameText;

  @NonNull2
  public final ShapeableImageView ownerAvatar;

  @NonNull2
  public final TextView ownerName;

  @NonNull2
  public final ImageView badgeIcon;

  @NonNull2
  public final TextView statusText;

  /**
   * The constructor accepts separate root and content views, but bind always passes the root for
   * both.
   */
  public LayoutJoinRoomViewBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout contentLayout, @NonNull2 ImageView coverImage,
      @NonNull2 RelativeLayout topLayout, @NonNull2 RelativeLayout bottomLayout,
      @NonNull2 ShapeableImageView avatar, @NonNull2 TextView nameText,
      @NonNull2 ShapeableImageView ownerAvatar, @NonNull2 TextView ownerName,
      @NonNull2 ImageView badgeIcon, @NonNull2 TextView statusText) {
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
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutJoinRoomViewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutJoinRoomViewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(AppResources.Layouts.layout_join_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutJoinRoomViewBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child lookup, so it can never be reported missing.
      // This cast runs before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The remaining lookups run in field order, and the first null names its id in the
      // exception.
      id = AppResources.ViewIds.room_cover_image;
      ImageView coverImage = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_top_layout;
      RelativeLayout topLayout = (RelativeLayout) BindingViews.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) BindingViews.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_avatar;
      ShapeableImageView avatar = (ShapeableImageView) BindingViews.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_name_text;
      TextView nameText = (TextView) BindingViews.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // avatar_image fills ownerAvatar here, while room_avatar fills avatar.
      // LayoutIncomeRankItemBinding binds the same avatar_image id.
      id = AppResources.ViewIds.avatar_image;
      ShapeableImageView ownerAvatar = (ShapeableImageView) BindingViews.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.owner_name_text;
      TextView ownerName = (TextView) BindingViews.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_badge_icon;
      ImageView badgeIcon = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.room_status_text;
      TextView statusText = (TextView) BindingViews.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as rootView and once as contentLayout.
      return new LayoutJoinRoomViewBinding(contentLayout, contentLayout, coverImage, topLayout, bottomLayout, avatar, nameText, ownerAvatar, ownerName, badgeIcon, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
