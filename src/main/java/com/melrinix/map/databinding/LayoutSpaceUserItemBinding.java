/*
 * Binds 22 child views of R.layout.layout_space_user_item, whose root is a CardView, to typed
 * final fields. Either inflate overload creates the tree and passes its root to bind. bind looks
 * the children up in a fixed order and throws on the first missing id. When all are present, the
 * constructor stores each one and then copies eight of them into a second set of fields, so each
 * such pair names one and the same view object. Nothing is looked up again after construction.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpaceUserItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final ShapeableImageView borderImage;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView genderText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. It comes from
   * the placeholder_photo_divider id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView frameImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references. It comes from container_primary, and secondaryGroup comes from
   * container_secondary.
   */
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  /**
   * Unlike the other icons, this is a plain ImageView, so AppCompat-only methods are not available
   * on it.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * nameText, fansText, followText and postsText are AppCompatTextViews, while the other six text
   * fields are plain TextViews. A view of a different class under one of these ids fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView fansText;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView postsText;

  @NonNull
  public final TextView timeText;

  /** The coverImage view under the name its holder reads. */
  @NonNull
  public final ShapeableImageView ivHomeSpaceIcon;
  /** The avatarImage view under the name its holder reads. */
  @NonNull
  public final ShapeableImageView ivHomeSpaceAvatar1;
  /** The frameImage view under the name its holder reads. */
  @NonNull
  public final ShapeableImageView ivHomeSpaceAvatar2;
  /** The borderImage view under the name its holder reads. */
  @NonNull
  public final ShapeableImageView ivHomeSpaceAvatar3;
  /** The primaryGroup view under the name its holder reads. */
  @NonNull
  public final Group groupLayoutDistance;
  /** The secondaryGroup view under the name its holder reads. */
  @NonNull
  public final Group groupLayoutRank;
  /** The badgeIcon view under the name its holder reads. */
  @NonNull
  public final AppCompatImageView ivLayoutRankHead;
  /** The iconImage view under the name its holder reads. */
  @NonNull
  public final ImageView ivLayoutRank;

  /**
   * Takes all 22 looked-up views plus the root, by position. Many share a type, with six TextViews
   * and four ShapeableImageViews, so swapping two of those in the call from bind would compile and
   * bind the wrong views.
   */
  public LayoutSpaceUserItemBinding(@NonNull CardView rootCard, @NonNull Group primaryGroup,
      @NonNull Group secondaryGroup, @NonNull ShapeableImageView avatarImage,
      @NonNull ShapeableImageView coverImage, @NonNull ShapeableImageView frameImage,
      @NonNull ShapeableImageView borderImage, @NonNull AppCompatImageView badgeIcon,
      @NonNull ImageView iconImage, @NonNull AppCompatImageView likeIcon,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView moreIcon,
      @NonNull AppCompatTextView nameText, @NonNull TextView ageText, @NonNull TextView genderText,
      @NonNull TextView distanceText, @NonNull TextView locationText, @NonNull TextView bioText,
      @NonNull AppCompatTextView followText, @NonNull AppCompatTextView fansText,
      @NonNull AppCompatTextView postsText, @NonNull TextView timeText,
      @NonNull View dividerView) {
    this.rootCard = rootCard;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.frameImage = frameImage;
    this.borderImage = borderImage;
    this.badgeIcon = badgeIcon;
    this.iconImage = iconImage;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.distanceText = distanceText;
    this.locationText = locationText;
    this.bioText = bioText;
    this.followText = followText;
    this.fansText = fansText;
    this.postsText = postsText;
    this.timeText = timeText;
    this.dividerView = dividerView;
    // The eight alias fields are set from the same parameters as their counterparts, not from the
    // fields. Their position in this list therefore does not matter, and since every field is
    // final, a pair can never refer to different views.
    this.ivHomeSpaceIcon = coverImage;
    this.ivHomeSpaceAvatar1 = avatarImage;
    this.ivHomeSpaceAvatar2 = frameImage;
    this.ivHomeSpaceAvatar3 = borderImage;
    this.groupLayoutDistance = primaryGroup;
    this.groupLayoutRank = secondaryGroup;
    this.ivLayoutRankHead = badgeIcon;
    this.ivLayoutRank = iconImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Unlike the other bindings shown, the root is a CardView, so callers that expect a
    // ConstraintLayout from getRoot must not assume one here.
    return rootCard;
  }

  @NonNull
  public static LayoutSpaceUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated card, not the parent, while parent still
    // supplies layout parameters. The addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_space_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block with id holding the id it searched for.
    // The 22 lookups run in this order, and any lookup after the first missing one never runs.
    missingId: {
      // The two groups are checked first, so a tree lacking both them and later views reports
      // container_primary.
      id = R.id.container_primary;
      Group primaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryGroup == null) {
        break missingId;
      }

      id = R.id.container_secondary;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.frameImage;
      ShapeableImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // borderImage is read from profileBorderImage and badgeIcon from vipBadgeIcon, so field and
      // id names differ for these two.
      id = R.id.profileBorderImage;
      ShapeableImageView borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.vipBadgeIcon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.bioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.followText;
      AppCompatTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.fansText;
      AppCompatTextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.postsText;
      AppCompatTextView postsText = ViewBindings.findChildViewById(rootView, id);
      if (postsText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The last lookup; a tree that has every other child but not this one still fails, naming
      // placeholder_photo_divider.
      id = R.id.placeholder_photo_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all 22 children are found, so a root of another
      // class fails with ClassCastException at this point.
      return new LayoutSpaceUserItemBinding((CardView) rootView, primaryGroup, secondaryGroup,
          avatarImage, coverImage, frameImage, borderImage, badgeIcon, iconImage, likeIcon,
          shareIcon, moreIcon, nameText, ageText, genderText, distanceText, locationText, bioText,
          followText, fansText, postsText, timeText, dividerView);
    }
    // For example, a tree without bioText passes 16 lookups, breaks at the 17th, and the message
    // ends in "id/bioText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
