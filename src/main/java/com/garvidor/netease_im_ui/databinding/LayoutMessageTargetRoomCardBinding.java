/*
 * Gives typed access to the child views of the room-card message layout, so callers can use fields
 * instead of looking views up by id. inflate builds the view tree from
 * ResourceIds.LayoutIds.messageTargetRoomCard and passes its root to bind. bind looks up twelve
 * required children in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The constructor stores each view in its own field and copies seven of them
 * into alias fields, so two public fields can hold the same view object. getRoot returns the
 * ConstraintLayout the lookups started from.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageTargetRoomCardBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout. getRoot hands this reference back
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerEnd;

  /** The firstImage view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutCover;

  /** The secondImage view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The subtitleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTemplate;

  /** The titleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTitle;

  /** The nameText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The timeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The dividerTop view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutCard;

  /**
   * Takes views that bind has already found and checked, and does no lookup or null check of its
   * own, so a direct caller must pass the real children of rootView. Each alias field gets the
   * same reference as its source, so setting an image through ivLayoutCover also changes what
   * firstImage shows.
   */
  public LayoutMessageTargetRoomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeableImageView firstImage,
      @NonNull ShapeableImageView secondImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView nameText,
      @NonNull TextView contentText, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull View dividerMiddle, @NonNull View dividerEnd) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.contentText = contentText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerEnd = dividerEnd;
    // These seven assignments copy references, not views. After construction every alias and its
    // source field name one object, and neither can be reassigned because all fields are final.
    this.ivLayoutCover = firstImage;
    this.ivLayoutIcon = secondImage;
    this.tvLayoutTemplate = subtitleText;
    this.tvLayoutTitle = titleText;
    this.tvLayoutName = nameText;
    this.tvLayoutTime = timeText;
    this.vLayoutCard = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params by any
   * container.
   */
  @NonNull
  public static LayoutMessageTargetRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent, if given, only supplies layout params. Attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.messageTargetRoomCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as a recycled list item. The tree must contain
   * all twelve ids below, and its root must be a ConstraintLayout or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutMessageTargetRoomCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed. For example,
    // if only the titleText view is absent, the first three lookups succeed and the thrown message
    // names ViewIds.titleText.
    missingId: {
      id = ResourceIds.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstImage;
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar;
      // The secondImage field is filled from the view with id ViewIds.avatar.
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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

      id = ResourceIds.ViewIds.dividerEnd;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. This cast is the only place the
      // root's type is tested.
      return new LayoutMessageTargetRoomCardBinding((ConstraintLayout) rootView, barrier,
          firstImage, secondImage, titleText, subtitleText, timeText, nameText, contentText,
          dividerTop, dividerBottom, dividerMiddle, dividerEnd);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout does not match this binding here, so binding fails at once instead of leaving a
    // null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
