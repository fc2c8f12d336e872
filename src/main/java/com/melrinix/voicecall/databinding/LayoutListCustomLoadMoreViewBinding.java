/*
 * Binds the footer view of a list's load-more area, exposing its texts, progress bar and five
 * RelativeLayout sections as fields. inflate builds the ConstraintLayout root and passes it to
 * bind. bind checks ten children in the same order as the fields and throws with the first missing
 * id's name if any is absent. Once built, the binding only holds references, and nothing here
 * chooses which section is shown.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutListCustomLoadMoreViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView noMoreText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout retryLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout noMoreLayout;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Eleven positional parameters, including four TextViews and five RelativeLayouts. Neighbours of
   * the same type can be swapped without a compile error, so the order must match bind.
   */
  public LayoutListCustomLoadMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText, @NonNull TextView retryText, @NonNull TextView noMoreText,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout retryLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout noMoreLayout,
      @NonNull TextView endText, @NonNull RelativeLayout errorLayout,
      @NonNull RelativeLayout bottomLayout) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.retryText = retryText;
    this.noMoreText = noMoreText;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
    this.loadingLayout = loadingLayout;
    this.noMoreLayout = noMoreLayout;
    this.endText = endText;
    this.errorLayout = errorLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListCustomLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached root for callers that add
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListCustomLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every load-more binding comes from this one layout resource. Its children must carry all ten
    // ids below, or bind throws.
    View root = inflater.inflate(AppResources.Layouts.layout_list_custom_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListCustomLoadMoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order matches the field order. If, say, both the progress bar and the bottom
      // layout are missing, only load_more_progress is reported.
      id = AppResources.ViewIds.load_more_loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_retry_text;
      TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_no_more_text;
      TextView noMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMoreText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_progress;
      // The cast requires a ProgressBar at this id. Another view type throws ClassCastException,
      // not the missing-view exception.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_retry_layout;
      RelativeLayout retryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_no_more_layout;
      RelativeLayout noMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noMoreLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_end_text;
      TextView endText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_more_error_layout;
      RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The last of the ten checks. Reaching the return below means every lookup above found its
      // view.
      id = AppResources.ViewIds.load_more_bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, with endText between noMoreLayout and
      // errorLayout.
      return new LayoutListCustomLoadMoreViewBinding((ConstraintLayout) rootView, loadingText,
          retryText, noMoreText, progressBar, retryLayout, loadingLayout, noMoreLayout, endText,
          errorLayout, bottomLayout);
    }
    // Built from whichever id caused the break, turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
