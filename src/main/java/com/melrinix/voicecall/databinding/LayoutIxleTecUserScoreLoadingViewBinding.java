/*
 * Binds a score loading view with a stroked score text flanked by left and right icons in a
 * ConstraintLayout root. inflate creates the tree from its layout resource and passes it to bind.
 * bind finds the three children in order and, on the first absent one, throws with that id's name.
 * On success it wraps the root and the three views in a new binding.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.voicecall.widget.StrokeTextView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutIxleTecUserScoreLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own StrokeTextView, so callers can use its specific methods without
   * casting.
   */
  @NonNull
  public final StrokeTextView scoreText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public LayoutIxleTecUserScoreLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView scoreText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.scoreText = scoreText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecUserScoreLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecUserScoreLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads reach this layout resource, so a changed layout must keep the three sing_ ids
    // that bind looks up.
    View root = inflater.inflate(AppResources.Layouts.layout_grab_sing_user_score_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecUserScoreLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.sing_score_text;
      // If the view with this id is not a StrokeTextView, the cast throws ClassCastException
      // rather than the missing-view exception below.
      StrokeTextView scoreText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sing_left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sing_right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a wrong root type is detected
      // after the children are confirmed.
      return new LayoutIxleTecUserScoreLoadingViewBinding((ConstraintLayout) rootView, scoreText, leftIcon, rightIcon);
    }
    // id still holds whichever of the three ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
