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

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the emojiItem layout. Each field is set once in the constructor and holds a view
 * from that layout.
 */
public final class LayoutVoiceMessageEmojiItemBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final ImageView iconLeft;

  @p0_2
  public final ImageView iconRight;

  @p0_2
  public final LinearLayout root;

  @p0_2
  public final MedalView medal;

  @p0_2
  public final ShapeableImageView avatar;

  @p0_2
  public final LinearLayout bubble;

  @p0_2
  public final TextView contentText;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final TextView subText;

  public LayoutVoiceMessageEmojiItemBinding(@p0_2 LinearLayout rootView,
      @p0_2 ImageView iconLeft, @p0_2 ImageView iconRight, @p0_2 LinearLayout root,
      @p0_2 MedalView medal, @p0_2 ShapeableImageView avatar, @p0_2 LinearLayout bubble,
      @p0_2 TextView contentText, @p0_2 ImageView icon, @p0_2 TextView subText) {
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

  /**
   * Returns rootView, the same object that bind cast from its argument.
   */
  @Override
  @p0_2
  public LinearLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutVoiceMessageEmojiItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout parameters. The
   * view is added afterwards, and only when attachToParent is true, so parent must be non-null in
   * that case.
   */
  @p0_2
  public static LayoutVoiceMessageEmojiItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.emojiItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutVoiceMessageEmojiItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the error names only the first
      // missing id.
      id = AppResources.DrawableRes.iconLeft;
      ImageView iconLeft = (ImageView) c_2.a(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.iconRight;
      ImageView iconRight = (ImageView) c_2.a(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // root and rootView are the same object. The cast throws ClassCastException if the top view
      // is not a LinearLayout, but only after both icons are found.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.DrawableRes.medal;
      MedalView medal = (MedalView) c_2.a(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar;
      ShapeableImageView avatar = (ShapeableImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.bubble;
      LinearLayout bubble = (LinearLayout) c_2.a(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.contentText;
      TextView contentText = (TextView) c_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.subText;
      TextView subText = (TextView) c_2.a(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new LayoutVoiceMessageEmojiItemBinding((LinearLayout) rootView, iconLeft, iconRight,
          root, medal, avatar, bubble, contentText, icon, subText);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
