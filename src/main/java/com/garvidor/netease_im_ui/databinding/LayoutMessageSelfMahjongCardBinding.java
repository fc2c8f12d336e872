package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j.p0_2;
import j.r0_2;

import app.im.routes.ResourceIds;

import o8.b_2;
import o8.c_2;

/**
 * Binding for a self-sent card message with fifteen required child views, the Barrier among them.
 * Removing any of them from the layout makes bind throw.
 */
public final class LayoutMessageSelfMahjongCardBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final Barrier barrier;

  @p0_2
  public final ShapeableImageView avatar;

  @p0_2
  public final AppCompatImageView statusIcon;

  @p0_2
  public final ShapeableImageView tileImageOne;

  @p0_2
  public final ShapeableImageView tileImageTwo;

  @p0_2
  public final ProgressBar progressBar;

  @p0_2
  public final TextView nameText;

  @p0_2
  public final TextView timeText;

  @p0_2
  public final TextView infoText;

  @p0_2
  public final TextView countText;

  @p0_2
  public final TextView detailText;

  @p0_2
  public final View dividerOne;

  @p0_2
  public final View dividerTwo;

  @p0_2
  public final View dividerThree;

  @p0_2
  public final View dividerFour;

  public LayoutMessageSelfMahjongCardBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 Barrier barrier, @p0_2 ShapeableImageView avatar,
      @p0_2 AppCompatImageView statusIcon, @p0_2 ShapeableImageView tileImageOne,
      @p0_2 ShapeableImageView tileImageTwo, @p0_2 ProgressBar progressBar,
      @p0_2 TextView nameText, @p0_2 TextView timeText, @p0_2 TextView infoText,
      @p0_2 TextView countText, @p0_2 TextView detailText, @p0_2 View dividerOne,
      @p0_2 View dividerTwo, @p0_2 View dividerThree, @p0_2 View dividerFour) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.tileImageOne = tileImageOne;
    this.tileImageTwo = tileImageTwo;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.infoText = infoText;
    this.countText = countText;
    this.detailText = detailText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutMessageSelfMahjongCardBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutMessageSelfMahjongCardBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, only on request, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_self_mahjong_card, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutMessageSelfMahjongCardBinding bind(@p0_2 View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // barrier is checked first and line_four last. The first null ends the block, so the error
    // reports just that id.
    missingId: {
      id = ResourceIds.ViewIds.barrier;
      Barrier barrier = (Barrier) c_2.a(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.card_avatar;
      ShapeableImageView avatar = (ShapeableImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_icon;
      AppCompatImageView statusIcon = (AppCompatImageView) c_2.a(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // tileImageOne and tileImageTwo come from main_image and secondary_image respectively.
      id = ResourceIds.ViewIds.main_image;
      ShapeableImageView tileImageOne = (ShapeableImageView) c_2.a(rootView, id);
      if (tileImageOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_image;
      ShapeableImageView tileImageTwo = (ShapeableImageView) c_2.a(rootView, id);
      if (tileImageTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.card_name_text;
      TextView nameText = (TextView) c_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.time_text;
      TextView timeText = (TextView) c_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.info_text;
      TextView infoText = (TextView) c_2.a(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // countText is bound to sender_text, and detailText (below) to title_text. The field names
      // do not follow the ids.
      id = ResourceIds.ViewIds.sender_text;
      TextView countText = (TextView) c_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView detailText = (TextView) c_2.a(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The four line_* views are kept as plain View with no cast, so any view type passes as long
      // as the id is present.
      id = ResourceIds.ViewIds.line_one;
      View dividerOne = c_2.a(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line_two;
      View dividerTwo = c_2.a(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line_three;
      View dividerThree = c_2.a(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line_four;
      View dividerFour = c_2.a(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and every typed lookup must match its cast. A
      // mismatch throws ClassCastException before any missing-view check can report it.
      return new LayoutMessageSelfMahjongCardBinding((ConstraintLayout) rootView, barrier, avatar,
          statusIcon, tileImageOne, tileImageTwo, progressBar, nameText, timeText, infoText,
          countText, detailText, dividerOne, dividerTwo, dividerThree, dividerFour);
    }
    // This is reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
