/*
 * Gives typed access to the fragment_space_follow_list layout: a FrameLayout root holding a
 * header, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its root to
 * bind. bind checks the three ids in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class FragmentSpaceFollowListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView listFollow;

  @NonNull
  public final SwipeRefreshLayout listFollowSwipeRefresh;

  /**
   * Stores the references as given, without checks.
   */
  public FragmentSpaceFollowListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout header, @NonNull RecyclerView listFollow,
      @NonNull SwipeRefreshLayout listFollowSwipeRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.listFollow = listFollow;
    this.listFollowSwipeRefresh = listFollowSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceFollowListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run header, then list_follow, then list_follow_swipeRefresh. If only the last
      // is absent, id still holds R.id.list_follow_swipeRefresh when the block exits.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_follow;
      RecyclerView listFollow = ViewBindings.findChildViewById(rootView, id);
      if (listFollow == null) {
        break missingId;
      }

      id = R.id.list_follow_swipeRefresh;
      SwipeRefreshLayout listFollowSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listFollowSwipeRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeds. A root of another type
      // therefore surfaces as ClassCastException only when all three views are found.
      return new FragmentSpaceFollowListBinding((FrameLayout) rootView, header, listFollow,
          listFollowSwipeRefresh);
    }
    // Resolves the id left by the failed step into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
