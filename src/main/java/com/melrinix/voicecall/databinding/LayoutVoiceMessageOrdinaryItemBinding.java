/*
 * Binds the ordinary message item layout to typed fields: a LinearLayout root with medal, title,
 * avatar, bubble, content text, icon and sub text children. inflate produces the view tree and
 * hands it to bind, which casts the root, then resolves the seven children in a fixed order. All
 * seven must be found for a binding to be built; the first one missing ends the lookups and is
 * reported in a NullPointerException by resource name.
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

public final class LayoutVoiceMessageOrdinaryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same view as rootView, both taken from bind's argument.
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
  public final LinearLayout bubble;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subText;

  public LayoutVoiceMessageOrdinaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull MedalView medal, @NonNull TextView titleText,
      @NonNull ShapeableImageView avatar, @NonNull LinearLayout bubble,
      @NonNull TextView contentText, @NonNull ImageView icon, @NonNull TextView subText) {
    this.rootView = rootView;
    this.root = root;
    this.medal = medal;
    this.titleText = titleText;
    this.avatar = avatar;
    this.bubble = bubble;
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
  public static LayoutVoiceMessageOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it; addView does that only when requested and then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.ordinaryItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageOrdinaryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException regardless of
      // which children exist.
      LinearLayout root = (LinearLayout) rootView;

      // Order is medal, titleText, avatar, bubble, contentText, icon, subText; if avatar and
      // subText are both missing, id equals the avatar id at the break and only avatar appears in
      // the message.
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

      id = AppResources.DrawableRes.bubble;
      LinearLayout bubble = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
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

      // rootView is cast once more for the first argument, the same object already held by root.
      return new LayoutVoiceMessageOrdinaryItemBinding((LinearLayout) rootView, root, medal,
          titleText, avatar, bubble, contentText, icon, subText);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
