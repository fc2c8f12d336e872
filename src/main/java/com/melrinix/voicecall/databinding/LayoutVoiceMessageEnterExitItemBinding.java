package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the enterExitItem layout, holding its ConstraintLayout root, a title and an avatar.
 */
public final class LayoutVoiceMessageEnterExitItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final ShapeableImageView avatar;

  public LayoutVoiceMessageEnterExitItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 TextView titleText, @p0_2 ShapeableImageView avatar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatar = avatar;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutVoiceMessageEnterExitItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. With attachToParent true, parent must
   * be non-null for addView.
   */
  @p0_2
  public static LayoutVoiceMessageEnterExitItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.enterExitItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutVoiceMessageEnterExitItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // titleText is checked before avatar, so when both are missing the error names titleText.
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

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutVoiceMessageEnterExitItemBinding((ConstraintLayout) rootView,
          titleText, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
