/*
 * Gives typed access to the child views of the user-card message layout, including four image
 * slots. inflate builds the tree from ResourceIds.LayoutIds.messageTargetUserCard and hands the
 * root to bind. bind resolves thirteen required children in a fixed order and builds the binding
 * only when all are present; otherwise it throws with the first missing id. The constructor also
 * copies six of the views into alias fields, so names such as firstImage and dividerTop here refer
 * to the same objects as imageOne and dividerMiddle.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageTargetUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final ShapeableImageView imageFour;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerEnd;

  /** The imageOne view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView firstImage;

  /** The imageTwo view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView secondImage;

  /** The imageThree view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView thirdImage;

  /** The imageFour view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView fourthImage;

  /** The dividerMiddle view, under the name its view holders give it. */
  @NonNull
  public final View dividerTop;

  /** The subtitleText view, under the name its view holders give it. */
  @NonNull
  public final TextView nicknameText;

  /**
   * Performs no lookup or validation; it trusts its arguments to be the real children of rootView.
   * The six aliases set at the end share references with their sources, so a change through either
   * name affects one view.
   */
  public LayoutMessageTargetUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeableImageView avatar,
      @NonNull ShapeableImageView imageOne, @NonNull ShapeableImageView imageTwo,
      @NonNull ShapeableImageView imageThree, @NonNull ShapeableImageView imageFour,
      @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull AppCompatImageView badgeIcon,
      @NonNull View dividerMiddle, @NonNull View dividerEnd) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.avatar = avatar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.titleText = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.badgeIcon = badgeIcon;
    this.dividerMiddle = dividerMiddle;
    this.dividerEnd = dividerEnd;
    // The four image aliases keep the order of imageOne to imageFour, so an index-based loop over
    // firstImage to fourthImage touches the same slots in the same order.
    this.firstImage = imageOne;
    this.secondImage = imageTwo;
    this.thirdImage = imageThree;
    this.fourthImage = imageFour;
    this.dividerTop = dividerMiddle;
    this.nicknameText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTargetUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, and parent at most supplies
    // layout params. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.messageTargetUserCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all thirteen ids below. The first id not found is
   * reported, and later ids are never searched.
   */
  @NonNull
  public static LayoutMessageTargetUserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each search, so after a break it holds the failed id. For example,
    // with only imageThree absent, the barrier, avatar, imageOne and imageTwo lookups succeed, and
    // the message names ViewIds.imageThree.
    missingId: {
      id = ResourceIds.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageOne;
      ShapeableImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageTwo;
      ShapeableImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageThree;
      ShapeableImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageFour;
      ShapeableImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      // titleText is filled from the view with id ViewIds.subtitleText.
      id = ResourceIds.ViewIds.subtitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // subtitleText and timeText use the userSubtitleText and userTimeText ids, and dividerEnd
      // further down uses userDividerEnd.
      id = ResourceIds.ViewIds.userSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.userTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // badgeIcon is read from the view with id ViewIds.dividerBottom. The generic lookup casts on
      // assignment, so that view must be an AppCompatImageView or this line throws
      // ClassCastException.
      id = ResourceIds.ViewIds.dividerBottom;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.userDividerEnd;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast is the last check that can
      // fail.
      return new LayoutMessageTargetUserCardBinding((ConstraintLayout) rootView, barrier, avatar,
          imageOne, imageTwo, imageThree, imageFour, titleText, nameText, subtitleText, timeText,
          badgeIcon, dividerMiddle, dividerEnd);
    }
    // Turns the failed numeric id into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
