/*
 * Binds the team input layout to typed fields: an edit field with an action image, a progress bar
 * and three texts under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which resolves the six children by id in order and throws with the name of the first
 * absent one. etTeamInout and pbTeamInputSave are second names for inputEdit and progressBar.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTeamInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /** The inputEdit view, under the name its view holders give it. */
  @NonNull
  public final EditText etTeamInout;

  /** The progressBar view, under the name its view holders give it. */
  @NonNull
  public final ProgressBar pbTeamInputSave;

  /**
   * The parameter order puts inputEdit before actionImage, unlike the fields. The three TextViews
   * share a type, so swapping them in bind would compile and bind the wrong texts.
   */
  public FragmentTeamInputBinding(@NonNull ConstraintLayout root,
      @NonNull EditText inputEdit, @NonNull AppCompatImageView actionImage,
      @NonNull ProgressBar progressBar, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.root = root;
    this.inputEdit = inputEdit;
    this.actionImage = actionImage;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // The aliases take the same references, so no extra lookup is done and each alias always
    // matches its source field.
    this.etTeamInout = inputEdit;
    this.pbTeamInputSave = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTeamInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind casts. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_team_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamInputBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first view that is missing.
      int id;
      // A break leaves id on the failed lookup. For example, with the edit field present but no
      // action image, the message names team_input_action_image.
      missingId: {
        id = R.id.team_input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
          break missingId;
      }

        id = R.id.team_input_action_image;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
          break missingId;
      }

        id = R.id.team_input_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
          break missingId;
      }

        id = R.id.team_input_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
          break missingId;
      }

        id = R.id.team_input_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
          break missingId;
      }

        id = R.id.team_input_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
          break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after every child was found.
      return new FragmentTeamInputBinding((ConstraintLayout) rootView, inputEdit, actionImage,
          progressBar, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
