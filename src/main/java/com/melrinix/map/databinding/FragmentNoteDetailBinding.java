package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.buildinfo.ResourceIds;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds a reference to each view of the note detail layout. Every field is set once in the
 * constructor and never reassigned, and an instance built by bind() has no null field.
 */
public final class FragmentNoteDetailBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppCompatImageView appCompatImage;

  @p0_2
  public final ImageView imageFirst;

  @p0_2
  public final ImageView imageSecond;

  @p0_2
  public final ImageView imageThird;

  @p0_2
  public final LottieAnimationView lottieView;

  @p0_2
  public final RecyclerView recyclerView;

  @p0_2
  public final TextView textFirst;

  @p0_2
  public final TextView textSecond;

  @p0_2
  public final TextView textThird;

  @p0_2
  public final TextView textFourth;

  @p0_2
  public final View viewDivider;

  public FragmentNoteDetailBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 AppCompatImageView appCompatImage, @p0_2 ImageView imageFirst,
      @p0_2 ImageView imageSecond, @p0_2 ImageView imageThird,
      @p0_2 LottieAnimationView lottieView, @p0_2 RecyclerView recyclerView,
      @p0_2 TextView textFirst, @p0_2 TextView textSecond, @p0_2 TextView textThird,
      @p0_2 TextView textFourth, @p0_2 View viewDivider) {
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.viewDivider = viewDivider;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static FragmentNoteDetailBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes have nothing to build params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentNoteDetailBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. The view is added below, and only when asked.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragmentNoteDetail, parent, false);
    // A true flag with a null parent throws NullPointerException here, so parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentNoteDetailBinding bind(@p0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.appCompatImage;
      AppCompatImageView appCompatImage = c_2.a(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageFirst;
      ImageView imageFirst = c_2.a(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageSecond;
      ImageView imageSecond = c_2.a(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageThird;
      ImageView imageThird = c_2.a(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // The lottieView field is bound from the lottieAnimation ID, not an ID named after the
      // field. If one side is renamed without the other, this lookup breaks.
      id = ResourceIds.ViewIds.lottieAnimation;
      LottieAnimationView lottieView = c_2.a(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerView;
      RecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textFirst;
      TextView textFirst = c_2.a(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textSecond;
      TextView textSecond = c_2.a(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textThird;
      TextView textThird = c_2.a(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textFourth;
      TextView textFourth = c_2.a(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewDivider;
      View viewDivider = c_2.a(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout. Arguments
      // must follow the constructor's order. Several neighbours share a type, so a swap still
      // compiles and wires the wrong view.
      return new FragmentNoteDetailBinding((ConstraintLayout) rootView, appCompatImage, imageFirst,
          imageSecond, imageThird, lottieView, recyclerView, textFirst, textSecond, textThird,
          textFourth, viewDivider);
    }
    // This is reached only through a break, so id holds the first ID whose lookup returned null.
    // The label and this local can share a name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
