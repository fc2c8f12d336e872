/*
 * Binds the fragment_search_note layout to typed final fields, without alias fields. It uses the
 * same search_ ids as the plain search binding, plus search_group and search_swipe_refresh_layout.
 * inflate builds the tree and hands its root to bind, which resolves eleven child ids in a fixed
 * order. A binding is created only after all eleven resolve and the root is cast to
 * ConstraintLayout; the first absent id aborts the call with a NullPointerException that names it.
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

public final class FragmentSearchNoteBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a ConstraintLayout, or the cast in bind throws.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEditText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; bind requires it
   * like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SwipeRefreshLayout, so search_swipe_refresh_layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View divider;

  /**
   * Takes twelve arguments in field order, and bind passes them in that order; swapping the three
   * ImageView or two TextView arguments would compile but store the wrong views.
   */
  public FragmentSearchNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull Group group,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View divider) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.group = group;
    this.appCompatImageView = appCompatImageView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view; with attachToParent true,
    // the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_search_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in field order; a break leaves id holding the first one that found
    // nothing.
    missingId: {
      id = ResourceIds.ViewIds.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // search_group is checked second, right after the edit text, so if it is absent, its name is
      // reported before any icon or image id.
      id = ResourceIds.ViewIds.search_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_icon;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.search_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only after every lookup passes is the root cast to ConstraintLayout and the binding built,
      // so callers never receive a partly filled binding.
      return new FragmentSearchNoteBinding((ConstraintLayout) rootView, searchEditText, group,
          appCompatImageView, firstImage, secondImage, thirdImage, recyclerView, swipeRefreshLayout,
          firstText, secondText, divider);
    }
    // Example: if search_swipe_refresh_layout and search_divider are both absent, the break fires
    // at the swipe layout first, so only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
