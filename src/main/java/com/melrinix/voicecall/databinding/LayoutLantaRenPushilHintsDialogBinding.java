/*
 * Binds the hints dialog layout's title, input field, button row and two button texts to typed
 * fields under a ConstraintLayout root. inflate hands its new root to bind. bind fetches five
 * children by id in order and returns the binding when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenPushilHintsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView cancelButton;

  /**
   * Filled from the view with id CONTENT_TEXT. The sea tultle soup end dialog binding uses the
   * same id for its score text. The id, not the field name, decides which view this is.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declarations and must match the call in bind. Three
   * parameters are TextViews, so a swap compiles and silently exchanges the title and button
   * texts.
   */
  public LayoutLantaRenPushilHintsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView cancelButton,
      @NonNull LinearLayout buttonContainer, @NonNull TextView confirmButton,
      @NonNull EditText inputField) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenPushilHintsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog root and not the parent.
    // Adding it to the parent happens only through the flag check below.
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_PUSHIL_HINTS_DIALOG, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenPushilHintsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenPushilHintsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.IdRes.TITLE_TEXT;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.CANCEL_BUTTON;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.IdRes.BUTTON_CONTAINER;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Looked up by CONTENT_TEXT and stored as confirmButton. Whatever view carries that id in
      // the layout is what callers receive as the confirm button.
      id = AppResources.IdRes.CONTENT_TEXT;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.IdRes.INPUT_FIELD;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutLantaRenPushilHintsDialogBinding((ConstraintLayout) rootView, titleText,
          cancelButton, buttonContainer, confirmButton, inputField);
    }
    // The message carries the resolved resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
