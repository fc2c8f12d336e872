/*
 * Binds the top more popup, an icon and a RecyclerView inside a ConstraintLayout root. The
 * RecyclerView is returned as found; this binding sets no adapter or layout manager, so the caller
 * attaches those after bind returns.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenTopMorePopupBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field has the same name as LayoutLantaRenTopMoreItemBinding.icon, but it is found through
   * popup_icon, a different id from item_icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutLantaRenTopMorePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenTopMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenTopMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the popup root itself, which is what bind needs to
    // search.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_top_more_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenTopMorePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.DrawableRes.popup_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Checked second, so its absence is reported only when popup_icon was found.
      id = AppResources.DrawableRes.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new LayoutLantaRenTopMorePopupBinding((ConstraintLayout) rootView, icon,
          recyclerView);
    }
    // id holds whichever of the two lookups failed, converted into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
