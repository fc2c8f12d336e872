/*
 * Binds one row of the top more list, an ImageView icon and a TextView label inside a LinearLayout
 * root. bind looks up the icon first and then the label, and returns a binding only when both are
 * present.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenTopMoreItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public LayoutLantaRenTopMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenTopMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenTopMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the row itself rather than the parent; the row
    // is added to the parent by hand only when asked.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_top_more_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers must pass a parent
      // whenever they request attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenTopMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, a missing label leaves id at item_label and the
      // thrown message names it.
      id = AppResources.DrawableRes.item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.item_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the other bindings here whose roots are
      // ConstraintLayouts, so the row layout's top element must stay a LinearLayout.
      return new LayoutLantaRenTopMoreItemBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
