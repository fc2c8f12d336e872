/*
 * Binds the fragment_follow_list layout for typed access: a FrameLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and a text view. The text view is stored in two final fields,
 * emptyText and tvFollowEmpty, which always refer to the same object. inflate creates the tree and
 * hands its root to bind. bind finds the three children by id in order and throws on the first one
 * missing.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  /** emptyText under the name its callers read. */
  @NonNull
  public final AppCompatTextView tvFollowEmpty;

  @NonNull
  public final RecyclerView followRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments follow bind's lookup order: list, refresh layout, then text. Each argument is stored
   * as given, so callers other than bind must pass non-null views.
   */
  public FragmentFollowListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView followRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    // Same object as emptyText, so setting text or visibility through either field changes the one
    // view.
    this.tvFollowEmpty = emptyText;
    this.followRecycler = followRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root for bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the refresh layout and the text are both absent, follow_refresh_layout is reported,
    // because it is checked first.
    missingId: {
      id = R.id.follow_recycler;
      RecyclerView followRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followRecycler == null) {
        break missingId;
      }

      id = R.id.follow_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.follow_empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentFollowListBinding((FrameLayout) rootView, followRecycler, refreshLayout,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
