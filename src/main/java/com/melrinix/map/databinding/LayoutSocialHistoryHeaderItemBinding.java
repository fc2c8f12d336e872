/*
 * Binds the social-history header item layout. `inflate` builds the view tree and hands its root
 * to `bind`. `bind` requires three children below that root, `left_icon_image`, `icon_image` and
 * `title_text`, and stores them with the ConstraintLayout root in final fields. A fully built
 * binding only exists when every child was found. If any child is absent, `bind` throws with that
 * child's resource name.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutSocialHistoryHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView ivLayoutCenter;

  @NonNull
  public final TextView tvLayoutHead;

  public LayoutSocialHistoryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIconView, @NonNull ImageView rightIconView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftIconView = leftIconView;
    // The `icon_image` view that `bind` finds ends up in `ivLayoutCenter`, and the `title_text`
    // view ends up in `tvLayoutHead`.
    this.ivLayoutCenter = rightIconView;
    this.tvLayoutHead = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than `parent`.
    // `bind` depends on getting that root. Attaching, when requested, happens on the next line and
    // requires a non-null `parent`.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_history_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialHistoryHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.left_icon_image;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_image;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all three children were found.
      return new LayoutSocialHistoryHeaderItemBinding((ConstraintLayout) rootView, leftIconView,
          rightIconView, titleView);
    }
    // `getResourceName` turns the failed id back into its full resource name for the message. For
    // example, if `icon_image` is missing but `left_icon_image` is present, the message ends with
    // `icon_image`'s name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
