/*
 * Binds a list item with an icon, an avatar, a title and a subtitle inside a ConstraintLayout.
 * inflate builds the layout and passes it to bind, which finds the four children by id in order
 * and throws on the first missing one. The constructor only stores the found views; there are no
 * alias fields. Two of the ids, ViewIds.avatar and ViewIds.nameText, are also looked up by other
 * bindings here, so changing either affects those layouts too.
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

/**
 * Final fields only, tying each binding to the four views found in one tree.
 */
public final class LayoutLanveVelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public LayoutLanveVelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ShapeableImageView avatarView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanveVelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanveVelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives this layout's root, then added to
    // parent by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutLanveVelItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanveVelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iconView comes from ViewIds.forwardIcon; a null result ends the block with id set to it.
      id = ResourceIds.ViewIds.forwardIcon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.forwardTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText uses the shared ViewIds.nameText rather than a forward-specific id like the
      // title.
      id = ResourceIds.ViewIds.nameText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast here throws
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutLanveVelItemBinding((ConstraintLayout) rootView, iconView, avatarView,
          titleText, subtitleText);
    }
    // For example, if forwardTitle is missing, id holds ViewIds.forwardTitle, the icon and avatar
    // already found are dropped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
