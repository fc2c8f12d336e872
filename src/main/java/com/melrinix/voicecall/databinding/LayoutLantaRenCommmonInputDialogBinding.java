/*
 * Binds an input dialog rooted at a ConstraintLayout, with a close icon, a title, an input
 * container, a hint text, an EditText and a submit text. bind requires all six ids, checked in
 * order, and throws a NullPointerException naming the first one missing. inflate and
 * inflateInternal inflate the layout and pass its root to bind.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenCommmonInputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, and three parameters are TextViews (title, hint,
   * submit), so swapping them compiles but wires the wrong text.
   */
  public LayoutLantaRenCommmonInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView titleText,
      @NonNull LinearLayout inputContainer, @NonNull TextView hintText,
      @NonNull EditText inputField, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.inputContainer = inputContainer;
    this.hintText = hintText;
    this.inputField = inputField;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenCommmonInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenCommmonInputDialogBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parent, if given, only supplies LayoutParams; addView below attaches the root, and a
    // true flag with a null parent throws a NullPointerException.
    root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_commmon_input_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenCommmonInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The title is read from id dialog_title_text, not from the title_text id the account popup
      // binding uses.
      id = AppResources.IdRes.dialog_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = AppResources.IdRes.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.IdRes.input_field;
      // findChildViewById is generic, so a view with this id that is not an EditText passes the
      // null check and then fails with a ClassCastException at this assignment.
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = AppResources.IdRes.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new LayoutLantaRenCommmonInputDialogBinding((ConstraintLayout) rootView, closeIcon,
          titleText, inputContainer, hintText, inputField, submitText);
    }
    // id still names the lookup that failed, so the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
