/*
 * Binds the emoji message item layout to typed fields: a LinearLayout root, left and right icons,
 * a medal, an avatar, a bubble, content and sub text views, and an icon. inflate creates the view
 * tree and passes it to bind, which checks each required child in a fixed order and builds the
 * binding only when all eight are found. The first lookup that returns null stops the sequence and
 * becomes a NullPointerException naming that id.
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

public final class LayoutVoiceMessageEmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Holds the same view object as rootView, since bind fills both from the one rootView argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MedalView medal;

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

  public LayoutVoiceMessageEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull LinearLayout root,
      @NonNull MedalView medal, @NonNull ShapeableImageView avatar, @NonNull LinearLayout bubble,
      @NonNull TextView contentText, @NonNull ImageView icon, @NonNull TextView subText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.root = root;
    this.medal = medal;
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
  public static LayoutVoiceMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is a separate addView
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.emojiItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageEmojiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the order iconLeft, iconRight, medal, avatar, bubble, contentText, icon,
    // subText; if both medal and subText are absent, id holds the medal id when the break happens,
    // so only medal is reported.
    missingId: {
      id = AppResources.DrawableRes.iconLeft;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.iconRight;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // This cast sits after the two icon lookups, so a missing icon is reported before a root
      // that is not a LinearLayout fails with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.DrawableRes.medal;
      MedalView medal = (MedalView) ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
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

      // rootView is cast again for the first parameter, the same object already held in root.
      return new LayoutVoiceMessageEmojiItemBinding((LinearLayout) rootView, iconLeft, iconRight,
          root, medal, avatar, bubble, contentText, icon, subText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
