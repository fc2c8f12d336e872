/*
 * Binds the comment screen layout: a root ConstraintLayout, a RecyclerView and a Toolbar. The
 * inflate methods build the tree and hand its root to bind. bind looks up only the list and the
 * toolbar by ID and uses the root itself as the container. So the root and container fields of
 * every instance hold the same ConstraintLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSocialCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSocialCommentBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSocialCommentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root; the caller's choice to attach is
    // handled by addView below, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_social_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Only the list and the toolbar can cause a jump to the throw below; id holds whichever of
    // their IDs was not found.
    missingId: {
      id = ResourceIds.ViewIds.comment_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container is never looked up, so it cannot be reported missing. Its cast runs before
      // this check, so a root of another type fails with ClassCastException before the toolbar is
      // examined.
      id = ResourceIds.ViewIds.comment_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSocialCommentBinding((ConstraintLayout) rootView, recyclerView, container,
          toolbar);
    }
    // Reached only when one of the two lookups came back null; the message carries that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSocialCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are built for the root and it is not attached.
    return inflateWithParent(inflater, null, false);
  }
}
