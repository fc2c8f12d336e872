/*
 * Exposes the views of the dialog_social_detail_more layout: five TextViews and two dividers
 * inside a LinearLayout root. Five of those views can also be reached through a second final
 * field. Each such pair holds one object, so a change made through either name shows on the same
 * view. firstText and firstDivider have only one name each. inflate creates the tree and passes
 * its root to bind, which resolves all seven children by id and throws on the first one missing.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSocialDetailMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /** The secondText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTop;

  /** The thirdText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutShare;

  /** The fourthText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutReport;

  /** The fifthText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutDelete;

  /** The secondDivider view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutDelete;

  /**
   * Texts come first and dividers last, matching bind's lookup order. All five texts share one
   * type, so a mix-up in argument order still compiles and silently rebinds both a view's main
   * name and its second name.
   */
  public DialogSocialDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.firstText = firstText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.secondDivider = secondDivider;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // These five assignments reuse the parameters already stored above, so no extra lookup
    // happens. Since every field is final and set only here, the second names always point at the
    // same views as the first ones.
    this.tvLayoutTop = secondText;
    this.tvLayoutShare = thirdText;
    this.tvLayoutReport = fourthText;
    this.tvLayoutDelete = fifthText;
    this.vLayoutDelete = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root for bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_social_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialDetailMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Texts are checked before dividers, so a layout missing both more_fifth_text and
    // more_first_divider reports more_fifth_text.
    missingId: {
      id = R.id.more_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.more_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.more_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.more_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.more_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.more_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.more_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogSocialDetailMoreBinding((LinearLayout) rootView, firstText, secondText,
          thirdText, fourthText, fifthText, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
