package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.voicecall.widget.StrokeTextView;

import app.res2.AppResources;

import annotation.NonNull2;
import annotation.Nullable2;

import binding.BindingViews;
import binding.RootBinding;

/**
 * Holds the views of layout_grab_sing_user_score_loading_view. bind builds an instance only after
 * all three child views are found.
 */
public final class LayoutIxleTecUserScoreLoadingViewBinding implements RootBinding {
  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final StrokeTextView scoreText;

  @NonNull2
  public final ImageView leftIcon;

  @NonNull2
  public final ImageView rightIcon;

  public LayoutIxleTecUserScoreLoadingViewBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 StrokeTextView scoreText, @NonNull2 ImageView leftIcon,
      @NonNull2 ImageView rightIcon) {
    this.rootView = rootView;
    this.scoreText = scoreText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutIxleTecUserScoreLoadingViewBinding inflate(
      @NonNull2 LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutIxleTecUserScoreLoadingViewBinding inflate(
      @NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attachToParent is true, addView attaches the root, and a null parent throws there.
    View root = inflater.inflate(AppResources.Layouts.layout_grab_sing_user_score_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutIxleTecUserScoreLoadingViewBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.sing_score_text;
      // Lookups run in field order, and the first one that returns null is the id named in the
      // exception.
      StrokeTextView scoreText = (StrokeTextView) BindingViews.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sing_left_icon;
      ImageView leftIcon = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sing_right_icon;
      ImageView rightIcon = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new LayoutIxleTecUserScoreLoadingViewBinding((ConstraintLayout) rootView, scoreText, leftIcon, rightIcon);
    }
    // getResourceName gives the id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
