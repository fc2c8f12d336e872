package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the member list item. rootView and containerView always refer to the same
 * ConstraintLayout when built by bind.
 */
public final class LayoutSpaceMemberListItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView avatarView;

  @p0_2
  public final TextView detailTextView;

  @p0_2
  public final TextView infoTextView;

  @p0_2
  public final TextView nameTextView;

  @p0_2
  public final ImageView roleIconView;

  @p0_2
  public final ConstraintLayout containerView;

  public LayoutSpaceMemberListItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout containerView, @p0_2 ImageView avatarView,
      @p0_2 ImageView roleIconView, @p0_2 TextView nameTextView,
      @p0_2 TextView infoTextView, @p0_2 TextView detailTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.avatarView = avatarView;
    this.roleIconView = roleIconView;
    this.nameTextView = nameTextView;
    this.infoTextView = infoTextView;
    this.detailTextView = detailTextView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSpaceMemberListItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSpaceMemberListItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_space_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
   * ClassCastException before a missing child can be reported, unlike the other bindings here,
   * which cast only after their lookups.
   */
  @p0_2
  public static LayoutSpaceMemberListItemBinding bind(@p0_2 View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout containerView = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ResourceIds.ViewIds.member_avatar_image;
      ImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // roleIconView reads tag_image, an id other bindings in this package also read.
      id = ResourceIds.ViewIds.tag_image;
      ImageView roleIconView = c_2.a(rootView, id);
      if (roleIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.member_name_text;
      TextView nameTextView = c_2.a(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.info_text;
      TextView infoTextView = c_2.a(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.extra_text;
      TextView detailTextView = c_2.a(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerView, so both fields point at one
      // view.
      return new LayoutSpaceMemberListItemBinding((ConstraintLayout) rootView, containerView,
          avatarView, roleIconView, nameTextView, infoTextView, detailTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
