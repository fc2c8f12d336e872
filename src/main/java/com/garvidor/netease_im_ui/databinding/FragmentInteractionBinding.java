/*
 * Turns the layout ResourceIds.LayoutIds.fragment_interaction into a typed holder of its child
 * views. inflate inflates it and calls bind. bind casts the root to ConstraintLayout and looks up
 * nine children by id in a fixed order. It either builds the holder or throws, naming the first id
 * it could not find. The constructor also points three alias fields at views already found, so
 * each alias shares its object with a positional field.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor. root and rootContent hold the same object.
 */
public final class FragmentInteractionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * vInteractionPopupBg, ivInteractionEmpty and tvInteractionEmpty below are not separate views:
   * they hold view, secondImageView and firstTextView respectively.
   */
  @NonNull
  public final View view;
  /** The view view, under the name its view holders give it. */
  @NonNull
  public final View vInteractionPopupBg;
  /** The secondImageView view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivInteractionEmpty;

  /** The firstTextView view, under the name its view holders give it. */
  @NonNull
  public final TextView tvInteractionEmpty;



  /**
   * Stores its arguments without null checks, then sets the three alias fields from parameters
   * rather than new lookups, so ivInteractionEmpty == secondImageView.
   */
  public FragmentInteractionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootContent, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull View view) {
    this.root = root;
    this.rootContent = rootContent;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.view = view;
    this.vInteractionPopupBg = view;
    this.ivInteractionEmpty = secondImageView;
    this.tvInteractionEmpty = firstTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as rootContent, since bind builds both from the one root view.
    return root;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same checks apply to attached and unattached roots.
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // rather than the missing-view exception.
    ConstraintLayout rootContent = (ConstraintLayout) rootView;
    // Lives outside the labelled block so the throw can read the id that was in use when a lookup
    // broke out.
    int id;
    missingId: {
      // A null from any lookup breaks out of the block at once, so the later ids are never
      // searched.
      id = ResourceIds.ViewIds.interaction_app_compat_image_view;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_app_compat_text_view;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.interaction_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The second cast of rootView gives root
      // the same object as rootContent.
      return new FragmentInteractionBinding((ConstraintLayout) rootView, rootContent,
          appCompatImageView, appCompatTextView, firstImageView, secondImageView, recyclerView,
          swipeRefreshLayout, firstTextView, secondTextView, view);
    }
    // If interaction_view is the only missing child, the first eight lookups succeed, id holds
    // interaction_view at the break, and the message names its resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
