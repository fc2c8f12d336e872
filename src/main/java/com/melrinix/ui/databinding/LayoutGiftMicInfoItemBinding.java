/*
 * Binds the gift mic-info row, a ConstraintLayout holding an icon, an avatar, and name and value
 * text views, to final fields. inflate builds the view tree from the layout resource and forwards
 * the root to bind. bind resolves the four children by id in a fixed order and constructs the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftMicInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView avatarView;

  /** avatarView under the name its callers read. */
  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  public LayoutGiftMicInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ShapeableImageView avatarView,
      @NonNull TextView nameView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.userAvatar = avatarView;
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftMicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes cannot become layout params at inflate time,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftMicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is needed here only when attachToParent is true; with true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(AppResources.Layout2.layout_gift_mic_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftMicInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = Id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = Id.avatar;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = Id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = Id.value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of another type
      // throws ClassCastException before any binding exists.
      return new LayoutGiftMicInfoItemBinding((ConstraintLayout) rootView, iconView, avatarView,
          nameView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
