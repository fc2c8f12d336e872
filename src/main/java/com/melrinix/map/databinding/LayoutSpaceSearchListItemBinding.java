/*
 * Binds five children of R.layout.layout_space_search_list_item, whose root is a ConstraintLayout,
 * to typed final fields. inflate builds the tree and passes its root to bind. bind looks the
 * children up in a fixed order and throws on the first one missing; otherwise it hands them to the
 * constructor. One child is the app's own MyShapeImageView type rather than a library view.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.MyShapeImageView;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpaceSearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final MyShapeImageView thumbnailImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Three of the parameters are TextViews passed by position from bind. Reordering them here
   * without changing the call would compile but put each text in the wrong field.
   */
  public LayoutSpaceSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull MyShapeImageView thumbnailImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, so the returned
    // root is the inflated view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_space_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that returned null, and that id is used
    // for the error message.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.left_icon;
      // findChildViewById is generic, so the cast to MyShapeImageView happens at this assignment.
      // A view of another class under left_icon throws ClassCastException rather than the
      // missing-view error.
      MyShapeImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This layout uses the id subTitleText_textView, not the subTitle_text_view read by the rank
      // bindings.
      id = R.id.subTitleText_textView;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // detailText is read from my_score_text_view.
      id = R.id.my_score_text_view;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new LayoutSpaceSearchListItemBinding((ConstraintLayout) rootView, avatarImage,
          thumbnailImage, titleText, subtitleText, detailText);
    }
    // The message gives the full resource name of the first id not found, for example one ending
    // in "id/title_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
