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

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the voice_room_exchange_room_theme_dialog layout. Every field is
 * non-null, because bind throws before construction if any view is absent.
 */
public final class LantaRenExchangeRoomThemeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Parameter order differs from field declaration order, and bind passes arguments by position,
   * so the two must change together.
   */
  public LantaRenExchangeRoomThemeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull ImageView secondImage,
      @NonNull TextView thirdLabel, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView nameLabel, @NonNull ImageView badgeImage,
      @NonNull TextView countLabel, @NonNull TextView statusLabel, @NonNull View divider,
      @NonNull LinearLayout contentLayout, @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondImage = secondImage;
    this.thirdLabel = thirdLabel;
    this.avatarImage = avatarImage;
    this.nameLabel = nameLabel;
    this.badgeImage = badgeImage;
    this.countLabel = countLabel;
    this.statusLabel = statusLabel;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenExchangeRoomThemeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so the caller must
    // supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenExchangeRoomThemeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // the parent. Attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_room_exchange_room_theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LantaRenExchangeRoomThemeDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Ids are checked in this order, and only the first missing one is reported.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_label;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LantaRenExchangeRoomThemeDialogBinding((ConstraintLayout) rootView, firstImage,
          firstLabel, secondLabel, secondImage, thirdLabel, avatarImage, nameLabel, badgeImage,
          countLabel, statusLabel, divider, contentLayout, footerLabel);
    }
    // The full resource name, in package:type/entry form, is reported so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
