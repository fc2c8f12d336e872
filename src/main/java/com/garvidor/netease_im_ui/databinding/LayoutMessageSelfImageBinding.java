package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * Binding for a self-sent image message. All six child views are required, including the progress
 * bar and status icon.
 */
public final class LayoutMessageSelfImageBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ShapeableImageView avatar;

  @p0_2
  public final AppCompatImageView statusIcon;

  @p0_2
  public final ShapeableImageView contentImage;

  @p0_2
  public final ProgressBar progressBar;

  @p0_2
  public final TextView timeText;

  @p0_2
  public final TextView nameText;

  public LayoutMessageSelfImageBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeableImageView avatar, @p0_2 AppCompatImageView statusIcon,
      @p0_2 ShapeableImageView contentImage, @p0_2 ProgressBar progressBar,
      @p0_2 TextView timeText, @p0_2 TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.contentImage = contentImage;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutMessageSelfImageBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMessageSelfImageBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_self_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMessageSelfImageBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run in field order. The first null breaks out, and id keeps that view's id for the
    // message.
    missingId: {
      id = ResourceIds.ViewIds.message_avatar;
      ShapeableImageView avatar = (ShapeableImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_icon;
      AppCompatImageView statusIcon = (AppCompatImageView) c_2.a(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // contentImage is read from main_image, the same id that LayoutFriendListItemBinding uses
      // for its avatar.
      id = ResourceIds.ViewIds.main_image;
      ShapeableImageView contentImage = (ShapeableImageView) c_2.a(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.time_text;
      TextView timeText = (TextView) c_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // nameText comes from sender_text, not from a name id.
      id = ResourceIds.ViewIds.sender_text;
      TextView nameText = (TextView) c_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new LayoutMessageSelfImageBinding((ConstraintLayout) rootView, avatar, statusIcon,
          contentImage, progressBar, timeText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
