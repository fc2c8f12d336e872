/*
 * Binds the space member list item layout. `inflate` builds the tree and hands the root to `bind`.
 * `bind` casts that root to ConstraintLayout, then finds five children by id and passes them to
 * the constructor. The constructor stores each child in its own field and again in a second field,
 * and stores the root both as `rootView` and as `containerView`. Several names therefore refer to
 * one widget. A missing child makes `bind` throw with that child's resource name.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutSpaceMemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView roleIconView;

  @NonNull
  public final ConstraintLayout containerView;

  /** The avatarView view under the name its holder reads. */
  @NonNull
  public final ImageView ivLayoutIcon;
  /** The nameTextView view under the name its holder reads. */
  @NonNull
  public final TextView tvLayoutNickname;
  /** The infoTextView view under the name its holder reads. */
  @NonNull
  public final TextView tvLayoutOwner;
  /** The detailTextView view under the name its holder reads. */
  @NonNull
  public final TextView tvLayoutMy;
  /** The roleIconView view under the name its holder reads. */
  @NonNull
  public final ImageView ivLayoutCheck;

  /**
   * `containerView` and `rootView` receive the same object from `bind`. The five
   * `ivLayout`/`tvLayout` fields alias `avatarView`, `nameTextView`, `infoTextView`,
   * `detailTextView` and `roleIconView`, so each pair reads and writes one widget.
   */
  public LayoutSpaceMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView avatarView,
      @NonNull ImageView roleIconView, @NonNull TextView nameTextView,
      @NonNull TextView infoTextView, @NonNull TextView detailTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.avatarView = avatarView;
    this.roleIconView = roleIconView;
    this.nameTextView = nameTextView;
    this.infoTextView = infoTextView;
    this.detailTextView = detailTextView;
    this.ivLayoutIcon = avatarView;
    this.tvLayoutNickname = nameTextView;
    this.tvLayoutOwner = infoTextView;
    this.tvLayoutMy = detailTextView;
    this.ivLayoutCheck = roleIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which `bind` casts and searches.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_space_member_list_item, parent, false);
    if (attachToParent) {
      // This branch requires `parent` to be non-null when `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceMemberListItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout containerView = (ConstraintLayout) rootView;
    // `id` is declared outside the labeled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all five children exist.
      id = ResourceIds.ViewIds.member_avatar_image;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The `tag_image` child becomes `roleIconView` and is aliased as `ivLayoutCheck`.
      id = ResourceIds.ViewIds.tag_image;
      ImageView roleIconView = ViewBindings.findChildViewById(rootView, id);
      if (roleIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.member_name_text;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.info_text;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The `extra_text` child is stored as `detailTextView` and aliased as `tvLayoutMy`.
      id = ResourceIds.ViewIds.extra_text;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // The root goes in twice: cast again as the root, and as the already-cast `containerView`.
      // Both end up as the same object.
      return new LayoutSpaceMemberListItemBinding((ConstraintLayout) rootView, containerView,
          avatarView, roleIconView, nameTextView, infoTextView, detailTextView);
    }
    // For example, if `member_name_text` is missing, the two image lookups pass, `id` stays at
    // `member_name_text`, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
