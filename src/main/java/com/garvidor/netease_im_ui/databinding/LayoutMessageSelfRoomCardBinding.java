/*
 * Holds non-null references to the nine views of the self room-card message layout: the
 * ConstraintLayout root and eight children found by ID. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks each child up in field order and builds the instance only
 * when every one is found; otherwise it throws with the first ID it could not find. A caller that
 * already has an inflated root can call bind directly.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Typed handles to the bound views of R.layout.layout_message_self_room_card (written from the view holders that read them). */
public final class LayoutMessageSelfRoomCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  @NonNull
  public final TextView tvLayoutName;

  @NonNull
  public final View vLayoutCard;

  @NonNull
  public final ShapeableImageView ivLayoutCover;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLayoutTime;

  @NonNull
  public final ImageView icon;

  /**
   * Stores the views as passed, with no checks of its own; bind is the path that ensures each one
   * was found.
   */
  public LayoutMessageSelfRoomCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivLayoutIcon, @NonNull TextView tvLayoutName, @NonNull View vLayoutCard, @NonNull ShapeableImageView ivLayoutCover, @NonNull TextView content, @NonNull TextView time, @NonNull TextView tvLayoutTime, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.ivLayoutIcon = ivLayoutIcon;
    this.tvLayoutName = tvLayoutName;
    this.vLayoutCard = vLayoutCard;
    this.ivLayoutCover = ivLayoutCover;
    this.content = content;
    this.time = time;
    this.tvLayoutTime = tvLayoutTime;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelfRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfRoomCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent only supplies the root's layout params, and attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.layout_message_self_room_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelfRoomCardBinding bind(@NonNull View rootView) {
    // id is written before every lookup and read only after a break leaves the labelled block, so
    // it always names the lookup that failed. For example, if iv_layout_icon is found but
    // tv_layout_name is not, the second check breaks, the message ends with the full resource name
    // of tv_layout_name, and the later IDs are never looked up.
    int id;
    missingId: {
      id = R.id.iv_layout_icon;
      ShapeableImageView ivLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_layout_name;
      TextView tvLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutName == null) {
        break missingId;
      }

      id = R.id.v_layout_card;
      View vLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutCard == null) {
        break missingId;
      }

      id = R.id.iv_layout_cover;
      ShapeableImageView ivLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutCover == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_layout_time;
      TextView tvLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMessageSelfRoomCardBinding((ConstraintLayout) rootView, ivLayoutIcon, tvLayoutName, vLayoutCard, ivLayoutCover, content, time, tvLayoutTime, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
