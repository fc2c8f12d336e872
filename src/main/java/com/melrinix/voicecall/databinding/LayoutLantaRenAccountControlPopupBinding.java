package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the accountControlPopup layout, a LinearLayout root holding one RecyclerView.
 */
public final class LayoutLantaRenAccountControlPopupBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final RecyclerView list;

  public LayoutLantaRenAccountControlPopupBinding(@p0_2 LinearLayout rootView,
      @p0_2 RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @p0_2
  public LinearLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutLantaRenAccountControlPopupBinding inflate(
      @p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static LayoutLantaRenAccountControlPopupBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.accountControlPopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutLantaRenAccountControlPopupBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.DrawableRes.list;
      // A view with the list id that is not a RecyclerView throws ClassCastException. Only a
      // missing view gets the named error below.
      RecyclerView list = (RecyclerView) c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new LayoutLantaRenAccountControlPopupBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
