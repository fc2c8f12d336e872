/*
 * Binds the views of the channel list item layout to typed fields. inflate creates the layout and
 * hands its root to bind. bind uses the root itself as contentLayout, then looks up five child
 * views in order and throws with the resource name of the first one it cannot find. There are no
 * alias fields, so each view has exactly one field.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutQChatChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView lastMessageText;

  @NonNull
  public final TextView unreadText;

  /**
   * Stores each view as given; when called from bind, contentLayout and rootView receive the same
   * object.
   */
  public LayoutQChatChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull AppCompatImageView typeIcon, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView lastMessageText, @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.typeIcon = typeIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.lastMessageText = lastMessageText;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the item root; attaching happens below only if
    // requested, and only with a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_q_chat_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQChatChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // item_image fills avatarImage, and the typed assignment throws ClassCastException unless
      // the view under that ID is a ShapeableImageView.
      id = ResourceIds.ViewIds.item_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.type_icon;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.channel_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.channel_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // content_text fills lastMessageText, and count_text below fills unreadText.
      id = ResourceIds.ViewIds.content_text;
      TextView lastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.count_text;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view.
      return new LayoutQChatChannelBinding((ConstraintLayout) rootView, contentLayout, avatarImage,
          typeIcon, nameText, timeText, lastMessageText, unreadText);
    }
    // For a missing count_text, id was set to count_text just before the break, so its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
