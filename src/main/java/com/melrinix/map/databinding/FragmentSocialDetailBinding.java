/*
 * Binds the social detail layout: a root ConstraintLayout and nineteen children of image,
 * animation, scrolling, list, text and plain view types. The inflate methods build the tree and
 * pass its root to bind. bind finds each child by ID in a fixed order and either builds the
 * instance or throws, naming the first missing ID. The constructor also fills thirteen alias
 * fields that point at the same views as iconD through iconG, headerImage, avatarImage and text1
 * through text7. As a result, two names can change one view.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSocialDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Also published as ivSocialDetailContent; both fields hold this one view.
   */
  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * Also published as ivSocialDetailAvatar.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * iconD, iconE, iconF and iconG become ivSocialDetailBack, ivSocialDetailComment,
   * ivSocialDetailLike and ivSocialDetailMore, in that order.
   */
  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final ImageView iconG;

  /**
   * Cast to LottieAnimationView, so the layout must declare that class under this ID. It has no
   * second name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Like scrollView and animationView, this list is reachable only under its own field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * The only text view without an alias; text1 through text7 each have one.
   */
  @NonNull
  public final TextView text8;

  /**
   * Kept as a plain View, so bind does no cast, and any view type under this ID is accepted.
   * dividerT works the same way.
   */
  @NonNull
  public final View dividerS;

  @NonNull
  public final View dividerT;

  // The same views under the names the social detail screen reads them by.
  @NonNull
  public final ImageView ivSocialDetailBack;

  @NonNull
  public final AppCompatImageView ivSocialDetailAvatar;

  @NonNull
  public final AppCompatImageView ivSocialDetailContent;

  @NonNull
  public final ImageView ivSocialDetailComment;

  @NonNull
  public final ImageView ivSocialDetailLike;

  @NonNull
  public final ImageView ivSocialDetailMore;

  @NonNull
  public final TextView tvSocialDetailNickname;

  @NonNull
  public final TextView tvSocialDetailTime;

  @NonNull
  public final TextView tvSocialDetailText;

  @NonNull
  public final TextView tvSocialDetailLikeCount;

  @NonNull
  public final TextView tvSocialDetailCommentCount;

  @NonNull
  public final TextView tvSocialDetailCommentTitle;

  @NonNull
  public final TextView tvSocialDetailCommentInput;


  /**
   * Takes the root and the nineteen children only. Every alias is derived here from a parameter,
   * so an alias can never disagree with its source field.
   */
  public FragmentSocialDetailBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView avatarImage,
      @NonNull ImageView iconD, @NonNull ImageView iconE, @NonNull ImageView iconF,
      @NonNull ImageView iconG, @NonNull LottieAnimationView animationView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull View dividerS,
      @NonNull View dividerT) {
    this.root = root;
    this.headerImage = headerImage;
    this.avatarImage = avatarImage;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.iconG = iconG;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.dividerS = dividerS;
    this.dividerT = dividerT;
    // Each alias copies a reference, not a view. ivSocialDetailBack and iconD are the same
    // ImageView, so hiding or changing one shows through the other.
    this.ivSocialDetailBack = iconD;
    this.ivSocialDetailAvatar = avatarImage;
    // The content image is headerImage, while the avatar alias above points at avatarImage; the
    // names differ, so match them by these assignments.
    this.ivSocialDetailContent = headerImage;
    this.ivSocialDetailComment = iconE;
    this.ivSocialDetailLike = iconF;
    this.ivSocialDetailMore = iconG;
    // text1 to text7 map in order onto nickname, time, text, like count, comment count, comment
    // title and comment input.
    this.tvSocialDetailNickname = text1;
    this.tvSocialDetailTime = text2;
    this.tvSocialDetailText = text3;
    this.tvSocialDetailLikeCount = text4;
    this.tvSocialDetailCommentCount = text5;
    this.tvSocialDetailCommentTitle = text6;
    this.tvSocialDetailCommentInput = text7;
  }

  /**
   * Returns the root field itself, the ancestor of all nineteen children and therefore of every
   * alias too.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSocialDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, which bind needs; parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_social_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this runs after attaching, a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSocialDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Any break skips the return and lands at the throw. id was set just before the failed lookup,
    // so it names that view.
    missingId: {
      id = ResourceIds.ViewIds.detail_header_image;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_avatar_image;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_icon_d;
      ImageView iconD = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_icon_e;
      ImageView iconE = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_icon_f;
      ImageView iconF = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_icon_g;
      ImageView iconG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconG == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_animation_view;
      // A view of another class under this ID raises ClassCastException here instead of the
      // missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text8;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_divider_s;
      // No cast is needed for the plain View type, so only absence can fail this step.
      View dividerS = ViewBindings.findChildViewById(rootView, id);
      if (dividerS == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_divider_t;
      View dividerT = ViewBindings.findChildViewById(rootView, id);
      if (dividerT == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast requires the outermost view to be
      // a ConstraintLayout.
      return new FragmentSocialDetailBinding((ConstraintLayout) rootView, headerImage, avatarImage,
          iconD, iconE, iconF, iconG, animationView, scrollView, recyclerView, text1, text2, text3,
          text4, text5, text6, text7, text8, dividerS, dividerT);
    }
    // getResourceName renders the ID as package:type/entry, so the message matches the name used
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout attributes and is not
    // attached; the caller must add it.
    return inflateWithParent(inflater, null, false);
  }
}
