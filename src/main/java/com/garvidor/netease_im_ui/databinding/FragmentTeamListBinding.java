/*
 * Binds the team list layout to typed fields: a FrameLayout root with an empty-state LinearLayout,
 * a RecyclerView and a SwipeRefreshLayout. bind looks up the three children by id and fills
 * frameLayout with the root itself. So root and frameLayout are the same object, as are
 * linearLayout and lyTeamListEmpty.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTeamListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameLayout;
  /** The linearLayout view, under the name its view holders give it. */
  @NonNull
  public final LinearLayout lyTeamListEmpty;


  /**
   * Only the root and the three child views arrive here. frameLayout is expected to be the same
   * view as root, because bind passes the root for both.
   */
  public FragmentTeamListBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.lyTeamListEmpty = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the layout root for bind. Adding to parent
    // happens afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamListBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first view that is missing.
      int id;
      // id names the lookup in progress. For example, if the linear layout exists but the recycler
      // does not, the exception cites team_list_recycler.
      missingId: {
        id = R.id.team_list_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
          break missingId;
      }

        id = R.id.team_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
          break missingId;
      }

        id = R.id.team_list_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
          break missingId;
      }

      // frameLayout is the root cast, not a child lookup. So a root that is not a FrameLayout
      // throws ClassCastException only after all three children are found.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new FragmentTeamListBinding((FrameLayout) rootView, linearLayout, recyclerView,
          refreshLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
