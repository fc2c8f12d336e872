/*
 * Binds the merged gift message item layout to typed fields: a LinearLayout root plus medal,
 * title, avatar, content text, icon and sub text children. inflate creates the views and bind
 * resolves the six children in a fixed order, building the binding when all are present. A null
 * from any lookup ends the sequence and turns into a NullPointerException naming that child's id.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.MedalView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceMessageGiftMergeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind derives both from the one argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MedalView medal;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subText;

  public LayoutVoiceMessageGiftMergeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull MedalView medal, @NonNull TextView titleText,
      @NonNull ShapeableImageView avatar, @NonNull TextView contentText, @NonNull ImageView icon,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.root = root;
    this.medal = medal;
    this.titleText = titleText;
    this.avatar = avatar;
    this.contentText = contentText;
    this.icon = icon;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceMessageGiftMergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageGiftMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView call guarded by
    // attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.giftMergeItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageGiftMergeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout root = (LinearLayout) rootView;

      // Lookup order is medal, titleText, avatar, contentText, icon, subText; with titleText and
      // icon both absent, the break occurs with id set to the titleText id, so that is the one
      // reported.
      id = AppResources.DrawableRes.medal;
      MedalView medal = (MedalView) ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.subText;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new LayoutVoiceMessageGiftMergeItemBinding((LinearLayout) rootView, root, medal,
          titleText, avatar, contentText, icon, subText);
    }
    // id keeps the last value assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
