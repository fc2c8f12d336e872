/*
 * Binds the views of the message user card layout to typed fields, so callers get direct
 * references instead of repeated lookups. Callers either call inflate, which inflates the layout
 * and hands its root to bind, or call bind on a root they already have. bind looks up fifteen
 * child views in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. The constructor stores every view and exposes eight of them a second time,
 * under alias fields that point at the same objects.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only and does no lookups after construction, so every field stays bound to the
 * views that were present when bind ran.
 */
public final class LayoutMessageUserCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the root it was
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references as one unit;
   * groupLayoutWealth holds the same object.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View bottomDivider;
  /** The contentGroup view, under the name its view holders give it. */
  @NonNull
  public final Group groupLayoutWealth;

  /** The avatarImage view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutAvatar;

  /** The genderIcon view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivLayoutGender;

  /** The vipIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow1;

  /** The badgeIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow2;

  /** The arrowIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow3;

  /** The nameText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutContent;

  /** The tagText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;


  /**
   * Assigns each looked-up view to its field, then copies eight of them into the alias fields, so
   * writing to avatarImage or to ivLayoutAvatar changes the same widget. levelIcon, accountText,
   * signatureText, ageText, locationText, divider and bottomDivider have no alias.
   */
  public LayoutMessageUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView genderIcon, @NonNull ImageView levelIcon,
      @NonNull AppCompatImageView vipIcon, @NonNull AppCompatImageView badgeIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull TextView nameText,
      @NonNull TextView accountText, @NonNull TextView signatureText, @NonNull TextView ageText,
      @NonNull TextView locationText, @NonNull View divider, @NonNull TextView tagText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.vipIcon = vipIcon;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.nameText = nameText;
    this.accountText = accountText;
    this.signatureText = signatureText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.divider = divider;
    this.tagText = tagText;
    this.bottomDivider = bottomDivider;
    this.groupLayoutWealth = contentGroup;
    this.ivLayoutAvatar = avatarImage;
    this.ivLayoutGender = genderIcon;
    this.ivUserBadgeShow1 = vipIcon;
    this.ivUserBadgeShow2 = badgeIcon;
    this.ivUserBadgeShow3 = arrowIcon;
    this.tvLayoutContent = nameText;
    this.tvLayoutTime = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutMessageUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the return value is the layout's own root, not the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_user_card, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent as true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageUserCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last ID
    // tried.
    int id;
    // Each lookup sets id before it searches; a null result breaks out of this block, skipping the
    // constructor call and landing on the exception below.
    missingId: {
      id = ResourceIds.ViewIds.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.gender_icon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vip_icon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      // The detail_text ID fills signatureText and the content_text ID fills ageText, so field
      // names and IDs do not match; a change to the layout's IDs must be made on these lines, not
      // in the field names.
      id = ResourceIds.ViewIds.detail_text;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutMessageUserCardBinding((ConstraintLayout) rootView, contentGroup, avatarImage,
          genderIcon, levelIcon, vipIcon, badgeIcon, arrowIcon, nameText, accountText,
          signatureText, ageText, locationText, divider, tagText, bottomDivider);
    }
    // id still holds the ID whose lookup failed. If genderIcon is absent, the break happens right
    // after id was set to gender_icon, so getResourceName returns that entry's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
