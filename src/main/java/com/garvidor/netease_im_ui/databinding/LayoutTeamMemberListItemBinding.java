/*
 * Binds the views of the team member list item layout to typed fields. inflate creates the layout
 * and hands its root to bind. bind takes the root itself as contentLayout, then looks up five
 * child views in order and throws with the name of the first one it cannot find. The constructor
 * only stores the views; there are no alias fields.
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

public final class LayoutTeamMemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView roleText;

  /**
   * When built by bind, contentLayout and rootView are the same object.
   */
  public LayoutTeamMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView selectIcon, @NonNull TextView nameText, @NonNull TextView accountText,
      @NonNull TextView roleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.selectIcon = selectIcon;
    this.nameText = nameText;
    this.accountText = accountText;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_team_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamMemberListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.member_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // item_image fills selectIcon here, not the avatar; the avatar comes from
      // member_avatar_image.
      id = ResourceIds.ViewIds.item_image;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.member_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // detail_text fills accountText and sub_text fills roleText, while the team member item
      // binding maps the same two IDs to nameText and accountText, so an ID change affects both
      // bindings.
      id = ResourceIds.ViewIds.detail_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sub_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      return new LayoutTeamMemberListItemBinding((ConstraintLayout) rootView, contentLayout,
          avatarImage, selectIcon, nameText, accountText, roleText);
    }
    // If sub_text is the missing view, id holds sub_text when the break happens, so the message
    // names the role view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
