/*
 * Turns the chat layout resource ResourceIds.LayoutIds.fragment_im into a typed holder of its
 * child views. inflate inflates the layout and passes it to bind. bind casts the root to
 * ConstraintLayout and looks up each required child by id in a fixed order. It builds the holder
 * only if every child is found; otherwise it throws, naming the first missing id. Besides the
 * positional fields, getter methods return some of the same views under the names the chat screen
 * uses, such as getEtInput for editText.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and filled once in the constructor. root and rootContent are the same
 * object in every holder bind builds, because bind passes the one root view for both.
 */
public final class FragmentImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same ConstraintLayout as root, returned by getClContent under another name.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final AppCompatImageView firstAppCompatImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final AppCompatImageView secondAppCompatImageView;

  @NonNull
  public final AppCompatImageView thirdAppCompatImageView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  /**
   * swipeRefreshLayout, secondView and thirdView have no getter below and can only be reached
   * through their fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  public FragmentImBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootContent,
      @NonNull AppCompatEditText editText, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull ImageView firstImageView,
      @NonNull AppCompatImageView firstAppCompatImageView, @NonNull ImageView secondImageView,
      @NonNull AppCompatImageView secondAppCompatImageView,
      @NonNull AppCompatImageView thirdAppCompatImageView, @NonNull RecyclerView thirdRecyclerView,
      @NonNull RecyclerView fourthRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView) {
    this.root = root;
    this.rootContent = rootContent;
    this.editText = editText;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstImageView = firstImageView;
    this.firstAppCompatImageView = firstAppCompatImageView;
    this.secondImageView = secondImageView;
    this.secondAppCompatImageView = secondAppCompatImageView;
    this.thirdAppCompatImageView = thirdAppCompatImageView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  // The views under the names the chat screen gives them.

  @NonNull
  public AppCompatEditText getEtInput() {
    // Each getter returns a field unchanged, so the view it gives back is the field's own object:
    // getEtInput() == editText.
    return editText;
  }

  @NonNull
  public RecyclerView getRvMessages() {
    return firstRecyclerView;
  }

  @NonNull
  public RecyclerView getRvImEmojiClassify() {
    return secondRecyclerView;
  }

  @NonNull
  public RecyclerView getGridImEmojiList() {
    return thirdRecyclerView;
  }

  @NonNull
  public RecyclerView getGridImMessageMore() {
    return fourthRecyclerView;
  }

  @NonNull
  public ImageView getIvBack() {
    return firstImageView;
  }

  @NonNull
  public ImageView getIvMessageMore() {
    return secondImageView;
  }

  @NonNull
  public AppCompatImageView getIvEmoji() {
    return firstAppCompatImageView;
  }

  @NonNull
  public AppCompatImageView getIvMessageAdd() {
    return secondAppCompatImageView;
  }

  @NonNull
  public AppCompatImageView getIvMessageSpace() {
    return thirdAppCompatImageView;
  }

  @NonNull
  public TextView getTvConversationName() {
    // The text-view getters do not follow field order: getTvConversationName returns
    // thirdTextView, getTvImEmojiTitle returns firstTextView and getTvMessageSend returns
    // secondTextView.
    return thirdTextView;
  }

  @NonNull
  public TextView getTvImEmojiTitle() {
    return firstTextView;
  }

  @NonNull
  public TextView getTvMessageSend() {
    return secondTextView;
  }

  @NonNull
  public ConstraintLayout getClContent() {
    // Returns rootContent, which bind sets to the root view itself, so getClContent() and
    // getRoot() give the same object.
    return rootContent;
  }

  @NonNull
  public View getVKeyboardSpace() {
    return firstView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is handed to LayoutInflater only so it can supply layout params; attachToRoot false
    // leaves attachment to the step below.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_im, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-view check runs.
    ConstraintLayout rootContent = (ConstraintLayout) rootView;
    // Kept outside the labelled block so the throw can name the id of the lookup that broke out.
    int id;
    missingId: {
      // Each lookup searches below rootView and gives null when no view there has the id. A null
      // breaks out of the block at once and skips the remaining lookups.
      id = ResourceIds.ViewIds.im_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // Looked up by image_view rather than by an im_ id; FragmentMessageBinding uses the same
      // constant for its imageView.
      id = ResourceIds.ViewIds.image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_first_app_compat_image_view;
      AppCompatImageView firstAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_second_app_compat_image_view;
      AppCompatImageView secondAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_third_app_compat_image_view;
      AppCompatImageView thirdAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_third_recycler_view;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_fourth_recycler_view;
      RecyclerView fourthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fourthRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.im_third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Reached only when all 17 lookups have succeeded. rootView is cast again for root, which
      // gives the same object as rootContent.
      return new FragmentImBinding((ConstraintLayout) rootView, rootContent, editText,
          firstRecyclerView, secondRecyclerView, firstImageView, firstAppCompatImageView,
          secondImageView, secondAppCompatImageView, thirdAppCompatImageView, thirdRecyclerView,
          fourthRecyclerView, swipeRefreshLayout, firstTextView, secondTextView, thirdTextView,
          firstView, secondView, thirdView);
    }
    // For example, if only im_swipe_refresh_layout is missing, the first ten lookups succeed and
    // id holds that id at the break, so the message names its resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
