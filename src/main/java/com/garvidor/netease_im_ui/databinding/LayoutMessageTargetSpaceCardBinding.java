/*
 * Gives typed access to the child views of the space-card message layout. inflate builds the tree
 * from ResourceIds.LayoutIds.messageTargetSpaceCard and hands the root to bind. bind resolves
 * thirteen required children in a fixed order and builds the binding only if every one is found;
 * otherwise it throws with the first missing id. The constructor keeps each view in its own field
 * and copies five of them into alias fields that share the same objects. getRoot returns the root
 * that bind was given.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageTargetSpaceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  /** The avatar view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The cover view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutSpaceCover;

  /** The titleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The contentText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The dividerMiddle view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutCard;

  /**
   * Stores references only and performs no checks, so a caller that skips bind must supply the
   * actual children of rootView. The five aliases assigned last point at the same objects as
   * avatar, cover, titleText, contentText and dividerMiddle.
   */
  public LayoutMessageTargetSpaceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull ShapeableImageView cover,
      @NonNull AppCompatImageView badgeIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView nameText, @NonNull TextView contentText,
      @NonNull TextView timeText, @NonNull TextView countText, @NonNull View dividerBottom,
      @NonNull View dividerMiddle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.cover = cover;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.countText = countText;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    // Reference copies: any change made through an alias, such as hiding vLayoutCard, is seen
    // through its source field because both name one view.
    this.ivLayoutIcon = avatar;
    this.ivLayoutSpaceCover = cover;
    this.tvLayoutName = titleText;
    this.tvLayoutTime = contentText;
    this.vLayoutCard = dividerMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTargetSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetSpaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so inflate returns the layout root. Attaching happens through
    // addView, so attachToParent set to true with a null parent ends in NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.messageTargetSpaceCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all thirteen ids below, whether it
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static LayoutMessageTargetSpaceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step writes id before searching, so a break reports exactly the lookup that failed. If
    // the cover view is absent, avatar, firstIcon and secondIcon are found, cover is null, and the
    // message names ViewIds.cover.
    missingId: {
      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badgeIcon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // From here on, most text fields are read from ids with other names: titleText from
      // subtitleText, subtitleText from detailText, nameText from authorText, contentText from
      // bodyContent, timeText from stampText, and countText from nameText. Any rename of a field
      // or layout id has to keep this mapping in step.
      id = ResourceIds.ViewIds.subtitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detailText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authorText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bodyContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.stampText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // countText holds the view whose id is ViewIds.nameText, not the nameText field's view.
      id = ResourceIds.ViewIds.nameText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      // Reached only when all thirteen views are non-null. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LayoutMessageTargetSpaceCardBinding((ConstraintLayout) rootView, avatar, firstIcon,
          secondIcon, cover, badgeIcon, titleText, subtitleText, nameText, contentText, timeText,
          countText, dividerBottom, dividerMiddle);
    }
    // Builds the message from the id left by the last failed lookup, using its full resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
