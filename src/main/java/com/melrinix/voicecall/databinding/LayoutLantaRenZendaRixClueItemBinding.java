/*
 * Binds the clue item layout's clue and answer texts under a ConstraintLayout root. bind looks up
 * the clue, then the answer, by id. It throws a NullPointerException naming whichever is missing
 * first, so with both absent only the clue id is reported.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenZendaRixClueItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView clueText;

  /**
   * Clue comes before answer here and in bind's call. Both are TextViews, so swapping them
   * compiles but shows clues in the answer view.
   */
  public LayoutLantaRenZendaRixClueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clueText, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.clueText = clueText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenZendaRixClueItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item view, not the parent, is returned. Attaching is done
    // below only when requested, and then the parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_SEA_TURTLE_SOUP_CLUE_ITEM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenZendaRixClueItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenZendaRixClueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.IdRes.CLUE_TEXT;
      TextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      id = AppResources.IdRes.ANSWER_TEXT;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root is cast only once both texts are found.
      return new LayoutLantaRenZendaRixClueItemBinding((ConstraintLayout) rootView, clueText,
          answerText);
    }
    // The message names the resource of the id that failed, so it reads as the clue's or the
    // answer's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
