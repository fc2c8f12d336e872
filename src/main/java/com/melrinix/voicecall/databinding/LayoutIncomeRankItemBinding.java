package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import annotation.NonNull2;
import annotation.Nullable2;

import binding.BindingViews;
import binding.RootBinding;

/**
 * Holds the views of layout_income_rank_item: seven required children under a ConstraintLayout
 * root.
 */
public final class LayoutIncomeRankItemBinding implements RootBinding {
  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final LinearLayout container;

  @NonNull2
  public final TextView rankText;

  @NonNull2
  public final TextView nameText;

  @NonNull2
  public final ImageView badgeIcon;

  @NonNull2
  public final TextView scoreText;

  @NonNull2
  public final ShapeableImageView avatar;

  @NonNull2
  public final TextView coinText;

  /**
   * Four of the arguments are TextViews, so misordering them compiles silently. The order must
   * stay rankText, nameText, scoreText, coinText as passed by bind.
   */
  public LayoutIncomeRankItemBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 LinearLayout container, @NonNull2 TextView rankText, @NonNull2 TextView nameText,
      @NonNull2 ImageView badgeIcon, @NonNull2 TextView scoreText,
      @NonNull2 ShapeableImageView avatar, @NonNull2 TextView coinText) {
    this.rootView = rootView;
    this.container = container;
    this.rankText = rankText;
    this.nameText = nameText;
    this.badgeIcon = badgeIcon;
    this.scoreText = scoreText;
    this.avatar = avatar;
    this.coinText = coinText;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutIncomeRankItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutIncomeRankItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only gives layout params. addView attaches the root
    // and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layouts.layout_income_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutIncomeRankItemBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rank_container is checked first. Lookups follow field order, and the first missing id is
      // the one reported.
      id = AppResources.ViewIds.rank_container;
      LinearLayout container = (LinearLayout) BindingViews.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_rank_text;
      TextView rankText = (TextView) BindingViews.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_name_text;
      TextView nameText = (TextView) BindingViews.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_badge_icon;
      ImageView badgeIcon = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_score_text;
      TextView scoreText = (TextView) BindingViews.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // avatar_image is also bound by LayoutJoinRoomViewBinding as ownerAvatar, so the id name is
      // shared across both layouts.
      id = AppResources.ViewIds.avatar_image;
      // This cast throws ClassCastException if the avatar_image view is not a ShapeableImageView.
      ShapeableImageView avatar = (ShapeableImageView) BindingViews.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_coin_text;
      TextView coinText = (TextView) BindingViews.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups succeed.
      return new LayoutIncomeRankItemBinding((ConstraintLayout) rootView, container, rankText,
          nameText, badgeIcon, scoreText, avatar, coinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
