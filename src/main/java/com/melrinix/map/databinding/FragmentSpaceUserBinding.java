/*
 * Binds the views of the fragment_space_user layout to typed final fields. bind looks up each
 * child by ID in a fixed order, throws on the first one missing, and passes the results to the
 * constructor; the inflate overloads inflate the layout and hand the root to bind. Several field
 * names differ from their IDs, as noted on those fields.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import space.R;

public final class FragmentSpaceUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.group_one, not from an ID named group.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView nameImageViewOne;
    @NonNull
    public final ImageView emptyImageOne;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from R.id.refresh_layout. bind casts to SwipeRefreshLayout, so the layout needs that
     * class or a subclass.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyTextOne;
    @NonNull
    public final TextView nameTextOne;
    /**
     * Filled from R.id.divider, not dividerOne, and stored without a cast, so any view class fits.
     */
    @NonNull
    public final View dividerOne;

  public FragmentSpaceUserBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull AppCompatImageView nameImageViewOne, @NonNull ImageView emptyImageOne, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyTextOne, @NonNull TextView nameTextOne, @NonNull View dividerOne) {
    this.rootView = rootView;
    this.group = group;
    this.nameImageViewOne = nameImageViewOne;
    this.emptyImageOne = emptyImageOne;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyTextOne = emptyTextOne;
    this.nameTextOne = nameTextOne;
    this.dividerOne = dividerOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentSpaceUserBinding bind(@NonNull View view) {
    // id is set before each lookup, so the exception at the end names the first ID that came back
    // null. For example, if nameImageViewOne is absent, id stays R.id.nameImageViewOne.
    int id = R.id.group_one;
    Group group = (Group) ViewBindings.findChildViewById(view, id);
    if (group != null) {
      id = R.id.nameImageViewOne;
      AppCompatImageView nameImageViewOneView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (nameImageViewOneView != null) {
        id = R.id.emptyImageOne;
        ImageView emptyImageOneView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emptyImageOneView != null) {
          id = R.id.recyclerView;
          RecyclerView recyclerViewView = (RecyclerView) ViewBindings.findChildViewById(view, id);
          if (recyclerViewView != null) {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayoutView = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayoutView != null) {
              id = R.id.emptyTextOne;
              TextView emptyTextOneView = (TextView) ViewBindings.findChildViewById(view, id);
              if (emptyTextOneView != null) {
                id = R.id.nameTextOne;
                TextView nameTextOneView = (TextView) ViewBindings.findChildViewById(view, id);
                if (nameTextOneView != null) {
                  id = R.id.divider;
                  View dividerView = ViewBindings.findChildViewById(view, id);
                  if (dividerView != null) {
                    // Built only after all eight lookups succeed. The cast on view requires the
                    // root to be a ConstraintLayout.
                    return new FragmentSpaceUserBinding((ConstraintLayout) view, group, nameImageViewOneView, emptyImageOneView, recyclerViewView, refreshLayoutView, emptyTextOneView, nameTextOneView, dividerView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message carries the resource name of the missing view, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentSpaceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below, so the returned root is the
    // layout root rather than parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_space_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
