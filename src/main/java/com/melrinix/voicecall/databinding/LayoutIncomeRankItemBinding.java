/*
 * Binds the views of an income rank row so callers reach the root, an inner LinearLayout and six
 * content views through fields. Both inflate overloads end in bind, which runs seven lookups in
 * field order. The first id with no matching child leaves the labelled block, and its resource
 * name is put into a NullPointerException. When all seven are found, bind casts the root to
 * ConstraintLayout and builds the binding.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutIncomeRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView coinText;

  /**
   * Parameters are positional, and five of them are TextView or related types. Callers must keep
   * this order, because swapped TextView arguments still compile but land in the wrong fields.
   */
  public LayoutIncomeRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView rankText, @NonNull TextView nameText,
      @NonNull ImageView badgeIcon, @NonNull TextView scoreText,
      @NonNull ShapeableImageView avatar, @NonNull TextView coinText) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The resulting root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layouts.layout_income_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is checked first. If it and later views are all missing, only rank_container
      // appears in the exception.
      id = AppResources.ViewIds.rank_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_rank_text;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_score_text;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // avatar_image is the one id here without the income_ prefix. The join room binding also
      // looks it up, for its owner avatar.
      id = AppResources.ViewIds.avatar_image;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.income_coin_text;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. For example, badgeIcon sits between nameText
      // and scoreText, not beside avatar.
      return new LayoutIncomeRankItemBinding((ConstraintLayout) rootView, container, rankText,
          nameText, badgeIcon, scoreText, avatar, coinText);
    }
    // getResourceName turns the int back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
