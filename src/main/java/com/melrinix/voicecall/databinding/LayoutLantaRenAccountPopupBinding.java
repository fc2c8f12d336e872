/*
 * Binds the views of an account popup layout, rooted at a RelativeLayout, to typed fields. inflate
 * and inflateInternal inflate the layout and hand its root to bind. bind looks up each required
 * child by resource id in a fixed order and passes them all to the constructor. The first id that
 * cannot be found stops the lookup and raises a NullPointerException naming that id, so a returned
 * binding holds every view it looked up. Ten further fields are second names for views already
 * held, and headerLayout is the root view itself.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import app.res2.AppResources;

/**
 * Holds view references only: every field is final and set once in the constructor, and no other
 * state is kept.
 */
public final class LayoutLantaRenAccountPopupBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeableImageView avatarShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final LinearLayout fansContainer;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView signatureText;

  /**
   * The binding only stores this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * In bind this is the root view itself, so headerLayout, rootView and getRoot all reach one
   * object.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final TextView onlineText;

  /** The avatarShape view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final ShapeableImageView userAvatar;

  /** The signatureText view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final TextView signText;

  /** The giftContainer view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final LinearLayout micControl;

  /** The iconImage view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final ImageView mbti;

  /** The genderIcon view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow1;

  /** The vipIcon view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow2;

  /** The shareIcon view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final AppCompatImageView ivUserBadgeShow3;

  /** The closeButton view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final AppCompatImageView accountControl;

  /** The divider view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final View controlAnchor;

  /** The roomText view, under the name LantaRenAccountPopup gives it. */
  @NonNull
  public final TextView empty;

  /**
   * Takes the views in an order that differs from the field declarations, so bind must pass its
   * locals in exactly this order. Many parameters share a type (TextView, ImageView,
   * LinearLayout), so a swap still compiles yet binds the wrong view. The constructor does no
   * lookup and no null check.
   */
  public LayoutLantaRenAccountPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull View divider, @NonNull LinearLayout infoContainer,
      @NonNull BadgeView badgeView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView closeButton, @NonNull RelativeLayout headerLayout,
      @NonNull View backgroundView, @NonNull ImageView avatarImage,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView nameText,
      @NonNull TextView levelText, @NonNull AppCompatImageView genderIcon,
      @NonNull AppCompatImageView vipIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull TextView followText, @NonNull ImageView coverImage,
      @NonNull LinearLayout followersContainer, @NonNull LinearLayout fansContainer,
      @NonNull TextView idText, @NonNull LinearLayout giftContainer,
      @NonNull TextView signatureText, @NonNull ShapeableImageView avatarShape,
      @NonNull TextView roomText, @NonNull TextView onlineText, @NonNull TextView likeText,
      @NonNull TextView fansCountText, @NonNull TextView followCountText,
      @NonNull ImageView flagIcon, @NonNull TextView ageText, @NonNull TextView distanceText,
      @NonNull ImageView cornerIcon) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.badgeView = badgeView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.backgroundView = backgroundView;
    this.avatarImage = avatarImage;
    this.listView = listView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.levelText = levelText;
    this.genderIcon = genderIcon;
    this.vipIcon = vipIcon;
    this.shareIcon = shareIcon;
    this.followText = followText;
    this.coverImage = coverImage;
    this.followersContainer = followersContainer;
    this.fansContainer = fansContainer;
    this.idText = idText;
    this.giftContainer = giftContainer;
    this.signatureText = signatureText;
    this.avatarShape = avatarShape;
    this.roomText = roomText;
    this.onlineText = onlineText;
    this.likeText = likeText;
    this.fansCountText = fansCountText;
    this.followCountText = followCountText;
    this.flagIcon = flagIcon;
    this.ageText = ageText;
    this.distanceText = distanceText;
    this.cornerIcon = cornerIcon;
    // Each alias is assigned from the same argument as its primary field, so both names reach one
    // view instance; text or visibility set through either shows on the same widget.
    this.userAvatar = avatarShape;
    this.signText = signatureText;
    this.micControl = giftContainer;
    this.mbti = iconImage;
    this.ivUserBadgeShow1 = genderIcon;
    this.ivUserBadgeShow2 = vipIcon;
    this.ivUserBadgeShow3 = shareIcon;
    this.accountControl = closeButton;
    this.controlAnchor = divider;
    this.empty = roomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenAccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, so the
    // layout_ attributes on the root element are not turned into params here.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenAccountPopupBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflates with attachToRoot false even when attaching, so a given parent only supplies
    // LayoutParams. The explicit addView below does the attaching, and bind receives the same root
    // view either way.
    root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_account_popup, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenAccountPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A lookup that returns null breaks out of this block and skips every later lookup and the
    // constructor call. The block ends in a return, so code after it runs only through such a
    // break.
    missingId: {
      // Lookups stop at the first absent id. For example, if icon_image is found but divider is
      // not, the error names divider and no later id is checked.
      id = AppResources.IdRes.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdRes.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.badge_view;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = AppResources.IdRes.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root layout is also exposed as the header layout.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      // The headerLayout step above needs no lookup and records no id. A root that is not a
      // RelativeLayout therefore fails at that cast with a ClassCastException rather than with the
      // missing-view error.
      id = AppResources.IdRes.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.IdRes.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = AppResources.IdRes.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.vip_icon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = AppResources.IdRes.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.followers_container;
      LinearLayout followersContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.fans_container;
      LinearLayout fansContainer = ViewBindings.findChildViewById(rootView, id);
      if (fansContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = AppResources.IdRes.gift_container;
      LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.signature_text;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatar_shape;
      ShapeableImageView avatarShape = ViewBindings.findChildViewById(rootView, id);
      if (avatarShape == null) {
        break missingId;
      }

      id = AppResources.IdRes.room_text;
      TextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      id = AppResources.IdRes.online_text;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = AppResources.IdRes.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = AppResources.IdRes.fans_count_text;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = AppResources.IdRes.follow_count_text;
      TextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = AppResources.IdRes.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // The age field is read from the view with id extra_text; the black-item binding reads the
      // same id as its price text.
      id = AppResources.IdRes.extra_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = AppResources.IdRes.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = AppResources.IdRes.corner_icon;
      ImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order, and the
      // constructor then fills the ten alias fields from these same locals.
      return new LayoutLantaRenAccountPopupBinding((RelativeLayout) rootView, iconImage, divider,
          infoContainer, badgeView, contentLayout, closeButton, headerLayout, backgroundView,
          avatarImage, listView, titleText, nameText, levelText, genderIcon, vipIcon, shareIcon,
          followText, coverImage, followersContainer, fansContainer, idText, giftContainer,
          signatureText, avatarShape, roomText, onlineText, likeText, fansCountText,
          followCountText, flagIcon, ageText, distanceText, cornerIcon);
    }
    // getResourceName turns the last attempted id into its full resource name for the message. A
    // layout lacking a required view therefore surfaces as a NullPointerException that carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
