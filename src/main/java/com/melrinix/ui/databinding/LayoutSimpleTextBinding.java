package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.auth.AppResources;

import annotation.NonNull2;
import annotation.Nullable2;

import binding.ViewBinding;
import binding.ViewBindings;

/**
 * Binds the simple text layout; after bind returns, the text view is non-null.
 */
public final class LayoutSimpleTextBinding implements ViewBinding {
  @NonNull2
  public final FrameLayout rootView;

  @NonNull2
  public final TextView textView;

  public LayoutSimpleTextBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams until it is added somewhere.
   */
  @NonNull2
  public static LayoutSimpleTextBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutSimpleTextBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false; a requested attach happens through addView below.
    View root = inflater.inflate(AppResources.Layout2.simpleText, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutSimpleTextBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new LayoutSimpleTextBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
