/*
 * Gives typed access to the fifteen child views of the self-sent mahjong card message layout, from
 * a constraint Barrier and two tile images to four divider lines. inflate reads the layout and
 * hands the root to bind, which resolves the children one by one in declaration order and builds
 * the holder. If a child is missing, bind throws NullPointerException naming the first id it
 * cannot find. timeLabel is an alias for infoText, so either name reaches the same TextView, and a
 * binding stays fixed to one inflated view tree once constructed.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageSelfMahjongCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper view that positions other children; because it is a
   * child view, bind requires it like any other.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ShapeableImageView tileImageOne;

  @NonNull
  public final ShapeableImageView tileImageTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;
  /** The infoText view, under the name its view holders give it. */
  @NonNull
  public final TextView timeLabel;


  /**
   * Stores each argument unchecked; bind is the path that confirms every one is non-null before
   * calling this.
   */
  public LayoutMessageSelfMahjongCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatImageView statusIcon, @NonNull ShapeableImageView tileImageOne,
      @NonNull ShapeableImageView tileImageTwo, @NonNull ProgressBar progressBar,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView infoText,
      @NonNull TextView countText, @NonNull TextView detailText, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour) {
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
    // timeLabel reuses the infoText reference, which bind finds by info_text; timeText is the view
    // found by time_text.
    this.timeLabel = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelfMahjongCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfMahjongCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_self_mahjong_card, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelfMahjongCardBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Each failed lookup breaks out with id left at the id tried; for example, a layout holding
    // every id up to line_two but missing line_three leaves id at line_three, and the error names
    // it.
    missingId: {
      id = ResourceIds.ViewIds.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.card_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_icon;
      AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // tileImageOne and tileImageTwo come from main_image and secondary_image.
      id = ResourceIds.ViewIds.main_image;
      ShapeableImageView tileImageOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tileImageOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_image;
      ShapeableImageView tileImageTwo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tileImageTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // nameText comes from card_name_text, while avatar above comes from card_avatar.
      id = ResourceIds.ViewIds.card_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // countText is bound from sender_text and detailText below from title_text, so these field
      // names do not follow their ids.
      id = ResourceIds.ViewIds.sender_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The four lines are bound as plain View with no cast, so any view type under these ids
      // passes.
      id = ResourceIds.ViewIds.line_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutMessageSelfMahjongCardBinding((ConstraintLayout) rootView, barrier, avatar,
          statusIcon, tileImageOne, tileImageTwo, progressBar, nameText, timeText, infoText,
          countText, detailText, dividerOne, dividerTwo, dividerThree, dividerFour);
    }
    // getResourceName gives the qualified name of the id that failed, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
