/*
 * Binds the space ranking row layout. `inflate` builds the view tree and gives its root to `bind`.
 * `bind` finds nine children in a fixed order, a ShapeableImageView, three AppCompatImageView and
 * five TextView, then builds the binding around the ConstraintLayout root. Several text ids do not
 * match the field they fill, so the mapping in `bind` is the place to check when changing the
 * layout. The first child not found stops `bind` with an exception naming its resource.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutSpaceRankAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIconView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final AppCompatImageView rankIconView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final AppCompatImageView trendIconView;

  /**
   * Takes the root and nine children in `bind`'s lookup order, and stores each in the field of the
   * same name.
   */
  public LayoutSpaceRankAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull AppCompatImageView rankIconView,
      @NonNull AppCompatImageView trendIconView, @NonNull AppCompatImageView badgeIconView,
      @NonNull TextView rankTextView, @NonNull TextView nameTextView,
      @NonNull TextView scoreTextView, @NonNull TextView levelTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rankIconView = rankIconView;
    this.trendIconView = trendIconView;
    this.badgeIconView = badgeIconView;
    this.rankTextView = rankTextView;
    this.nameTextView = nameTextView;
    this.scoreTextView = scoreTextView;
    this.levelTextView = levelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceRankAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceRankAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater's return value is the layout root that `bind` needs. Passing
    // true would return `parent` instead.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_space_rank_all, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceRankAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Nine lookups run in this order. When more than one child is missing, the error names the
      // earliest one in this sequence.
      id = ResourceIds.ViewIds.leading_image;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tag_image;
      AppCompatImageView rankIconView = ViewBindings.findChildViewById(rootView, id);
      if (rankIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mark_image;
      AppCompatImageView trendIconView = ViewBindings.findChildViewById(rootView, id);
      if (trendIconView == null) {
        break missingId;
      }

      // The `rank_badge_image` child is the fourth image and is stored as `badgeIconView`. Like
      // the two before it, it must be an AppCompatImageView.
      id = ResourceIds.ViewIds.rank_badge_image;
      AppCompatImageView badgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      // Text fields do not follow their ids: `name_text` fills `rankTextView`, `label_text` fills
      // `nameTextView`, and `status_text` below fills `valueTextView`.
      id = ResourceIds.ViewIds.name_text;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.label_text;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.score_text;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.level_text;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_text;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutSpaceRankAllBinding((ConstraintLayout) rootView, avatarView, rankIconView,
          trendIconView, badgeIconView, rankTextView, nameTextView, scoreTextView, levelTextView,
          valueTextView);
    }
    // Worked case: with `score_text` missing, the six lookups before it succeed, `id` remains
    // `score_text`, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
