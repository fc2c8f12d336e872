/*
 * Binds the layout_badge_page layout, a FrameLayout root holding one RecyclerView. bind looks up
 * that single child and either returns the binding or throws, naming badge_page_recycler_view, the
 * only id it can report.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBadgePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views unchecked; bind is what confirms the list exists.
   */
  public LayoutBadgePageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgePageBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup only shapes the layout params; the add is separate and, when asked for, needs a
    // non-null viewGroup.
    View view = inflater.inflate(ResourceIds.StringIds.layout_badge_page, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * With one lookup, any missing-view message names badge_page_recycler_view. The FrameLayout cast
   * runs only once the list is found.
   */
  @NonNull
  public static LayoutBadgePageBinding bind(@NonNull View rootView) {
    int viewId;
    // A missing child leaves the block with its id set for the error message.
    missingId: {
      viewId = ResourceIds.ViewIds.badge_page_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutBadgePageBinding((FrameLayout) rootView, recyclerView);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutBadgePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
