package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the noticeItem layout. root and rootView refer to the same ConstraintLayout.
 */
public final class LayoutVoiceMessageNoticeItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final TextView messageText;

  public LayoutVoiceMessageNoticeItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout root, @p0_2 TextView messageText) {
    this.rootView = rootView;
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutVoiceMessageNoticeItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static LayoutVoiceMessageNoticeItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.noticeItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutVoiceMessageNoticeItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.DrawableRes.messageText;
      TextView messageText = (TextView) c_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutVoiceMessageNoticeItemBinding((ConstraintLayout) rootView, root, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
