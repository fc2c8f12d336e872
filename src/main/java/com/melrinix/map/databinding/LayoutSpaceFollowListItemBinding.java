package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the follow list item. bind returns one only after all six child lookups succeed.
 */
public final class LayoutSpaceFollowListItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppCompatImageView actionIconView;

  @p0_2
  public final ShapeableImageView avatarView;

  @p0_2
  public final ShapeableImageView badgeView;

  @p0_2
  public final TextView nameTextView;

  @p0_2
  public final TextView statusTextView;

  @p0_2
  public final TextView subtitleTextView;

  /**
   * avatarView and badgeView are both ShapeableImageView, and three parameters are TextView.
   * Swapping any two of the same type compiles but binds the wrong view.
   */
  public LayoutSpaceFollowListItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeableImageView avatarView, @p0_2 ShapeableImageView badgeView,
      @p0_2 AppCompatImageView actionIconView, @p0_2 TextView nameTextView,
      @p0_2 TextView subtitleTextView, @p0_2 TextView statusTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.actionIconView = actionIconView;
    this.nameTextView = nameTextView;
    this.subtitleTextView = subtitleTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSpaceFollowListItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSpaceFollowListItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_space_follow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutSpaceFollowListItemBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // avatarView comes from leading_image, badgeView from tag_image and actionIconView from
      // mark_image. Other bindings in this package read these same ids into differently named
      // fields.
      id = ResourceIds.ViewIds.leading_image;
      ShapeableImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tag_image;
      ShapeableImageView badgeView = c_2.a(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mark_image;
      AppCompatImageView actionIconView = c_2.a(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView nameTextView = c_2.a(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // subtitleTextView is read from description_text.
      id = ResourceIds.ViewIds.description_text;
      TextView subtitleTextView = c_2.a(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_text;
      TextView statusTextView = c_2.a(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Order must follow the constructor: avatar, badge, action icon, then name, subtitle and
      // status text.
      return new LayoutSpaceFollowListItemBinding((ConstraintLayout) rootView, avatarView,
          badgeView, actionIconView, nameTextView, subtitleTextView, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
