/*
 * Binds layout_grab_sing_control_view, a ConstraintLayout holding six custom animation views, a
 * LantaRenIxleTecRankView, a ConstraintLayout at cancel_view, and image and StrokeTextView
 * children. inflate builds the tree, and bind looks up fourteen children by id in a fixed order
 * and passes them to the constructor. The constructor stores each view once, and eight of them a
 * second time under another field name. For the animation views the field, parameter and id names
 * differ, so the id behind each field is traced at its field.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.voicecall.widget.StrokeTextView;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecAnimView10002;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecAnimView10003;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecAnimView10004;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecAnimView10005;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecAnimView10006;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecNextAnimView10001;
import com.melrinix.voicecall.widget.grab_sing_widget.LantaRenIxleTecRankView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_grab_sing_control_view and exposes its child views as typed fields. The number in a
 * field name does not follow the number in its class name: firstAnimView is a
 * IxleTecAnimView10002 and secondAnimView is a IxleTecAnimView10003. Go by the declared type
 * when wiring one up.
 */
public final class LayoutIxleTecControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelEndIcon;

  @NonNull
  public final ImageView cancelStartIcon;

  @NonNull
  public final StrokeTextView cancelStrokeText;

  @NonNull
  public final TextView cancelTitleText;

  @NonNull
  public final IxleTecAnimView10002 firstAnimView;

  /**
   * Holds the IxleTecAnimView10003 found at fourth_anim_view, passed in through the constructor
   * parameter named fourthAnimView.
   */
  @NonNull
  public final IxleTecAnimView10003 secondAnimView;

  /**
   * Holds the IxleTecAnimView10005 found at third_anim_view. Here field and id agree.
   */
  @NonNull
  public final IxleTecAnimView10005 thirdAnimView;

  /**
   * Holds the IxleTecAnimView10006 found at countdown_anim_view.
   */
  @NonNull
  public final IxleTecAnimView10006 fourthAnimView;

  /**
   * Holds the IxleTecAnimView10004 found at next_anim_view, passed in through the parameter named
   * nextAnimView.
   */
  @NonNull
  public final IxleTecAnimView10004 ixleTecLrcControlView;

  /**
   * Holds the IxleTecNextAnimView10001 found at second_anim_view. The id next_anim_view feeds
   * ixleTecLrcControlView instead.
   */
  @NonNull
  public final IxleTecNextAnimView10001 nextAnimView;

  @NonNull
  public final ConstraintLayout cancelView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final StrokeTextView tipText;

  /**
   * The same object is also reachable as lantaRenIxleTecRankView.
   */
  @NonNull
  public final LantaRenIxleTecRankView rankView;

  /** The rankView view, under the name IxleTecControlView gives it. */
  @NonNull
  public final LantaRenIxleTecRankView lantaRenIxleTecRankView;

  /** The cancelView view, under the name IxleTecControlView gives it. */
  @NonNull
  public final ConstraintLayout panel;

  /** The cancelStartIcon view, under the name IxleTecControlView gives it. */
  @NonNull
  public final ImageView startImage;

  /** The cancelEndIcon view, under the name IxleTecControlView gives it. */
  @NonNull
  public final ImageView endImage;

  /** The cancelStrokeText view, under the name IxleTecControlView gives it. */
  @NonNull
  public final StrokeTextView strokeTitle;

  /** The cancelTitleText view, under the name IxleTecControlView gives it. */
  @NonNull
  public final TextView subtitleText;

  /** The tipText view, under the name IxleTecControlView gives it. */
  @NonNull
  public final StrokeTextView startSongReady;

  /** The tipIcon view, under the name IxleTecControlView gives it. */
  @NonNull
  public final ImageView prepareIxleTecAnim;

  /**
   * Parameters are positional. A new caller must follow their order and types, not their names:
   * the parameter named nextAnimView lands in ixleTecLrcControlView, and secondAnimView lands in
   * nextAnimView.
   */
  public LayoutIxleTecControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelEndIcon, @NonNull ImageView cancelStartIcon,
      @NonNull StrokeTextView cancelStrokeText, @NonNull TextView cancelTitleText,
      @NonNull IxleTecAnimView10002 firstAnimView,
      @NonNull IxleTecAnimView10003 fourthAnimView,
      @NonNull IxleTecAnimView10005 thirdAnimView,
      @NonNull IxleTecAnimView10006 countdownAnimView,
      @NonNull IxleTecAnimView10004 nextAnimView,
      @NonNull IxleTecNextAnimView10001 secondAnimView,
      @NonNull ConstraintLayout cancelView, @NonNull ImageView tipIcon,
      @NonNull StrokeTextView tipText, @NonNull LantaRenIxleTecRankView rankView) {
    this.rootView = rootView;
    this.cancelEndIcon = cancelEndIcon;
    this.cancelStartIcon = cancelStartIcon;
    this.cancelStrokeText = cancelStrokeText;
    this.cancelTitleText = cancelTitleText;
    this.firstAnimView = firstAnimView;
    // The animation names are remapped only in these assignments. bind keeps each local named
    // after the id it was read from.
    this.secondAnimView = fourthAnimView;
    this.thirdAnimView = thirdAnimView;
    this.fourthAnimView = countdownAnimView;
    this.ixleTecLrcControlView = nextAnimView;
    this.nextAnimView = secondAnimView;
    this.cancelView = cancelView;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
    this.rankView = rankView;
    // From here on, every alias is assigned the same reference as its lookup-named field, so both
    // names reach one view.
    this.lantaRenIxleTecRankView = rankView;
    this.panel = cancelView;
    this.startImage = cancelStartIcon;
    this.endImage = cancelEndIcon;
    this.strokeTitle = cancelStrokeText;
    this.subtitleText = cancelTitleText;
    this.startSongReady = tipText;
    this.prepareIxleTecAnim = tipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(AppResources.LayoutRes.layout_grab_sing_control_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is the four cancel ids, then the six animation views, then cancel_view, tip_icon,
    // tip_text and rank_view. For example, a tree lacking both tip_icon and rank_view reports
    // tip_icon.
    missingId: {
      id = AppResources.IdRes.cancel_end_icon;
      ImageView cancelEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelEndIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.cancel_start_icon;
      ImageView cancelStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelStartIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.cancel_stroke_text;
      StrokeTextView cancelStrokeText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelStrokeText == null) {
        break missingId;
      }

      id = AppResources.IdRes.cancel_title_text;
      TextView cancelTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTitleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.first_anim_view;
      // A view under first_anim_view that is not a IxleTecAnimView10002 throws ClassCastException
      // here, before the null check. The same holds for each typed lookup below.
      IxleTecAnimView10002 firstAnimView = (IxleTecAnimView10002) ViewBindings.findChildViewById(rootView, id);
      if (firstAnimView == null) {
        break missingId;
      }

      // fourth_anim_view is read second among the animation views, into an IxleTecAnimView10003
      // local that the constructor stores as secondAnimView.
      id = AppResources.IdRes.fourth_anim_view;
      IxleTecAnimView10003 fourthAnimView = (IxleTecAnimView10003) ViewBindings.findChildViewById(rootView, id);
      if (fourthAnimView == null) {
        break missingId;
      }

      id = AppResources.IdRes.third_anim_view;
      IxleTecAnimView10005 thirdAnimView = (IxleTecAnimView10005) ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimView == null) {
        break missingId;
      }

      // countdown_anim_view supplies the IxleTecAnimView10006 that ends up in fourthAnimView.
      id = AppResources.IdRes.countdown_anim_view;
      IxleTecAnimView10006 countdownAnimView = (IxleTecAnimView10006) ViewBindings.findChildViewById(rootView, id);
      if (countdownAnimView == null) {
        break missingId;
      }

      // next_anim_view must hold an IxleTecAnimView10004, which ends up in ixleTecLrcControlView.
      id = AppResources.IdRes.next_anim_view;
      IxleTecAnimView10004 nextAnimView = (IxleTecAnimView10004) ViewBindings.findChildViewById(rootView, id);
      if (nextAnimView == null) {
        break missingId;
      }

      // second_anim_view must hold an IxleTecNextAnimView10001, which ends up in the field
      // nextAnimView.
      id = AppResources.IdRes.second_anim_view;
      IxleTecNextAnimView10001 secondAnimView = (IxleTecNextAnimView10001) ViewBindings.findChildViewById(rootView, id);
      if (secondAnimView == null) {
        break missingId;
      }

      id = AppResources.IdRes.cancel_view;
      ConstraintLayout cancelView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = AppResources.IdRes.tip_icon;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.tip_text;
      StrokeTextView tipText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = AppResources.IdRes.rank_view;
      LantaRenIxleTecRankView rankView = (LantaRenIxleTecRankView) ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list one to one. Reordering either side
      // would shift views into fields of the wrong type and fail to compile only where the types
      // differ.
      return new LayoutIxleTecControlViewBinding((ConstraintLayout) rootView, cancelEndIcon,
          cancelStartIcon, cancelStrokeText, cancelTitleText, firstAnimView, fourthAnimView,
          thirdAnimView, countdownAnimView, nextAnimView, secondAnimView, cancelView, tipIcon,
          tipText, rankView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
