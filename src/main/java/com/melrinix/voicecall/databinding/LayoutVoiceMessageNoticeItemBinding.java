/*
 * Binds the notice message item layout, a ConstraintLayout root holding one message TextView, to
 * typed fields. inflate builds the view tree and bind casts the root, finds the message text by
 * id, and throws a NullPointerException with that id's resource name when it is absent.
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

public final class LayoutVoiceMessageNoticeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView messageText;

  public LayoutVoiceMessageNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a separate addView means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(AppResources.LayoutRes.noticeItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageNoticeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting before the lookup makes a root that is not a ConstraintLayout fail with
      // ClassCastException before the message text is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.DrawableRes.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutVoiceMessageNoticeItemBinding((ConstraintLayout) rootView, root, messageText);
    }
    // Only the message text lookup can lead here, so id is always its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
