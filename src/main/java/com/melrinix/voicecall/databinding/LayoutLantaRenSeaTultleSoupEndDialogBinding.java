/*
 * Binds the sea tultle soup end dialog layout to typed fields. Its LinearLayout root holds title,
 * subtitle, score, description and action texts, an image container with a cover image, and a
 * button row with a badge icon. Both inflate overloads route to bind, which looks up nine children
 * by id in a fixed order. bind creates the binding when every lookup succeeds and otherwise throws
 * a NullPointerException naming the first missing id. The class holds only view references and
 * keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenSeaTultleSoupEndDialogBinding implements ViewBinding {
  /**
   * The dialog root returned by getRoot. bind casts the root to LinearLayout only after all child
   * lookups pass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  /**
   * Nine views follow the root in this exact order, which the call at the end of bind mirrors.
   * Five of them are TextViews, so reordering one side without the other compiles but binds the
   * wrong texts.
   */
  public LayoutLantaRenSeaTultleSoupEndDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView scoreText, @NonNull RelativeLayout imageContainer,
      @NonNull ImageView coverImage, @NonNull TextView descriptionText,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView badgeIcon,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.imageContainer = imageContainer;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.buttonLayout = buttonLayout;
    this.badgeIcon = badgeIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenSeaTultleSoupEndDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout parameters while still
    // returning the dialog view itself.
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_SEA_TULTLE_SOUP_END_DIALOG, parent, false);
    // A null parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenSeaTultleSoupEndDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenSeaTultleSoupEndDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several children are absent only the earliest one in
      // this sequence is named.
      id = AppResources.IdRes.TITLE_TEXT_END;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.SUBTITLE_TEXT_END;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The score text comes from the CONTENT_TEXT id, the same id the hints dialog binding uses
      // for its confirm button. Each binding searches only under its own root, so the shared id
      // does not clash.
      id = AppResources.IdRes.CONTENT_TEXT;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = AppResources.IdRes.IMAGE_CONTAINER;
      // findChildViewById is generic, so the type is checked only at this assignment. A view with
      // this id that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // exception.
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.COVER_IMAGE;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.DESCRIPTION_TEXT_END;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.IdRes.BUTTON_LAYOUT;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.BADGE_ICON;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.ACTION_TEXT;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root cast comes last. A root of the wrong type is found only once every child has been
      // located.
      return new LayoutLantaRenSeaTultleSoupEndDialogBinding((LinearLayout) rootView, titleText,
          subtitleText, scoreText, imageContainer, coverImage, descriptionText, buttonLayout,
          badgeIcon, actionText);
    }
    // getResourceName gives the full resource name of the failed id for the message. For example,
    // a missing badge icon is reported under BADGE_ICON's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
