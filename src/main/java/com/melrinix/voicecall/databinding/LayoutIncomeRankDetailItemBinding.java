/*
 * Gives typed access to a rank detail row: a ConstraintLayout root holding the rank, avatar, name,
 * score and coin views. inflate builds the row from its layout and hands it to bind. bind checks
 * the five children one by one and stops at the first absent id with a NullPointerException naming
 * it. A successful bind therefore yields a binding whose fields are all non-null.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutIncomeRankDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView coinText;

  /**
   * Stores the views as given, without checks. The null checks live in bind, so code that calls
   * this constructor directly takes on that duty.
   */
  public LayoutIncomeRankDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankText, @NonNull ShapeableImageView avatar,
      @NonNull TextView nameText, @NonNull TextView scoreText, @NonNull TextView coinText) {
    this.rootView = rootView;
    this.rankText = rankText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.coinText = coinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeRankDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeRankDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container even though attaching
    // waits until the check below.
    View root = inflater.inflate(AppResources.Layouts.layout_income_rank_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeRankDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order. If several views are missing, only the earliest is
      // reported, for example rank_text before rank_avatar.
      id = AppResources.ViewIds.rank_text;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rank_avatar;
      // The cast requires the view with this id to be a ShapeableImageView. A plain ImageView
      // there throws ClassCastException instead of the missing-view error.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rank_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rank_score_text;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rank_coin_text;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      return new LayoutIncomeRankDetailItemBinding((ConstraintLayout) rootView, rankText, avatar,
          nameText, scoreText, coinText);
    }
    // Reached only through one of the breaks above, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
