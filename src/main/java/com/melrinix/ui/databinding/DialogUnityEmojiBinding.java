/*
 * Gives typed access to the dialog_unity_emoji layout: a ConstraintLayout root holding an emoji
 * list, a category list, a title and a divider. inflate builds the layout and passes its root to
 * bind. bind looks up the four children by id and returns a binding, or throws naming the first id
 * it could not find.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnityEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * emojiRecycler comes before categoryRecycler here. Both are RecyclerViews, so swapping the
   * arguments compiles but makes each field refer to the other list.
   */
  public DialogUnityEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emojiRecycler, @NonNull RecyclerView categoryRecycler,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.divider = divider;
    this.emojiRecycler = emojiRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnityEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root for bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_unity_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnityEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is emoji list, category list, title, divider. The first view missing in that
    // order is the id reported, e.g. emoji_category_recycler when both it and emoji_divider are
    // absent.
    missingId: {
      id = R.id.emoji_recycler;
      RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = R.id.emoji_category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.emoji_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.emoji_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogUnityEmojiBinding((ConstraintLayout) rootView, emojiRecycler,
          categoryRecycler, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
