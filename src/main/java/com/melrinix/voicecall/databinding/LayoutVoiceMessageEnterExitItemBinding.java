/*
 * Binds the enter/exit message item layout, a ConstraintLayout root with a title TextView and a
 * ShapeableImageView avatar, to typed fields. inflate produces the view tree and bind resolves the
 * two children in order, title first, throwing a NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceMessageEnterExitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView avatar;

  public LayoutVoiceMessageEnterExitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ShapeableImageView avatar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceMessageEnterExitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageEnterExitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; addView then attaches it
    // only on request and throws on a null parent.
    View root = inflater.inflate(AppResources.LayoutRes.enterExitItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageEnterExitItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If both children are absent, only the title id is reported, because the block is left at the
    // first null.
    missingId: {
      id = AppResources.DrawableRes.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutVoiceMessageEnterExitItemBinding((ConstraintLayout) rootView,
          titleText, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
