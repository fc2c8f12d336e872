/*
 * Binds the views of R.layout.layout_space_rank_today_top to typed final fields. Either inflate
 * overload creates the tree, attaching it to a parent only on request, and passes the root to
 * bind. bind casts the root, looks up ten children in a fixed order and throws, naming the first
 * id that is missing; otherwise it hands them to the constructor. rootView and contentLayout are
 * both set from that same cast root, so they are one object, not a parent and a child.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpaceRankTodayTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  /**
   * The parameter order differs from the field declaration order, and bind passes its arguments by
   * position. Swapping two parameters of the same type, such as titleText and subtitleText, would
   * still compile but bind the wrong views.
   */
  public LayoutSpaceRankTodayTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView trailingIcon,
      @NonNull ShapeableImageView coverImage, @NonNull AppCompatImageView badgeIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView rankText,
      @NonNull TextView scoreText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.coverImage = coverImage;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceRankTodayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceRankTodayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value the inflated root rather than the
    // parent, while parent still supplies layout parameters. The explicit addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_space_rank_today_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceRankTodayTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null lookup jump to the error code after it, with id still set
    // to the id that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Field names differ from the ids they come from: avatarImage is found by imageView,
      // coverImage by info_window_thumb and badgeIcon by status_icon. The grid binding reads the
      // same imageView and status_icon ids into fields with other names.
      id = R.id.imageView;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.info_window_thumb;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subTitle_text_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // rankText, scoreText and valueText are read from location_text_view, time_text_view and
      // my_score_text_view, in that order.
      id = R.id.location_text_view;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.my_score_text_view;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast at the top of the block
      // already succeeded.
      return new LayoutSpaceRankTodayTopBinding((ConstraintLayout) rootView, contentLayout,
          avatarImage, leadingIcon, trailingIcon, coverImage, badgeIcon, titleText, subtitleText,
          rankText, scoreText, valueText);
    }
    // Reached only through a break. For example, a tree with no info_window_thumb child stops at
    // the fourth lookup, and the message ends in "id/info_window_thumb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
