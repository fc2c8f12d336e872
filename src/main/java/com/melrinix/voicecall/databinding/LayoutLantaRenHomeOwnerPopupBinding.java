/*
 * Binds the root and twelve child views of a popup layout to typed final fields. inflate creates
 * the tree from the layout resource and hands the root to bind. bind looks up each child ID in a
 * fixed order and constructs the binding once every lookup succeeds. A missing view stops binding
 * with a NullPointerException naming the first absent ID, and later IDs are not searched.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenHomeOwnerPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as the app's BadgeView, so the view carrying badge_view must be that class or a
   * subclass. Otherwise the generic lookup's result fails the assignment with ClassCastException.
   */
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  /**
   * Filled from the view whose ID is badge_layout; the field name does not follow the ID.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Filled from detail_text; footerText below comes from secondary_text.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the given views as they are, without checks; only bind guarantees that each argument
   * was actually found.
   */
  public LayoutLantaRenHomeOwnerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull BadgeView badgeView,
      @NonNull View separatorView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout actionLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView nameText, @NonNull LinearLayout tagLayout, @NonNull TextView tagText,
      @NonNull LinearLayout buttonLayout, @NonNull TextView buttonText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.badgeView = badgeView;
    this.separatorView = separatorView;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater to build the root's layout params. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_home_owner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // ID whose lookup returned null.
    missingId: {
      id = AppResources.DrawableRes.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.badge_view;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The same generic IDs appear in other layouts' bindings, but each lookup searches only
      // beneath this rootView, so no view from another tree can match.
      id = AppResources.DrawableRes.badge_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.detail_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.secondary_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutLantaRenHomeOwnerPopupBinding((ConstraintLayout) rootView, headerLayout,
          badgeView, separatorView, infoLayout, actionLayout, avatarImage, nameText, tagLayout,
          tagText, buttonLayout, buttonText, footerText);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tag_text produces
    // a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
