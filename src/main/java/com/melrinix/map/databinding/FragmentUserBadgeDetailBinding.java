/*
 * Binds the fragment_user_badge_detail layout. inflate creates the tree and optionally attaches
 * it, then bind finds eight required children in a fixed order. bind either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The binding stores only
 * final references to the views it was given.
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
import androidx.viewpager2.widget.ViewPager2;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserBadgeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager2 detailPager;

  /**
   * Takes views that were already found; bind is the path that guarantees none of them is null.
   */
  public FragmentUserBadgeDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull AppCompatImageView iconView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull View dividerView, @NonNull ViewPager2 detailPager) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.dividerView = dividerView;
    this.detailPager = detailPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and attaching happens in the next
    // step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_user_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBadgeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because each id is written before its lookup, a break carries the failing id out of the
      // block. With image_view found but icon_one absent, id leaves as icon_one, and recycler_view
      // is never tried.
      id = ResourceIds.ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_one;
      // Bound from the icon_one id, the same id the badge layout uses for its first icon, so this
      // field's name and its id differ.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_pager;
      ViewPager2 detailPager = ViewBindings.findChildViewById(rootView, id);
      if (detailPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root view is cast rather than searched,
      // so it must be a ConstraintLayout.
      return new FragmentUserBadgeDetailBinding((ConstraintLayout) rootView, imageView, iconView,
          recyclerView, textOne, textTwo, textThree, dividerView, detailPager);
    }
    // getResourceName turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
