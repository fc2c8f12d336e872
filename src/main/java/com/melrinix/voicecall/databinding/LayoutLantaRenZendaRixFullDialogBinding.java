/*
 * Binds the full dialog layout to typed fields. It holds a header with a title, a divider, a list
 * container with hint and timer texts, a RecyclerView, and rule, score and close texts. inflate
 * passes the new root to bind, which resolves ten children by id in a fixed order. bind returns
 * the binding only when all ten are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenZendaRixFullDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Bound as found. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  /**
   * Ten views follow the root in an order that the call at the end of bind mirrors. Seven of them
   * are TextViews, so a swap compiles but silently mixes up texts such as the timer and the hint.
   */
  public LayoutLantaRenZendaRixFullDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText, @NonNull View divider,
      @NonNull LinearLayout listContainer, @NonNull TextView hintText,
      @NonNull TextView timerText, @NonNull RecyclerView recyclerView,
      @NonNull TextView ruleText, @NonNull TextView scoreText,
      @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.listContainer = listContainer;
    this.hintText = hintText;
    this.timerText = timerText;
    this.recyclerView = recyclerView;
    this.ruleText = ruleText;
    this.scoreText = scoreText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenZendaRixFullDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout parameters
    // but returns the dialog view.
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_SEA_TURTLE_SOUP_FULL_DIALOG, parent, false);
    // A true flag with no parent throws when addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenZendaRixFullDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenZendaRixFullDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null for a root that is not a ViewGroup. Such a root therefore
      // fails at this first lookup, with the header's id in the message.
      id = AppResources.IdRes.HEADER_LAYOUT;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.TITLE_TEXT_FULL;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same DIVIDER id the role info binding looks up. Each bind searches only under its own
      // root, so the two do not interfere.
      id = AppResources.IdRes.DIVIDER;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdRes.LIST_CONTAINER;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.HINT_TEXT;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.IdRes.TIMER_TEXT;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = AppResources.IdRes.RECYCLER_VIEW;
      // The declared type is checked when the result is assigned. A view with this id that is not
      // a RecyclerView throws ClassCastException instead of the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.RULE_TEXT;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.SCORE_TEXT_FULL;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = AppResources.IdRes.CLOSE_BUTTON;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all ten lookups.
      return new LayoutLantaRenZendaRixFullDialogBinding((ConstraintLayout) rootView,
          headerLayout, titleText, divider, listContainer, hintText, timerText, recyclerView,
          ruleText, scoreText, closeButton);
    }
    // The id left from the failed lookup is turned into its resource name. A missing close button,
    // for example, is reported under CLOSE_BUTTON's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
