/*
 * Binds the fragment_search layout to typed final fields, plus four alias fields that expose the
 * edit text, two of the images and the first text under second names. inflate builds the view tree
 * and passes its root to bind, which resolves nine child ids one after another. When all nine are
 * present, the root is cast to ConstraintLayout and each view is stored, with each alias sharing
 * the instance of its original. Otherwise the first absent id is turned into its resource name and
 * thrown inside a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by search_edit_text; the same instance goes into etSearchInput, so text or listeners set
   * through one field affect the other.
   */
  @NonNull
  public final EditText searchEditText;

  /** searchEditText under the name its callers read. */
  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Found by search_first_image and shared with ivSearchClear.
   */
  @NonNull
  public final ImageView firstImage;

  /** firstImage under the name its callers read. */
  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView secondImage;

  /** secondImage under the name its callers read. */
  @NonNull
  public final ImageView ivSearchEmpty;

  /**
   * Unlike the first two images, it has no alias field.
   */
  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  /** firstText under the name its callers read. */
  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView secondText;

  /**
   * Plain View, so bind checks only that search_divider exists, not its class.
   */
  @NonNull
  public final View divider;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull AppCompatImageView appCompatImageView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View divider) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    // The aliases are assigned in the constructor, so every path that builds a binding, through
    // bind or a direct call, fills them together with their originals.
    this.etSearchInput = searchEditText;
    this.appCompatImageView = appCompatImageView;
    this.firstImage = firstImage;
    this.ivSearchClear = firstImage;
    this.secondImage = secondImage;
    this.ivSearchEmpty = secondImage;
    this.thirdImage = thirdImage;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.tvSearchEmpty = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in field order; ids such as search_edit_text and search_icon are also looked up
    // by the search note binding.
    missingId: {
      id = ResourceIds.ViewIds.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // The cast to ConstraintLayout happens only after all nine lookups pass; a root of another
      // type throws ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, searchEditText, appCompatImageView, firstImage, secondImage, thirdImage, recyclerView, firstText, secondText, divider);
    }
    // Example: with search_icon absent, the edit text lookup passes, the icon lookup breaks with
    // id set to search_icon, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
