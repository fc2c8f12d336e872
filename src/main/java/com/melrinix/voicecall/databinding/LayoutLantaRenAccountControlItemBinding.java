package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the accountControlItem layout, a LinearLayout root with a title and a divider.
 */
public final class LayoutLantaRenAccountControlItemBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final View divider;

  public LayoutLantaRenAccountControlItemBinding(@p0_2 LinearLayout rootView,
      @p0_2 TextView titleText, @p0_2 View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @p0_2
  public LinearLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutLantaRenAccountControlItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static LayoutLantaRenAccountControlItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.accountControlItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutLantaRenAccountControlItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The titleText field is filled from the view with the accountTitle id.
      id = AppResources.DrawableRes.accountTitle;
      TextView accountTitle = (TextView) c_2.a(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.divider;
      // There is no cast here, so any view type carrying the divider id is accepted.
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new LayoutLantaRenAccountControlItemBinding((LinearLayout) rootView,
          accountTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
