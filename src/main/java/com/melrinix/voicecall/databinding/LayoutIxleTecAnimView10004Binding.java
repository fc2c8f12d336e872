/*
 * Binds the layout_grab_sing_anim_view_10004 resource to typed view references. inflate builds the
 * view tree and hands its root to bind. bind looks up nineteen child views by id, casts each to
 * its expected class and passes them all to the constructor. The constructor stores every view
 * under its lookup name, and stores eight of them a second time under another field name that
 * points at the same object. If any id is absent, bind throws instead of returning a partial
 * binding.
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
import com.melrinix.voicecall.widget.StrokeTextView;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecCountdownMaskView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, each set once in the constructor. Nothing here reads
 * or changes the views after bind.
 */
public final class LayoutIxleTecAnimView10004Binding implements ViewBinding {
  /**
   * This is the top of the inflated layout. bind casts the view it is given to ConstraintLayout,
   * so the layout's outermost element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as plain View, so bind accepts any view class under icon_overlay without a cast.
   * divider below works the same way.
   */
  @NonNull
  public final View iconOverlay;

  /**
   * Typed as IxleTecCountdownMaskView, so bind accepts only that class or a subclass of it at
   * countdown_mask.
   */
  @NonNull
  public final IxleTecCountdownMaskView countdownMask;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentInnerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StrokeTextView badgeText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView userBgImage;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  /** The mainLayout view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final ConstraintLayout lrcView;

  /** The contentLayout view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final ConstraintLayout songUserInfoView;

  /** The userLayout view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final LinearLayout leftPanel;

  /** The userInfoLayout view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final LinearLayout leftBar;

  /** The badgeLayout view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final ConstraintLayout topPanel;

  /** The contentInnerLayout view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final ConstraintLayout rightBar;

  /** The badgeText view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final StrokeTextView strokeText;

  /** The avatarImage view, under the name IxleTecAnimView10004 gives it. */
  @NonNull
  public final ShapeableImageView userAvatar;

  public LayoutIxleTecAnimView10004Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull View iconOverlay,
      @NonNull IxleTecCountdownMaskView countdownMask, @NonNull TextView countdownText,
      @NonNull View divider, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout contentInnerLayout, @NonNull TextView nameText,
      @NonNull StrokeTextView badgeText, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout badgeLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView userBgImage, @NonNull LinearLayout userLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.iconOverlay = iconOverlay;
    this.countdownMask = countdownMask;
    this.countdownText = countdownText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.contentInnerLayout = contentInnerLayout;
    this.nameText = nameText;
    this.badgeText = badgeText;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.mainLayout = mainLayout;
    this.userBgImage = userBgImage;
    this.userLayout = userLayout;
    this.userInfoLayout = userInfoLayout;
    this.avatarImage = avatarImage;
    // The eight alias fields are filled last from the same parameters. lrcView is the very object
    // in mainLayout, songUserInfoView the one in contentLayout, and so on, so a change made
    // through either name shows in one view.
    this.lrcView = mainLayout;
    this.songUserInfoView = contentLayout;
    this.leftPanel = userLayout;
    this.leftBar = userInfoLayout;
    this.topPanel = badgeLayout;
    this.rightBar = contentInnerLayout;
    this.strokeText = badgeText;
    this.userAvatar = avatarImage;
  }

  /**
   * Returns the same object that was passed to bind. A caller that inflated without attaching adds
   * this view to its container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached. The caller must place getRoot() itself.
   */
  @NonNull
  public static LayoutIxleTecAnimView10004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from that parent without
   * adding the root to it. attachToParent true requires a non-null parent, because the parent is
   * then used directly.
   */
  @NonNull
  public static LayoutIxleTecAnimView10004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(AppResources.LayoutRes.layout_grab_sing_anim_view_10004, parent, false);
    if (attachToParent) {
      // addView reuses the layout params built during inflation and puts the root after parent's
      // existing children.
      parent.addView(root);
    }
    // bind runs after the attach step, so if an id is absent the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all nineteen ids, including a view inflated elsewhere.
   * Ids are searched among rootView's descendants, so rootView's own id plays no part.
   */
  @NonNull
  public static LayoutIxleTecAnimView10004Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step assigns id before its search. When a break leaves the block, id therefore names
    // exactly the view that was not found. The return inside the block is the only normal exit.
    missingId: {
      id = AppResources.IdRes.container;
      // findChildViewById yields null for an absent id. If the id exists on a view of another
      // class, the cast throws ClassCastException first.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.IdRes.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.icon_overlay;
      View iconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconOverlay == null) {
        break missingId;
      }

      id = AppResources.IdRes.countdown_mask;
      // The custom-class cast fails with ClassCastException if countdown_mask holds a different
      // view class.
      IxleTecCountdownMaskView countdownMask = (IxleTecCountdownMaskView) ViewBindings.findChildViewById(rootView, id);
      if (countdownMask == null) {
        break missingId;
      }

      id = AppResources.IdRes.countdown_text;
      TextView countdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = AppResources.IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdRes.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.content_inner_layout;
      ConstraintLayout contentInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentInnerLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.badge_text;
      StrokeTextView badgeText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = AppResources.IdRes.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.badge_layout;
      ConstraintLayout badgeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.user_bg_image;
      ImageView userBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userBgImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.user_layout;
      LinearLayout userLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.user_info_layout;
      LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatar_image;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast of rootView is the last check
      // made.
      return new LayoutIxleTecAnimView10004Binding((ConstraintLayout) rootView, container,
          titleText, subtitleText, iconImage, iconOverlay, countdownMask, countdownText, divider,
          contentLayout, contentInnerLayout, nameText, badgeText, badgeImage, badgeLayout,
          mainLayout, userBgImage, userLayout, userInfoLayout, avatarImage);
    }
    // getResourceName turns the int id into its full resource name for the message. For example, a
    // tree lacking only divider passes seven lookups, breaks at the eighth and reports the divider
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. Callers see it
    // like any other null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
