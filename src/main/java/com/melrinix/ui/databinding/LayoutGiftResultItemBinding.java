/*
 * Wraps the gift-result row, a ConstraintLayout with one image and two text views, in an object
 * whose fields point straight at those views. The inflate overloads create the view tree and hand
 * its root to bind. bind finds the children by id and builds the binding only if all three are
 * there.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /** The icon under the name the gift-result row reads. */
  @NonNull
  public final ImageView ivLayoutIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  public LayoutGiftResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView nameView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.ivLayoutIcon = iconView;
    this.nameView = nameView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.layout_gift_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftResultItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // With three lookups, a root missing only the count view gets past image and label, leaves id
    // at Id.title, and the exception names that resource.
    missingId: {
      id = Id.image;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // nameView is found by id label and countView by id title; the field names do not follow the
      // ids.
      id = Id.label;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = Id.title;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new LayoutGiftResultItemBinding((ConstraintLayout) rootView, iconView, nameView,
          countView);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
