/*
 * Binds the views of one inflated dialog layout to typed final fields, so callers reach each child
 * without their own lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or hand an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by ID in a fixed order and calls the constructor once every lookup has succeeded.
 * The first ID with no matching view ends binding with a NullPointerException that names that
 * resource.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenHomeOwnerHandleMicDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments; it is
   * not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView micList;

  @NonNull
  public final TextView cancelText;

  public LayoutLantaRenHomeOwnerHandleMicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView labelText, @NonNull ImageView closeImage, @NonNull TextView hintText,
      @NonNull TextView confirmText, @NonNull ImageView iconImage, @NonNull RecyclerView micList,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.labelText = labelText;
    this.closeImage = closeImage;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.iconImage = iconImage;
    this.micList = micList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any
   * container and is left detached for the caller to place.
   */
  @NonNull
  public static LayoutLantaRenHomeOwnerHandleMicDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerHandleMicDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even though attachToRoot is false, so it can build the
    // root's layout params while the add happens in the next step. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_home_owner_handle_mic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerHandleMicDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed, and the
    // message below is built from it.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw. The
    // block can never end normally because its last statement returns.
    missingId: {
      id = AppResources.DrawableRes.dialog_title_text;
      // findChildViewById searches beneath rootView; a null result means no descendant carries
      // this ID.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs right after the title lookup and before the rest, so a root of another type
      // fails here with ClassCastException rather than a missing-ID error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.DrawableRes.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.divider_first;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.divider_second;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.dialog_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absent ID is reported. For example, if
      // hint_text and cancel_text are both missing, the error names hint_text and cancel_text is
      // never searched.
      id = AppResources.DrawableRes.recycler_view;
      RecyclerView micList = ViewBindings.findChildViewById(rootView, id);
      if (micList == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      return new LayoutLantaRenHomeOwnerHandleMicDialogBinding((ConstraintLayout) rootView,
          titleText, contentLayout, subtitleText, divider1, divider2, labelText, closeImage,
          hintText, confirmText, iconImage, micList, cancelText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. A missing
    // subtitle_text therefore yields a message ending in that entry name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
