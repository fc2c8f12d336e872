/*
 * Holds references to the gift-wall top view: a ConstraintLayout with a header text, a header icon
 * and a close image. inflate creates the layout and forwards its root to bind. bind resolves the
 * three children by id and constructs the binding only when each one exists. The header text and
 * the icon are each also reachable under a second field name.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;
import app.auth.AppResources.Id;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftWallTopViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  /** titleView under the name its callers read. */
  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  /** iconView under the name its callers read. */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView closeView;

  public LayoutGiftWallTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull ImageView iconView,
      @NonNull AppCompatImageView closeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    // countView is not a separate view but titleView itself, so text set through it replaces the
    // header text.
    this.countView = titleView;
    this.iconView = iconView;
    this.imageView = iconView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWallTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWallTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.layout_gift_wall_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWallTopViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The order is header, header_icon, close, and the first absent view stops the search; a
      // layout lacking all three reports only the header id.
      id = Id.header;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Id.header_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = Id.close;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the three children are passed in lookup
      // order.
      return new LayoutGiftWallTopViewBinding((ConstraintLayout) rootView, titleView, iconView,
          closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
