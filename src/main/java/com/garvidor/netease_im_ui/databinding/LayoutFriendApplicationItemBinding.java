/*
 * Binds a friend-application row: a ConstraintLayout with three image views and three texts.
 * inflate builds the layout and calls bind, which finds each child by id in a fixed order and
 * throws on the first one missing. The constructor stores the six views and then four of them a
 * second time under alias fields. The aliases do not follow the primary names one to one
 * (ivLayoutAgree is the avatar view, ivLayoutIcon is the action icon), so code that uses both sets
 * of names must go by these assignments.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field, alias or not, is final and refers to a view inside rootView's tree.
 */
public final class LayoutFriendApplicationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView actionText;
  /** The avatarView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutAgree;

  /** The statusIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutReject;

  /** The actionIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutIcon;

  /** The messageText view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvLayoutStatus;


  /**
   * The constructor checks nothing, so a caller passing views directly must keep the order:
   * avatar, action icon, status icon, name, message, action text.
   */
  public LayoutFriendApplicationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull AppCompatImageView actionIcon,
      @NonNull AppCompatImageView statusIcon, @NonNull TextView nameText,
      @NonNull AppCompatTextView messageText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.actionIcon = actionIcon;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.messageText = messageText;
    this.actionText = actionText;
    // Each alias repeats one primary reference: ivLayoutAgree and avatarView, ivLayoutReject and
    // statusIcon, ivLayoutIcon and actionIcon, tvLayoutStatus and messageText.
    this.ivLayoutAgree = avatarView;
    this.ivLayoutReject = statusIcon;
    this.ivLayoutIcon = actionIcon;
    this.tvLayoutStatus = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutFriendApplicationItem, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendApplicationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result from any lookup ends the block with id set to that lookup's id.
      id = ResourceIds.ViewIds.applicationAvatar;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // actionIcon comes from ViewIds.avatar, while avatarView comes from
      // ViewIds.applicationAvatar; swapping these ids would swap which view each field and alias
      // refers to.
      id = ResourceIds.ViewIds.avatar;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.applicationStatusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.applicationName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.applicationMessage;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // actionText is looked up under ViewIds.nameText, not under an application-specific id like
      // the other texts.
      id = ResourceIds.ViewIds.nameText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a wrong root type fails with
      // ClassCastException at this point.
      return new LayoutFriendApplicationItemBinding((ConstraintLayout) rootView, avatarView,
          actionIcon, statusIcon, nameText, messageText, actionText);
    }
    // For example, a missing applicationMessage leaves id at ViewIds.applicationMessage and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
