/*
 * Binds the end-of-tip dialog layout, which holds a content LinearLayout and three TextViews.
 * inflate creates the tree, optionally adds it to the given parent, and hands it to bind. bind
 * checks the content layout and then the first, second and third text, in that order, and throws
 * on the first one that is missing.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameter order matches both the field order and bind's lookup order. The constructor stores
   * the views without checking them, so bind is the only place where an absent view is detected.
   */
  public LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, because LayoutInflater would otherwise
    // return the parent rather than the dialog root; the root is attached by hand just below.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_voice_room_sea_tutle_soup_tip_end_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; if
    // second_text is absent, the content layout and first text were found and the message names
    // second_text.
    missingId: {
      id = AppResources.DrawableRes.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding(
          (ConstraintLayout) rootView, contentLayout, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
