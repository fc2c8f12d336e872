/*
 * Binds the views of the fragment_payouts_record layout to typed final fields, with two extra
 * fields that expose existing views under second names. inflate builds the view tree and passes
 * its root to bind. bind looks up six required children by id in a fixed order; if all exist, it
 * casts the root to ConstraintLayout and builds the binding. Otherwise it throws a
 * NullPointerException naming the first absent id. Several ids, such as record_image,
 * record_recycler_view and record_text, are the same ones the pay record list binding looks up.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayoutsRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it to ConstraintLayout
   * only after all six lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView imageView;


  /** imageView under the name its callers read. */

  @NonNull

  public final ImageView ivPayRecordEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;


  /** amountText under the name its callers read. */

  @NonNull

  public final TextView tvSocialListEmpty;

  public FragmentPayoutsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.imageView = imageView;
    // Stores the same instance as imageView, so visibility or images set through either field act
    // on the one view.
    this.ivPayRecordEmpty = imageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    // amountText and tvSocialListEmpty hold the one TextView found by record_text.
    this.tvSocialListEmpty = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the method return the layout root; the addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_payouts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in field order; the first null breaks out with id still holding that view's
    // id.
    missingId: {
      id = ResourceIds.ViewIds.payouts_icon;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.record_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.record_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.record_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view stored as amountText is found under record_text, while title_text supplies
      // titleText; renaming either id in the layout breaks its lookup.
      id = ResourceIds.ViewIds.record_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new FragmentPayoutsRecordBinding((ConstraintLayout) rootView, appCompatImageView,
          imageView, recyclerView, swipeRefreshLayout, titleText, amountText);
    }
    // Reached only through a break; converts the saved int id into its resource name for the
    // exception text, for example a name ending in id/payouts_icon when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
