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
 * Binding for the giftMergeItem layout. It has the ordinary item's fields except bubble.
 */
public final class LayoutVoiceMessageGiftMergeItemBinding implements b_2 {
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
  public final TextView contentText;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final TextView subText;

  public LayoutVoiceMessageGiftMergeItemBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout root, @p0_2 MedalView medal, @p0_2 TextView titleText,
      @p0_2 ShapeableImageView avatar, @p0_2 TextView contentText, @p0_2 ImageView icon,
      @p0_2 TextView subText) {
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
  @p0_2
  public LinearLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutVoiceMessageGiftMergeItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static LayoutVoiceMessageGiftMergeItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.giftMergeItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutVoiceMessageGiftMergeItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // root is rootView itself. This cast runs first, so a wrong root type fails with
      // ClassCastException before any child lookup.
      LinearLayout root = (LinearLayout) rootView;

      // Children are checked from medal to subText. The first null one ends the search and is the
      // one reported.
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

      return new LayoutVoiceMessageGiftMergeItemBinding((LinearLayout) rootView, root, medal,
          titleText, avatar, contentText, icon, subText);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
