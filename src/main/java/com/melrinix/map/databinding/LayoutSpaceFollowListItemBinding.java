/*
 * Binds the space follow list item layout. `inflate` produces the view tree and passes its root to
 * `bind`. `bind` requires six children below that root: two ShapeableImageView, one
 * AppCompatImageView and three TextView. It hands them to the constructor. Besides one field per
 * child, the constructor fills two extra fields that point to the same image views as `avatarView`
 * and `badgeView`, so the two names in each pair refer to one widget. Any missing child makes
 * `bind` throw with that child's resource name.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutSpaceFollowListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIconView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ShapeableImageView badgeView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  /** The avatarView view under the name its holder reads. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;
  /** The badgeView view under the name its holder reads. */
  @NonNull
  public final ShapeableImageView ivLayoutAvatar;

  /**
   * Only six children come in. `ivLayoutIcon` and `ivLayoutAvatar` are filled from `avatarView`
   * and `badgeView`, so a change made through either name in a pair shows on the same widget.
   */
  public LayoutSpaceFollowListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ShapeableImageView badgeView,
      @NonNull AppCompatImageView actionIconView, @NonNull TextView nameTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.actionIconView = actionIconView;
    this.nameTextView = nameTextView;
    this.subtitleTextView = subtitleTextView;
    this.statusTextView = statusTextView;
    this.ivLayoutIcon = avatarView;
    this.ivLayoutAvatar = badgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root, which is what `bind`
    // requires. `parent` only supplies layout parameters here.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_space_follow_list_item, parent, false);
    if (attachToParent) {
      // A true `attachToParent` with a null `parent` fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceFollowListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // `leading_image` and `tag_image` must both be ShapeableImageView, and `mark_image` must be
      // an AppCompatImageView, matching the variables they are assigned to. A view of the wrong
      // class throws ClassCastException rather than the missing-view error.
      id = ResourceIds.ViewIds.leading_image;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tag_image;
      ShapeableImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mark_image;
      AppCompatImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The `description_text` child is stored as `subtitleTextView`.
      id = ResourceIds.ViewIds.description_text;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_text;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Casting the root requires the layout to be rooted in a ConstraintLayout.
      return new LayoutSpaceFollowListItemBinding((ConstraintLayout) rootView, avatarView,
          badgeView, actionIconView, nameTextView, subtitleTextView, statusTextView);
    }
    // If, say, `mark_image` is absent, `id` still equals `mark_image` after the break, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
