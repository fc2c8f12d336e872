package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binds the four child views of layout_gift_mic_info_item under a ConstraintLayout root. When
 * built through bind, none is null.
 */
public final class LayoutGiftMicInfoItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView iconView;

  @p0_2
  public final ShapeableImageView avatarView;

  @p0_2
  public final TextView nameView;

  @p0_2
  public final TextView valueView;

  public LayoutGiftMicInfoItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView iconView, @p0_2 ShapeableImageView avatarView,
      @p0_2 TextView nameView, @p0_2 TextView valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutGiftMicInfoItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutGiftMicInfoItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. It is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.layout_gift_mic_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutGiftMicInfoItemBinding bind(@p0_2 View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups run in field order. The first null stops binding, and only that id appears in the
    // exception.
    missingId: {
      id = Id.icon;
      ImageView iconView = c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = Id.avatar;
      ShapeableImageView avatarView = c_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = Id.name;
      TextView nameView = c_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = Id.value;
      TextView valueView = c_2.a(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutGiftMicInfoItemBinding((ConstraintLayout) rootView, iconView, avatarView,
          nameView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
