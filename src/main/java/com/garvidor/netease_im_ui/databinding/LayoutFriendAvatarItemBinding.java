/*
 * Binds a friend-avatar item: a FrameLayout holding one ShapeableImageView. inflate builds the
 * layout and calls bind, which finds the image by id, then stores it under avatarView and again
 * under the alias ivLayoutAvatar, both one object.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final fields set once, so the binding always refers to the image of one inflation.
 */
public final class LayoutFriendAvatarItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;
  /** The avatarView view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutAvatar;


  /**
   * Both avatar fields receive the same argument, so there is no way to build a binding where they
   * differ.
   */
  public LayoutFriendAvatarItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivLayoutAvatar = avatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutFriendAvatarItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is not found, id still holds ViewIds.friendAvatar and the
      // throw below names it.
      id = ResourceIds.ViewIds.friendAvatar;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException after the image was
      // found.
      return new LayoutFriendAvatarItemBinding((FrameLayout) rootView, avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
