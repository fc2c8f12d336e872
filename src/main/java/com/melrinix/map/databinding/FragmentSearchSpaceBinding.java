/*
 * Binds the search-space fragment layout to typed fields, so callers reach its eleven required
 * child views without repeating lookups. Either inflateWith inflates the layout and passes the
 * root to bind, or a caller hands an already inflated root straight to bind; inflate is the
 * shorthand that uses no parent. bind looks the children up in a fixed order and throws with the
 * resource name of the first one missing. Otherwise it returns one instance whose final fields all
 * point into that single view tree.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchSpaceBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind gets it by casting the view it was given, so a root
   * of any other type fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View view;

  /**
   * Stores each argument as given, with no checks. The NonNull promise on the fields holds only
   * because bind passes views it has already tested for null.
   */
  public FragmentSearchSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull Group group, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.group = group;
    this.appCompatImageView = appCompatImageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentSearchSpaceBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the container can
    // still supply layout parameters. Attaching then happens through addView, which needs a
    // non-null container whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.StringIds.fragmentSearchSpace, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    // Binding runs after any attaching, so a layout that is missing a child is still added to the
    // container before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just tried. Only a
    // pass where all eleven lookups succeed returns from inside, so the code after the block runs
    // only for a missing view.
    missingId: {
      id = ResourceIds.ViewIds.searchSpaceEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceGroup;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceAppCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceFirstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceSecondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceThirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceFirstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceSecondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.searchSpaceView;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSearchSpaceBinding((ConstraintLayout) rootView, editText, group, appCompatImageView,
          firstImageView, secondImageView, thirdImageView, recyclerView, swipeRefreshLayout, firstTextView,
          secondTextView, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message therefore
    // names the first missing view in the order above, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null container and false, so the returned root has no parent and no container
    // layout parameters; attaching it is left to the caller.
    return inflateWith(inflater, null, false);
  }
}
