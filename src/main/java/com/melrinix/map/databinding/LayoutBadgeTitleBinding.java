/*
 * Binds the layout_badge_title layout. Its ConstraintLayout root is exposed twice, as rootView and
 * as titleLayout, next to a text view and a plain view found by id. bind casts the root first and
 * then resolves the two children in order.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBadgeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root instead of from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * A plain View found under badge_title_view, with no widget type required.
   */
  @NonNull
  public final View view;

  public LayoutBadgeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeTitleBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    View view = inflater.inflate(ResourceIds.StringIds.layout_badge_title, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutBadgeTitleBinding bind(@NonNull View rootView) {
    int viewId;
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if both children exist.
    final ConstraintLayout titleLayout = (ConstraintLayout) rootView;

    // A missing child leaves the block with its id set for the error message.
    missingId: {
      // Looked up first, so when both children are absent the error names badge_title_text_view.
      viewId = ResourceIds.ViewIds.badge_title_text_view;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.badge_title_view;
      View view = ViewBindings.findChildViewById(rootView, viewId);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once for each of the two fields that name it.
      return new LayoutBadgeTitleBinding((ConstraintLayout) rootView, titleLayout, textView, view);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutBadgeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
