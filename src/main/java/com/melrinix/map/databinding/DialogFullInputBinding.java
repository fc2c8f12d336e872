/*
 * Holds typed references to the dialog_full_input layout: an input field, a clear button, a
 * progress bar, title and subtitle texts, and confirm and cancel texts under a ConstraintLayout
 * root. inflate goes through inflateAttach with no parent, and inflateAttach passes the fresh root
 * to bind. bind checks the seven child ids in a fixed order and stops at the first absent one. The
 * error therefore names only that id, even if later ones are absent too. contentLayout is not a
 * child but the root cast again.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class DialogFullInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root rather than looking up an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * Found under the id inputProgressBar. titleText and subtitleText come from inputTitleText and
   * inputSubtitleText, so field names and ids do not match one for one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelText;

  public DialogFullInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatImageView clearButton, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView confirmButton, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputEditText = inputEditText;
    this.clearButton = clearButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullInputBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only shapes its layout params. It is added
    // by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing-id message can be built.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.inputProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.inputTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inputSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new DialogFullInputBinding((ConstraintLayout) rootView, contentLayout, inputEditText,
          clearButton, progressBar, titleText, subtitleText, confirmButton, cancelText);
    }
    // id is the first missing one. For example, if clearButton is absent the block exits before
    // inputProgressBar is tried, and the message names clearButton's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFullInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add the returned root to a window or container
    // itself.
    return inflateAttach(inflater, null, false);
  }
}
