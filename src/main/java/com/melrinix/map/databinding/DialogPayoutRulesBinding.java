/*
 * Holds typed references to the dialog_payout_rules layout: a scroll view, a progress bar, and
 * title and content texts under a CardView root. inflate routes through inflateAttach with no
 * parent, and inflateAttach passes the inflated root to bind. bind checks the four children in
 * order, builds the holder when all are present and otherwise throws, naming the first missing id.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class DialogPayoutRulesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A NestedScrollView found under the id scrollView. Whether contentText lies inside it is
   * decided by the layout, not by this lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  public DialogPayoutRulesBinding(@NonNull CardView rootView,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayoutRulesBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payout_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayoutRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order of checks: scrollView, progressBar, titleText, contentText. The first null one ends
      // the block.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a CardView. The cast runs only after every child is found, so a wrong
      // root type shows up as ClassCastException.
      return new DialogPayoutRulesBinding((CardView) rootView, scrollView, progressBar, titleText,
          contentText);
    }
    // id still holds the missing id, which getResourceName turns into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPayoutRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container-derived layout
    // params.
    return inflateAttach(inflater, null, false);
  }
}
