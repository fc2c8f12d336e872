/*
 * Wraps the voice room list item layout, a ConstraintLayout root, in typed references to sixteen
 * child views found by id. bind looks them up one at a time in a fixed order and stops at the
 * first that is missing, so the error names only that id; both inflate overloads funnel into bind.
 * Six of the views are also exposed under a second field name, and each such pair is assigned from
 * one constructor argument, so both names always point at the same view.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

public final class LayoutLantaRenListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * those views together.
   */
  @NonNull
  public final Group group;
  /** The group view, under the name LantaRenListViewHolder gives it. */
  @NonNull
  public final Group groupLayoutMatch;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeableImageView frame;
  /** The frame view, under the name LantaRenListViewHolder gives it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /**
   * Typed as plain View, so the layout may use any View subclass under the divider id.
   */
  @NonNull
  public final View divider;
  /** The divider view, under the name LantaRenListViewHolder gives it. */
  @NonNull
  public final View ivLayoutIcon2;

  @NonNull
  public final ShapeableImageView badgeImage;
  /** The badgeImage view, under the name LantaRenListViewHolder gives it. */
  @NonNull
  public final ShapeableImageView ivZendaRix;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final AppCompatImageView muteIcon;
  /** The muteIcon view, under the name LantaRenListViewHolder gives it. */
  @NonNull
  public final AppCompatImageView ivLayoutIconLock;

  @NonNull
  public final ImageView speakerIcon;
  /** The speakerIcon view, under the name LantaRenListViewHolder gives it. */
  @NonNull
  public final ImageView ivLayoutLive;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * These three lines are plain View references, so any View subclass in the layout satisfies
   * them.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineBottom;

  public LayoutLantaRenListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView avatar, @NonNull ShapeableImageView frame, @NonNull View divider,
      @NonNull ShapeableImageView badgeImage, @NonNull AppCompatImageView micIcon,
      @NonNull AppCompatImageView muteIcon, @NonNull ImageView speakerIcon,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull TextView countText, @NonNull View lineTop,
      @NonNull View lineMiddle, @NonNull View lineBottom) {
    this.rootView = rootView;
    this.group = group;
    // Each alias takes the same argument as its partner field, e.g. group and groupLayoutMatch, so
    // this constructor cannot give the two names different views.
    this.groupLayoutMatch = group;
    this.avatar = avatar;
    this.frame = frame;
    this.ivLayoutIcon = frame;
    this.divider = divider;
    this.ivLayoutIcon2 = divider;
    this.badgeImage = badgeImage;
    this.ivZendaRix = badgeImage;
    this.micIcon = micIcon;
    this.muteIcon = muteIcon;
    this.ivLayoutIconLock = muteIcon;
    this.speakerIcon = speakerIcon;
    this.ivLayoutLive = speakerIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.lineTop = lineTop;
    this.lineMiddle = lineMiddle;
    this.lineBottom = lineBottom;
  }

  /**
   * The covariant return lets callers use the ConstraintLayout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters; addView attaches
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if both roomImage and frame are missing, the
      // lookup breaks at roomImage and frame is never searched.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The avatar field comes from the roomImage id, so renaming that id in the layout means
      // changing this line, not the field.
      id = R.id.roomImage;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.frame;
      ShapeableImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // micIcon has no alias field, unlike muteIcon and speakerIcon below.
      id = R.id.micIcon;
      AppCompatImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.speakerIcon;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // nameText is filled from roomNameText rather than from an id of its own name.
      id = R.id.roomNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lineMiddle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutLantaRenListItemBinding((ConstraintLayout) rootView, group, avatar, frame,
          divider, badgeImage, micIcon, muteIcon, speakerIcon, title, subtitle, nameText, timeText,
          countText, lineTop, lineMiddle, lineBottom);
    }
    // id holds the lookup that broke out, so the message names exactly one view, in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
