/*
 * Holds typed references to the dialog_mine_user_new_dressing layout: two images, a RecyclerView
 * list, a title, a description and five divider views under a ConstraintLayout root. inflate
 * delegates to inflateAttach, which inflates and hands the root to bind. bind looks up all ten
 * children in a fixed order and throws at the first missing id, so only complete layouts produce a
 * holder. Several fields take their values from ids with different names, so the mapping in bind
 * is the reference when the layout changes.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class DialogMineUserNewDressingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id dressingAvatarImage.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView dressingList;

  /**
   * Bound from the id dressingTitleText. It is an AppCompatTextView, while descriptionText, from
   * the id contentText, is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The five dividers are typed as plain View, so any view kind under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  public DialogMineUserNewDressingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull RecyclerView dressingList, @NonNull AppCompatTextView titleText,
      @NonNull TextView descriptionText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull View fifthDivider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.dressingList = dressingList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineUserNewDressingBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout params. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mine_user_new_dressing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineUserNewDressingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The id names carry a dressing prefix for the avatar and title that the field names drop.
      // Renaming an id in the layout means changing it here.
      id = R.id.dressingAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dressingList;
      RecyclerView dressingList = ViewBindings.findChildViewById(rootView, id);
      if (dressingList == null) {
        break missingId;
      }

      id = R.id.dressingTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The dividers are checked first to fifth. If, say, the third is absent, the fourth and
      // fifth are never tried and the error names only the third.
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.fifthDivider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      // The root cast happens after all ten lookups, so a non-ConstraintLayout root with every
      // child present throws ClassCastException here.
      return new DialogMineUserNewDressingBinding((ConstraintLayout) rootView, avatarImage, iconImage,
          dressingList, titleText, descriptionText, firstDivider, secondDivider, thirdDivider,
          fourthDivider, fifthDivider);
    }
    // id is left at the value that failed, giving a message such as the full resource name of
    // fifthDivider when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMineUserNewDressingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent. The caller owns attaching the returned root.
    return inflateAttach(inflater, null, false);
  }
}
