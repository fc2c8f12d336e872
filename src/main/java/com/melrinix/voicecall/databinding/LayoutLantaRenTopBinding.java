/*
 * Binds the top panel layout: a ConstraintLayout root holding a Banner, a DynamicImagesView,
 * titles, layouts, a Barrier and several images, twenty child views in all. inflate builds the
 * tree, and bind resolves every child by id in a fixed order, stopping at the first absent one and
 * throwing with its resource name. Every bound view except banner, eighthImage, barrier and
 * panelLayout is exposed under two field names that point at the same object, so code may use
 * either name. The binding keeps no state beyond these final references.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.voicecall.widget.DynamicImagesView;
import com.youth.banner.Banner;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding's references never change; a
 * new inflate or bind call produces a separate binding over a separate tree.
 */
public final class LayoutLantaRenTopBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DynamicImagesView dynamicImages;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView fifthTitle;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The Barrier is a ConstraintLayout helper, but it is looked up and required like any other
   * child, and it has no second name.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView sixthTitle;

  @NonNull
  public final TextView seventhTitle;

  /** The topTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView lantaRenTitle;

  /** The secondTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView roomIdTv;

  /** The thirdTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView memberCountTv;

  /** The fourthTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView notificationTv;

  /** The fifthTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView quicklyJoinTv;

  /** The sixthTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView rankingTv;

  /** The seventhTitle view, under the name LantaRenTopView gives it. */
  @NonNull
  public final TextView songNameTv;

  /** The topImage view, under the name LantaRenTopView gives it. */
  @NonNull
  public final ImageView moreIv;

  /** The secondImage view, under the name LantaRenTopView gives it. */
  @NonNull
  public final ImageView collectionIv;

  /** The avatarImage view, under the name LantaRenTopView gives it. */
  @NonNull
  public final ShapeableImageView userAvatar;

  /** The dynamicImages view, under the name LantaRenTopView gives it. */
  @NonNull
  public final DynamicImagesView avatarsView;

  /** The firstLayout view, under the name LantaRenTopView gives it. */
  @NonNull
  public final LinearLayout roomCount;

  /** The secondLayout view, under the name LantaRenTopView gives it. */
  @NonNull
  public final LinearLayout quicklyJoin;

  /** The thirdLayout view, under the name LantaRenTopView gives it. */
  @NonNull
  public final LinearLayout ranking;

  /** The fourthLayout view, under the name LantaRenTopView gives it. */
  @NonNull
  public final LinearLayout songInfoLayout;

  /** The containerLayout view, under the name LantaRenTopView gives it. */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameter order follows bind's lookup order, not the field order: eighthImage is third and
   * topImage is last. Because bind calls this constructor by position and many parameters share a
   * type, swapping two TextView or LinearLayout arguments would still compile but would bind the
   * wrong views.
   */
  public LayoutLantaRenTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull DynamicImagesView dynamicImages,
      @NonNull ImageView eighthImage, @NonNull TextView topTitle, @NonNull ImageView secondImage, @NonNull TextView secondTitle,
      @NonNull TextView thirdTitle, @NonNull LinearLayout firstLayout,
      @NonNull TextView fourthTitle, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull TextView fifthTitle,
      @NonNull LinearLayout fourthLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull Barrier barrier, @NonNull ConstraintLayout panelLayout,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView sixthTitle,
      @NonNull TextView seventhTitle, @NonNull ImageView topImage

  ) {
    this.rootView = rootView;
    this.banner = banner;
    this.dynamicImages = dynamicImages;
    this.topImage = topImage;
    this.topTitle = topTitle;
    this.secondImage = secondImage;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.firstLayout = firstLayout;
    this.fourthTitle = fourthTitle;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fifthTitle = fifthTitle;
    this.fourthLayout = fourthLayout;
    this.containerLayout = containerLayout;
    this.barrier = barrier;
    this.panelLayout = panelLayout;
    this.avatarImage = avatarImage;
    this.sixthTitle = sixthTitle;
    this.seventhTitle = seventhTitle;
    this.eighthImage = eighthImage;
    // Each alias receives the same argument as its primary field, so, for example, lantaRenTitle
    // and topTitle are one object, and setting text through either changes the same TextView.
    this.lantaRenTitle = topTitle;
    this.roomIdTv = secondTitle;
    this.memberCountTv = thirdTitle;
    this.notificationTv = fourthTitle;
    this.quicklyJoinTv = fifthTitle;
    this.rankingTv = sixthTitle;
    this.songNameTv = seventhTitle;
    this.moreIv = topImage;
    this.collectionIv = secondImage;
    this.userAvatar = avatarImage;
    this.avatarsView = dynamicImages;
    this.roomCount = firstLayout;
    this.quicklyJoin = secondLayout;
    this.ranking = thirdLayout;
    this.songInfoLayout = fourthLayout;
    this.titleLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root
    // element's layout_ attributes are not turned into params; a caller that adds the root to a
    // container later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root; passing true would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_top, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenTopBinding bind(@NonNull View rootView) {
       // id is declared outside the labeled block so that after a break it still holds the failing
       // id for the message below.
       int id ;
    missingId: {
      // Lookups run in the constructor's parameter order. When several views are absent, only the
      // first in this order is reported: if both top_title and sixth_title are missing, the
      // exception names top_title.
      id = AppResources.DrawableRes.banner;

      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; the generic return is assigned to Banner, so a view of another
      // type under this id throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.dynamic_images;
      DynamicImagesView dynamicImages = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImages == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.eighth_image;
      ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }


      id = AppResources.DrawableRes.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.fourth_title;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.fifth_title;
      TextView fifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The Barrier must carry this id in the layout like any other child; without it the whole
      // bind fails even though the Barrier draws nothing.
      id = AppResources.DrawableRes.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.sixth_title;
      TextView sixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.seventh_title;
      TextView seventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }


      // Reached only after all twenty lookups have succeeded, so a binding is never returned
      // partly filled; the cast requires the layout's top element to be a ConstraintLayout, and
      // getRoot returns that same object.
      return new LayoutLantaRenTopBinding((ConstraintLayout) rootView, banner, dynamicImages,
          eighthImage, topTitle, secondImage, secondTitle, thirdTitle, firstLayout, fourthTitle,
          secondLayout, thirdLayout, fifthTitle, fourthLayout, containerLayout, barrier,
          panelLayout, avatarImage, sixthTitle, seventhTitle, topImage);
    }
    // getResourceName turns the numeric id back into its package:type/name form, which makes the
    // failing view readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
