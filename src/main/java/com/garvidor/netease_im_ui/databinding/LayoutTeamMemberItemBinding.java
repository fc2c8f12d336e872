/*
 * Binds the avatar, name and account views of the team member item layout, and exposes two of them
 * under alias fields as well. inflate creates the layout and passes its root to bind, which looks
 * up three child views in order and throws with the name of the first one missing.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTeamMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView accountText;
  /** The avatarImage view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivLayoutIcon;

  /** The accountText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutOwner;


  /**
   * ivLayoutIcon and tvLayoutOwner are set to avatarImage and accountText, so each pair refers to
   * one widget; nameText has no alias.
   */
  public LayoutTeamMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView accountText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.accountText = accountText;
    this.ivLayoutIcon = avatarImage;
    this.tvLayoutOwner = accountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.item_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // detail_text fills nameText and sub_text fills accountText, so field names and IDs differ;
      // both views must be TextViews or the typed assignment throws ClassCastException.
      id = ResourceIds.ViewIds.detail_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sub_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new LayoutTeamMemberItemBinding((ConstraintLayout) rootView, avatarImage, nameText,
          accountText);
    }
    // With sub_text absent, id was set to sub_text just before the break, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
