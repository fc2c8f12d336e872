/*
 * Binds the reward message item layout, a ConstraintLayout root holding one reward TextView, to
 * typed fields. inflate builds the view tree and bind casts the root, looks up the reward text by
 * id, and throws a NullPointerException with the id's resource name if the lookup returns null.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceMessageRewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, both set from bind's argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView rewardText;

  public LayoutVoiceMessageRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.root = root;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceMessageRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is a separate addView step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.rewardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageRewardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before the text
      // lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.DrawableRes.messageText;
      TextView rewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new LayoutVoiceMessageRewardItemBinding((ConstraintLayout) rootView, root, rewardText);
    }
    // Only one lookup exists, so id here is always the messageText id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
