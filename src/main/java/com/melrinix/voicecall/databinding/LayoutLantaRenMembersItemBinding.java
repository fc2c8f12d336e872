/*
 * Wraps the voice room members item layout, a ConstraintLayout root, in typed references to eight
 * child views. Both inflate overloads end in bind, which finds each child by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Two field names differ
 * from their ids: avatar is filled from roleIcon and shapedAvatar from the avatar id.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import res.R;

public final class LayoutLantaRenMembersItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the input binding, content here is a separate child found by id, not the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final BadgeView badge;

  /**
   * Holds the view with id roleIcon, not the one with id avatar; that one is shapedAvatar.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView shapedAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView subtitleText;

  public LayoutLantaRenMembersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull BadgeView badge, @NonNull ImageView avatar,
      @NonNull ImageView icon, @NonNull ShapeableImageView shapedAvatar,
      @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.content = content;
    this.badge = badge;
    this.avatar = avatar;
    this.icon = icon;
    this.shapedAvatar = shapedAvatar;
    this.nameText = nameText;
    this.levelText = levelText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the ConstraintLayout itself, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; addView attaches it afterwards
    // and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_room_members_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenMembersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The roleIcon id fills the avatar field, while the avatar id fills shapedAvatar in the next
      // lookup but one.
      id = R.id.roleIcon;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView shapedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapedAvatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new LayoutLantaRenMembersItemBinding((ConstraintLayout) rootView, content, badge,
          avatar, icon, shapedAvatar, nameText, levelText, subtitleText);
    }
    // id is the lookup that broke out, e.g. nameText's id when the five earlier views exist, shown
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
