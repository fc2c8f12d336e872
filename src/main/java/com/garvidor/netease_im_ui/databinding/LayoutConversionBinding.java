/*
 * Binds a conversation row layout: a ConstraintLayout holding a badge group, status and mute
 * icons, an avatar with a pulse view, several texts and a divider. inflate builds the view tree
 * from the layoutConversion resource and passes it to bind. bind looks up twelve children in a
 * fixed order and throws on the first one absent. The constructor then stores each view once under
 * its own name, and six of them a second time under an alias. contentLayout and rootView are the
 * same object, so there is no separate inner container to configure.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.RipplePulseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Read-only after construction; callers reach the whole row through getRoot and the parts through
 * the public fields.
 */
public final class LayoutConversionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final RipplePulseView pulseView;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;
  /** The badgeGroup view, under the name its view holders give it. */
  @NonNull
  public final Group groupLayoutWealth;

  /** The statusIcon view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivLayoutGender;

  /** The avatarView view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The pulseView view, under the name its view holders give it. */
  @NonNull
  public final RipplePulseView ivLayoutIcon2;

  /** The timeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutNum;

  /** The messageText view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvLayoutRoomStatus;


  /**
   * The order of the arguments here must match the call at the end of bind; several of them share
   * a type, so a swap would still compile and silently put views under the wrong names.
   */
  public LayoutConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group badgeGroup,
      @NonNull ImageView statusIcon, @NonNull ShapeableImageView avatarView,
      @NonNull RipplePulseView pulseView, @NonNull ImageView muteIcon, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull AppCompatTextView messageText,
      @NonNull TextView unreadText, @NonNull TextView nameText, @NonNull TextView countText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.badgeGroup = badgeGroup;
    this.statusIcon = statusIcon;
    this.avatarView = avatarView;
    this.pulseView = pulseView;
    this.muteIcon = muteIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.unreadText = unreadText;
    this.nameText = nameText;
    this.countText = countText;
    this.dividerView = dividerView;
    // Each alias takes the same view object as its primary field, for example tvLayoutNum is
    // timeText, so both names drive one on-screen view.
    this.groupLayoutWealth = badgeGroup;
    this.ivLayoutGender = statusIcon;
    this.ivLayoutIcon = avatarView;
    this.ivLayoutIcon2 = pulseView;
    this.tvLayoutNum = timeText;
    this.tvLayoutRoomStatus = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent afterwards, so the returned tree is
    // the row itself even when it ends up attached.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutConversion, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView runs on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails with ClassCastException before any child
      // lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = ResourceIds.ViewIds.badgeGroup;
      // Each ViewBindings.findChildViewById call searches below rootView for the id, and a null
      // result ends the block through break.
      Group badgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The avatar is found under ViewIds.avatar, an id the friend-application and forward-item
      // bindings also look up, so changing it in one layout affects all three.
      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.pulseView;
      RipplePulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.conversionTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.conversionTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.conversionMessage;
      // The variable's declared type decides the view class expected, so a layout view with this
      // id that is not an AppCompatTextView fails at this assignment rather than returning null.
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.unreadText;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dividerView;
      // dividerView is kept as a plain View because only View behaviour is needed from it.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so the constructor never receives a null
      // view from this path.
      return new LayoutConversionBinding((ConstraintLayout) rootView, contentLayout, badgeGroup,
          statusIcon, avatarView, pulseView, muteIcon, titleText, timeText, messageText, unreadText,
          nameText, countText, dividerView);
    }
    // id holds whichever lookup broke out last; for example, a missing countText gives a message
    // ending with the resource name for ViewIds.countText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
