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
 * Binding for the ordinaryItem layout. It has the giftMerge item's fields plus bubble, a
 * LinearLayout.
 */
public final class LayoutVoiceMessageOrdinaryItemBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final LinearLayout root;

  @p0_2
  public final MedalView medal;

  @p0_2
  public final TextView titleText;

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

  public LayoutVoiceMessageOrdinaryItemBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout root, @p0_2 MedalView medal, @p0_2 TextView titleText,
      @p0_2 ShapeableImageView avatar, @p0_2 LinearLayout bubble,
      @p0_2 TextView contentText, @p0_2 ImageView icon, @p0_2 TextView subText) {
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
  @p0_2
  public LinearLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutVoiceMessageOrdinaryItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static LayoutVoiceMessageOrdinaryItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.ordinaryItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutVoiceMessageOrdinaryItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // root is rootView itself. The cast runs before any child lookup, so a wrong root type fails
      // first.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.DrawableRes.medal;
      MedalView medal = (MedalView) c_2.a(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.titleText;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar;
      ShapeableImageView avatar = (ShapeableImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // bubble is looked up between avatar and contentText. This order decides which id is
      // reported when several views are missing.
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

      return new LayoutVoiceMessageOrdinaryItemBinding((LinearLayout) rootView, root, medal,
          titleText, avatar, bubble, contentText, icon, subText);
    }
    // The message carries the resource name, not the int id. An unknown id makes getResourceName
    // throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
