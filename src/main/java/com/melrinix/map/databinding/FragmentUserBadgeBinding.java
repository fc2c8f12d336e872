/*
 * Binds the fragment_user_badge layout to typed view fields. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * each required child by its resource id and passes them all to the constructor. Lookups run in a
 * fixed order, and the first one that finds nothing stops binding with a NullPointerException
 * naming that id, so a returned binding holds every view. The instance keeps no state beyond its
 * final view references, and three of those views are also exposed through a second field that
 * points at the same object.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserBadgeBinding implements ViewBinding {
  /**
   * Filled by casting the root view in bind, not by an id lookup, so a layout whose root is
   * another type fails there with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  /** avatarImage under the name its callers read. */
  @NonNull
  public final ShapeableImageView ivUserBadgeAvatar;

  /**
   * iconOne and iconFive to iconNine have no second field; only iconTwo, iconThree and iconFour
   * are also reachable as ivUserBadgeShow1 to ivUserBadgeShow3.
   */
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  /** iconTwo under the name its callers read. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow1;

  @NonNull
  public final AppCompatImageView iconThree;

  /** iconThree under the name its callers read. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow2;

  @NonNull
  public final AppCompatImageView iconFour;

  /** iconFour under the name its callers read. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow3;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final AppCompatImageView iconNine;

  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ViewPager2 badgePager;

  public FragmentUserBadgeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconFive,
      @NonNull AppCompatImageView iconSix, @NonNull AppCompatImageView iconSeven,
      @NonNull AppCompatImageView iconEight, @NonNull AppCompatImageView iconNine,
      @NonNull RecyclerView badgeList, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull ViewPager2 badgePager) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    // The alias and the original hold one object, so hiding ivUserBadgeAvatar also hides
    // avatarImage; changing one assignment without its pair splits them.
    this.ivUserBadgeAvatar = avatarImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    // iconTwo maps to ivUserBadgeShow1, iconThree to ivUserBadgeShow2 and iconFour to
    // ivUserBadgeShow3, so each alias number is one below its icon number.
    this.ivUserBadgeShow1 = iconTwo;
    this.iconThree = iconThree;
    this.ivUserBadgeShow2 = iconThree;
    this.iconFour = iconFour;
    this.ivUserBadgeShow3 = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.badgeList = badgeList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.badgePager = badgePager;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent is passed only
    // so the root's layout parameters are built for that container, and attaching is done
    // separately below.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_user_badge, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break leaves id holding the view that was
      // missing. For example, with avatar_image through icon_two present and icon_three absent,
      // the fourth check breaks with id set to icon_three, and the later ids are never searched.
      id = ResourceIds.ViewIds.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_one;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_two;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_three;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_four;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_five;
      AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_six;
      AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_seven;
      AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_eight;
      AppCompatImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_nine;
      AppCompatImageView iconNine = ViewBindings.findChildViewById(rootView, id);
      if (iconNine == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_list;
      RecyclerView badgeList = ViewBindings.findChildViewById(rootView, id);
      if (badgeList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_pager;
      ViewPager2 badgePager = ViewBindings.findChildViewById(rootView, id);
      if (badgePager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new FragmentUserBadgeBinding((ConstraintLayout) rootView, avatarImage, iconOne,
          iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine,
          badgeList, titleText, subtitleText, descriptionText, dividerTop, dividerBottom,
          badgePager);
    }
    // Converts the numeric id into its resource name, so the error names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
