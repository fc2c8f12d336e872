package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NonNull2;
import app.annotations.Nullable2;

import app.buildinfo.ResourceIds;

import app.viewbinding.ViewBinding;
import app.viewbinding.ViewBindings;

/**
 * FrameLayout root whose only required child is a RecyclerView.
 */
public final class LayoutBadgePageBinding implements ViewBinding {
  @NonNull2
  public final FrameLayout rootView;

  @NonNull2
  public final RecyclerView recyclerView;

  public LayoutBadgePageBinding(@NonNull2 FrameLayout rootView, @NonNull2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutBadgePageBinding inflateWithParent(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
    View view = inflater.inflate(ResourceIds.StringIds.layout_badge_page, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * One lookup; when it fails, the exception names that id. A root of a type other than
   * FrameLayout throws ClassCastException when the binding is built.
   */
  @NonNull2
  public static LayoutBadgePageBinding bind(@NonNull2 View rootView) {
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

  @NonNull2
  public static LayoutBadgePageBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
