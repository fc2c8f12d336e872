package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import annotation.NonNull2;
import annotation.Nullable2;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for layout_voice_room_voice_room_sea_tutle_soup_tip_end_dialog: a LinearLayout and three
 * TextViews under a ConstraintLayout root, all required.
 */
public final class LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding implements ViewBinding {

  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final LinearLayout contentLayout;

  @NonNull2
  public final TextView firstText;

  @NonNull2
  public final TextView secondText;

  @NonNull2
  public final TextView thirdText;

  /**
   * Three TextView parameters follow one another. bind passes firstText, secondText and thirdText
   * in that order, and swapping them would still compile.
   */
  public LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding(
      @NonNull2 ConstraintLayout rootView, @NonNull2 LinearLayout contentLayout,
      @NonNull2 TextView firstText, @NonNull2 TextView secondText,
      @NonNull2 TextView thirdText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding inflate(
      @NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. The root is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_voice_room_sea_tutle_soup_tip_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding bind(
      @NonNull2 View rootView) {
    // After any break, id is the first missing one in the order content_layout, first_text,
    // second_text, third_text.
    int id;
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

      return new LayoutLantaRenLantaRenSeaTutleSoupTipEndDialogBinding(
          (ConstraintLayout) rootView, contentLayout, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
