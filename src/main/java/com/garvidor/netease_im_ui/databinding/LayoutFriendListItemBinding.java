package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the friend list item layout. All six child views are required by bind, and every
 * field is set once in the constructor and never reassigned.
 */
public final class LayoutFriendListItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ShapeableImageView avatar;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final TextView nameText;

  @p0_2
  public final TextView signText;

  @p0_2
  public final TextView timeText;

  @p0_2
  public final TextView statusText;

  public LayoutFriendListItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeableImageView avatar, @p0_2 ImageView icon, @p0_2 TextView nameText,
      @p0_2 TextView signText, @p0_2 TextView timeText, @p0_2 TextView statusText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.nameText = nameText;
    this.signText = signText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutFriendListItemBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutFriendListItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching here would
    // make inflate return the parent instead of the item root, so attaching is done below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutFriendListItemBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null result. id then still holds that
    // view's id, so the error names only the first missing view.
    missingId: {
      id = ResourceIds.ViewIds.main_image;
      ShapeableImageView avatar = (ShapeableImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.list_icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView nameText = (TextView) c_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sign_text;
      TextView signText = (TextView) c_2.a(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.last_time_text;
      TextView timeText = (TextView) c_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      // Field names do not match the ids here. statusText comes from title_text, and avatar comes
      // from main_image.
      TextView statusText = (TextView) c_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout and each found view must match its cast. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new LayoutFriendListItemBinding((ConstraintLayout) rootView, avatar, icon, nameText,
          signText, timeText, statusText);
    }
    // This is reached only through a break. The resource name turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
