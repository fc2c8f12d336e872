/*
 * Wraps the lantaRenSearchPage layout: an icon, a list and a title under a ConstraintLayout root.
 * inflate creates the tree, optionally attaches it, and passes the root to bind. bind looks up the
 * three children in order and either constructs the binding or throws with the name of the first
 * id not found.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the lantaRenSearchPage layout. bind either fills every field or throws.
 */
public final class FragmentLantaRenSearchPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the deleteIcon id, not from an id named icon, so the layout must give this image
   * that id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  public FragmentLantaRenSearchPageBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView icon, @NonNull RecyclerView list, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLantaRenSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLantaRenSearchPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than the parent;
    // when attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.lantaRenSearchPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLantaRenSearchPageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the missing view's id; the binding
    // is returned only when icon, list and titleText are all found.
    missingId: {
      id = AppResources.IdRes.deleteIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.IdRes.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.IdRes.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLantaRenSearchPageBinding((ConstraintLayout) rootView, icon, list,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
