package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of the lantaRenSearchPage layout. bind either fills every field or throws.
 */
public final class FragmentLantaRenSearchPageBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final RecyclerView list;

  @p0_2
  public final TextView titleText;

  public FragmentLantaRenSearchPageBinding(@p0_2 ConstraintLayout rootView,
                                            @p0_2 ImageView icon, @p0_2 RecyclerView list, @p0_2 TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static FragmentLantaRenSearchPageBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentLantaRenSearchPageBinding inflate(@p0_2 LayoutInflater inflater,
                                                           @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, with layout params built from the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.lantaRenSearchPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentLantaRenSearchPageBinding bind(@p0_2 View rootView) {
    int id;
    missingId: {
      // The icon field is read from the view with the deleteIcon id.
      id = AppResources.IdRes.deleteIcon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.IdRes.list;
      RecyclerView list = (RecyclerView) c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.IdRes.titleText;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentLantaRenSearchPageBinding((ConstraintLayout) rootView, icon, list,
          titleText);
    }
    // id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
