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
 * Binding for the rewardItem layout. root and rootView are the same ConstraintLayout.
 */
public final class LayoutVoiceMessageRewardItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final TextView rewardText;

  public LayoutVoiceMessageRewardItemBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout root, @p0_2 TextView rewardText) {
    this.rootView = rootView;
    this.root = root;
    this.rewardText = rewardText;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutVoiceMessageRewardItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static LayoutVoiceMessageRewardItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.rewardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutVoiceMessageRewardItemBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rewardText is read from the view with the messageText id, the same id the notice item uses
      // for its messageText field.
      id = AppResources.DrawableRes.messageText;
      TextView rewardText = (TextView) c_2.a(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new LayoutVoiceMessageRewardItemBinding((ConstraintLayout) rootView, root, rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
