/*
 * Binds the system message layout's views to typed fields. inflate creates the layout and passes
 * its root to bind. bind treats the root itself as contentLayout, then looks up five child views
 * in order and throws on the first one that is missing. Two of the views are exposed again under
 * alias fields that refer to the same objects.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.ui.views.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMsgSystemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;
  /** The statusIcon view, under the name its view holders give it. */
  @NonNull
  public final ImageView systemMsgIcon;

  /** The avatarImage view, under the name its view holders give it. */
  @NonNull
  public final RoundImageView messageImage;


  /**
   * Stores the views and points systemMsgIcon at statusIcon and messageImage at avatarImage, so
   * both names in each pair reach one widget.
   */
  public LayoutMsgSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView avatarImage,
      @NonNull ConstraintLayout bubbleLayout, @NonNull ImageView statusIcon,
      @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.bubbleLayout = bubbleLayout;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.systemMsgIcon = statusIcon;
    this.messageImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root and not the parent; a parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_msg_system, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the cast root, so contentLayout and rootView hold the same object; the
      // cast throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The round_avatar_image ID fills avatarImage. findChildViewById's result takes its type
      // from the assignment, so a view of another class under this ID fails with
      // ClassCastException.
      id = ResourceIds.ViewIds.round_avatar_image;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bubble_layout;
      ConstraintLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned views.
      return new LayoutMsgSystemBinding((ConstraintLayout) rootView, contentLayout, avatarImage,
          bubbleLayout, statusIcon, titleText, timeText, contentText);
    }
    // id names the lookup that failed. With bubble_layout absent, id was set to bubble_layout just
    // before the break, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
