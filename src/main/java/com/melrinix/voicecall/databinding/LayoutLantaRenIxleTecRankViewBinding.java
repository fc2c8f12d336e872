/*
 * Binds the root and eleven child views of a ranking panel layout to typed final fields. Three
 * more fields are aliases that share objects with the bound views. inflate creates the tree and
 * passes its root to bind, which resolves each ID in a fixed order and constructs the binding once
 * every lookup succeeds. The alias fields are filled from the same constructor arguments, so they
 * never need lookups of their own. A missing view aborts binding with a NullPointerException
 * naming the first absent ID.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.voicecall.widget.StrokeTextView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenIxleTecRankViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the generic recycler_view ID, found beneath this root only.
   */
  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as StrokeTextView, as is strokeValueText; the views with these IDs must be that class or
   * a subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView strokeTitleText;

  @NonNull
  public final StrokeTextView strokeValueText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout footerLayout;
  /** The frameImage view, under the name LantaRenIxleTecRankView gives it. */
  @NonNull
  public final ImageView selectSong;

  /** The iconImage view, under the name LantaRenIxleTecRankView gives it. */
  @NonNull
  public final ImageView ixleTecStart;

  /** The avatarImage view, under the name LantaRenIxleTecRankView gives it. */
  @NonNull
  public final ShapeableImageView userAvatar;


  /**
   * The constructor takes twelve views; the three alias fields get no parameters of their own.
   */
  public LayoutLantaRenIxleTecRankViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView frameImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rankList,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull StrokeTextView strokeTitleText, @NonNull StrokeTextView strokeValueText,
      @NonNull TextView valueText, @NonNull ShapeableImageView avatarImage,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.frameImage = frameImage;
    this.contentLayout = contentLayout;
    this.rankList = rankList;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.strokeTitleText = strokeTitleText;
    this.strokeValueText = strokeValueText;
    this.valueText = valueText;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    // These three assignments reuse the arguments already stored above. Each alias and its
    // original are therefore one object: a listener or image set through selectSong changes
    // frameImage, and the same holds for the other two pairs.
    this.selectSong = frameImage;
    this.ixleTecStart = iconImage;
    this.userAvatar = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenIxleTecRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the panel is returned detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenIxleTecRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent always goes to the inflater for layout params. With attachToParent true, parent must
    // be non-null since addView is called on it.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_grab_sing_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenIxleTecRankViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first ID that found no
    // view.
    missingId: {
      id = AppResources.DrawableRes.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.frame_image;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run in this order, so if recycler_view and title_text are both missing, only
      // recycler_view is reported.
      id = AppResources.DrawableRes.recycler_view;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.stroke_title_text;
      StrokeTextView strokeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (strokeTitleText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.stroke_value_text;
      StrokeTextView strokeValueText = ViewBindings.findChildViewById(rootView, id);
      if (strokeValueText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast only after all eleven children resolve; any other root type throws
      // ClassCastException at this point.
      return new LayoutLantaRenIxleTecRankViewBinding((ConstraintLayout) rootView, backgroundImage,
          frameImage, contentLayout, rankList, iconImage, titleText, strokeTitleText,
          strokeValueText, valueText, avatarImage, footerLayout);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the entry name,
    // for example footer_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
