package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the full ranking row, with nine required children. bind returns one only when every
 * lookup succeeded.
 */
public final class LayoutSpaceRankAllBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppCompatImageView badgeIconView;

  @p0_2
  public final ShapeableImageView avatarView;

  @p0_2
  public final TextView levelTextView;

  @p0_2
  public final TextView nameTextView;

  @p0_2
  public final TextView rankTextView;

  @p0_2
  public final AppCompatImageView rankIconView;

  @p0_2
  public final TextView scoreTextView;

  @p0_2
  public final TextView valueTextView;

  @p0_2
  public final AppCompatImageView trendIconView;

  /**
   * Four parameters are image views and five are TextView, in an order unlike the field
   * declarations. The compiler accepts a swap between two of the same type.
   */
  public LayoutSpaceRankAllBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeableImageView avatarView, @p0_2 AppCompatImageView rankIconView,
      @p0_2 AppCompatImageView trendIconView, @p0_2 AppCompatImageView badgeIconView,
      @p0_2 TextView rankTextView, @p0_2 TextView nameTextView,
      @p0_2 TextView scoreTextView, @p0_2 TextView levelTextView,
      @p0_2 TextView valueTextView) {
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
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutSpaceRankAllBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutSpaceRankAllBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_space_rank_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutSpaceRankAllBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.leading_image;
      ShapeableImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tag_image;
      AppCompatImageView rankIconView = c_2.a(rootView, id);
      if (rankIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mark_image;
      AppCompatImageView trendIconView = c_2.a(rootView, id);
      if (trendIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rank_badge_image;
      AppCompatImageView badgeIconView = c_2.a(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      // rankTextView is filled from name_text and nameTextView from label_text, so the field names
      // do not match the ids. Keep this pairing when editing the layout.
      id = ResourceIds.ViewIds.name_text;
      TextView rankTextView = c_2.a(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.label_text;
      TextView nameTextView = c_2.a(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.score_text;
      TextView scoreTextView = c_2.a(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.level_text;
      TextView levelTextView = c_2.a(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      // valueTextView reads status_text.
      id = ResourceIds.ViewIds.status_text;
      TextView valueTextView = c_2.a(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Argument order must follow the constructor: avatar, rank icon, trend icon and badge, then
      // rank, name, score, level and value text.
      return new LayoutSpaceRankAllBinding((ConstraintLayout) rootView, avatarView, rankIconView,
          trendIconView, badgeIconView, rankTextView, nameTextView, scoreTextView, levelTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
