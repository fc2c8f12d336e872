/*
 * Binds the layout_grab_sing_rank_settlement_list_item layout: a ConstraintLayout root holding
 * name, score and value TextViews, a rank ImageView and a ShapeableImageView avatar. inflate
 * builds the item and bind looks up the five children by id, in order, before wrapping them
 * together with the root. The first id not found ends bind with an exception naming it. Each view
 * has exactly one field.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutIxleTecRankSettlementListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Stores the five children and the root as given. Only bind checks them for null.
   */
  public LayoutIxleTecRankSettlementListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView scoreText,
      @NonNull ImageView rankImage, @NonNull TextView valueText,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.rankImage = rankImage;
    this.valueText = valueText;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecRankSettlementListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build params from.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the item gets layout params from parent without being
   * added to it. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutIxleTecRankSettlementListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item's own root as the return value, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(AppResources.LayoutRes.layout_grab_sing_rank_settlement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecRankSettlementListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is name_text, score_text, rank_image, value_text, avatar_image. For example, an
    // item lacking both score_text and avatar_image passes one lookup and reports score_text.
    missingId: {
      id = AppResources.IdRes.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.score_text;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = AppResources.IdRes.rank_image;
      ImageView rankImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatar_image;
      // avatar_image must hold a ShapeableImageView from the Material library or a subclass of it,
      // or this cast throws ClassCastException.
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new LayoutIxleTecRankSettlementListItemBinding((ConstraintLayout) rootView,
          nameText, scoreText, rankImage, valueText, avatarImage);
    }
    // id holds the last id tried, so the message names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
