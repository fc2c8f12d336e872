/*
 * Gives typed access to the child views of the web-card message layout. inflate builds the tree
 * from ResourceIds.LayoutIds.messageTargetWebCard and passes the root to bind. bind looks up nine
 * required children in a fixed order and throws, naming the first id not found, unless all are
 * present. The constructor also copies six views into alias fields that share the same objects,
 * and getRoot returns the root bind received.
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

public final class LayoutMessageTargetWebCardBinding implements ViewBinding {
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
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /** The firstImage view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The secondImage view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutWebCover;

  /** The titleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The timeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The subtitleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutWebTitle;

  /** The dividerTop view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutCard;

  /**
   * Holds references only and checks none of them. Of the text views, nameText is the only one
   * without an alias, while titleText, subtitleText and timeText each also appear under a tvLayout
   * name.
   */
  public LayoutMessageTargetWebCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeableImageView firstImage,
      @NonNull ShapeableImageView secondImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.ivLayoutIcon = firstImage;
    this.ivLayoutWebCover = secondImage;
    this.tvLayoutName = titleText;
    this.tvLayoutTime = timeText;
    this.tvLayoutWebTitle = subtitleText;
    this.vLayoutCard = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTargetWebCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetWebCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root comes back. attachToParent true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.messageTargetWebCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all nine ids below, or this throws,
   * NullPointerException for a missing id and ClassCastException for a wrong root type.
   */
  @NonNull
  public static LayoutMessageTargetWebCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // firstImage is filled from the view with id ViewIds.avatar.
      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondImage;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The text fields below come from ids with other names: titleText from subtitleText,
      // subtitleText from nameText, nameText from webNameText, and timeText from webTimeText.
      id = ResourceIds.ViewIds.subtitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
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

      // Reached only when all nine lookups succeeded. If dividerBottom were missing, id would
      // still be ViewIds.dividerBottom and would be reported below.
      return new LayoutMessageTargetWebCardBinding((ConstraintLayout) rootView, barrier, firstImage,
          secondImage, titleText, subtitleText, nameText, timeText, dividerTop, dividerBottom);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
