package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binds three child views of layout_gift_result_item. When built through bind, none is null.
 */
public final class LayoutGiftResultItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView iconView;

  @p0_2
  public final TextView nameView;

  @p0_2
  public final TextView countView;

  public LayoutGiftResultItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView iconView, @p0_2 TextView nameView, @p0_2 TextView countView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.countView = countView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutGiftResultItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutGiftResultItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout params without attaching. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.layout_gift_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutGiftResultItemBinding bind(@p0_2 View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = Id.image;
      ImageView iconView = c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // nameView is read from Id.label and countView from Id.title, so renaming either id in the
      // layout breaks this binding.
      id = Id.label;
      TextView nameView = c_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = Id.title;
      TextView countView = c_2.a(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws.
      return new LayoutGiftResultItemBinding((ConstraintLayout) rootView, iconView, nameView,
          countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
