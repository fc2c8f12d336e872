package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the interaction item. All twelve child views are required; missing even one divider
 * makes bind throw.
 */
public final class LayoutInteractionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;
  /** The avatar view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutAvatar;

  /** The firstIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutMessage;

  /** The secondIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutAction;

  /** The titleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutNickname;

  /** The contentText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutContent;

  /** The subtitleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutReply;

  /** The countText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutMessage;

  /** The badgeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutAction;

  /** The dividerTop view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutH;

  /** The dividerMiddle view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutUnread;

  /** The titleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The secondIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutType;

  /** The badgeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutType;


  public LayoutInteractionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView subtitleText,
      @NonNull TextView countText, @NonNull TextView badgeText, @NonNull View dividerTop,
      @NonNull View dividerMiddle, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatar = avatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.contentText = contentText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.badgeText = badgeText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.ivLayoutAvatar = avatar;
    this.ivLayoutMessage = firstIcon;
    this.ivLayoutAction = secondIcon;
    this.tvLayoutNickname = titleText;
    this.tvLayoutContent = contentText;
    this.tvLayoutReply = subtitleText;
    this.tvLayoutMessage = countText;
    this.tvLayoutAction = badgeText;
    this.vLayoutH = dividerTop;
    this.vLayoutUnread = dividerMiddle;
    this.tvLayoutName = titleText;
    this.ivLayoutType = secondIcon;
    this.tvLayoutType = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added below, only when requested, and
    // addView throws if parent is null at that point.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_interaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractionItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The checks follow constructor order: card_view first, divider_bottom last. The first null
    // stops the block, and the error names that id.
    missingId: {
      id = ResourceIds.ViewIds.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.first_icon;
      AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.second_icon;
      AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // titleText is bound to header_text, not to a title id. The field names in this binding do
      // not mirror the ids.
      id = ResourceIds.ViewIds.header_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // subtitleText comes from time_text. Renaming the field does not change which view fills it.
      id = ResourceIds.ViewIds.time_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.badge_text;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The three dividers are taken as plain View with no cast, so only their absence can fail.
      id = ResourceIds.ViewIds.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and each typed lookup above must match its cast. A
      // mismatch throws ClassCastException rather than the missing-view error.
      return new LayoutInteractionItemBinding((ConstraintLayout) rootView, cardView, avatar,
          firstIcon, secondIcon, titleText, contentText, subtitleText, countText, badgeText,
          dividerTop, dividerMiddle, dividerBottom);
    }
    // This is reached only after a break. id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
