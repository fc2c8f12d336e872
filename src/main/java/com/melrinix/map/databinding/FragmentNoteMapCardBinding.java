package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;

import app.buildinfo.ResourceIds;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds a reference to each view of the note map card layout. bind() either fills every field or
 * throws, so an instance it returns has no null field.
 */
public final class FragmentNoteMapCardBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that refers to other views by ID. Setting a group's
   * visibility or elevation applies to every view it refers to, so toggling a member view directly
   * can be overridden by its group.
   */
  @p0_2
  public final Group appCompatGroupFifth;

  @p0_2
  public final Group appCompatGroupFirst;

  @p0_2
  public final Group appCompatGroupFourth;

  @p0_2
  public final Group appCompatGroupSecond;

  @p0_2
  public final ShapeableImageView appCompatImageFifth;

  @p0_2
  public final ImageView appCompatImageFirst;

  /**
   * appCompatImageFour and appCompatImageFourth are separate views with separate IDs, and so are
   * appCompatImageSeven and appCompatImageSeventh. These near-duplicate names cannot be merged or
   * renamed toward each other without changing the layout IDs too.
   */
  @p0_2
  public final ShapeableImageView appCompatImageFour;

  @p0_2
  public final ShapeableImageView appCompatImageFourth;

  @p0_2
  public final ShapeableImageView appCompatImageSecond;

  @p0_2
  public final AppCompatImageView appCompatImageSeven;

  @p0_2
  public final AppCompatImageView appCompatImageSeventh;

  @p0_2
  public final ImageView appCompatImageSix;

  @p0_2
  public final AppCompatImageView appCompatImageThird;

  @p0_2
  public final ImageView appCompatImageThirteenth;

  @p0_2
  public final ImageView appCompatImageTwelve;

  @p0_2
  public final AppCompatImageView appCompatImageTwo;

  @p0_2
  public final AppCompatImageView appCompatInformation;

  @p0_2
  public final LottieAnimationView lottieView;

  /**
   * This field is bound from the lottieAnimation ID, while lottieView above uses the lottieView
   * ID. The detail binding maps lottieAnimation to its own lottieView field, so the same field
   * name points at different IDs in the two classes.
   */
  @p0_2
  public final LottieAnimationView lottieViewTwo;

  @p0_2
  public final LoadingView progressDialogTenth;

  @p0_2
  public final TextView textViewFifth;

  @p0_2
  public final TextView textViewFirst;

  /**
   * The spelling "Forth" matches ResourceIds.ViewIds.textViewForth, and viewForth below does the
   * same. Correcting the field name alone leaves the lookup unchanged. Correcting the ID alone
   * breaks the build.
   */
  @p0_2
  public final TextView textViewForth;

  @p0_2
  public final TextView textViewFourteenth;

  @p0_2
  public final TextView textViewNine;

  @p0_2
  public final TextView textViewSecond;

  @p0_2
  public final TextView textViewSeventeen;

  @p0_2
  public final TextView textViewSeventh;

  @p0_2
  public final TextView textViewSixteenth;

  @p0_2
  public final TextView textViewSixth;

  /**
   * This is the only AppCompatTextView in the card. If the layout changes this view's type, the
   * field, the local in bind() and the constructor parameter must change together.
   */
  @p0_2
  public final AppCompatTextView textViewThird;

  @p0_2
  public final TextView textViewThirteenth;

  @p0_2
  public final View viewFifth;

  @p0_2
  public final View viewFirst;

  @p0_2
  public final View viewForth;

  @p0_2
  public final View viewSecond;

  @p0_2
  public final View viewSeventh;

  @p0_2
  public final View viewThird;

  /**
   * References are stored as given and nothing is checked here. A caller that skips bind() must
   * supply every view itself.
   */
  public FragmentNoteMapCardBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 Group appCompatGroupFifth, @p0_2 Group appCompatGroupFirst,
      @p0_2 Group appCompatGroupFourth, @p0_2 Group appCompatGroupSecond,
      @p0_2 ShapeableImageView appCompatImageFifth, @p0_2 ImageView appCompatImageFirst,
      @p0_2 ShapeableImageView appCompatImageFour,
      @p0_2 ShapeableImageView appCompatImageFourth,
      @p0_2 ShapeableImageView appCompatImageSecond,
      @p0_2 AppCompatImageView appCompatImageSeven,
      @p0_2 AppCompatImageView appCompatImageSeventh, @p0_2 ImageView appCompatImageSix,
      @p0_2 AppCompatImageView appCompatImageThird,
      @p0_2 ImageView appCompatImageThirteenth, @p0_2 ImageView appCompatImageTwelve,
      @p0_2 AppCompatImageView appCompatImageTwo,
      @p0_2 AppCompatImageView appCompatInformation, @p0_2 LottieAnimationView lottieView,
      @p0_2 LottieAnimationView lottieViewTwo, @p0_2 LoadingView progressDialogTenth,
      @p0_2 TextView textViewFifth, @p0_2 TextView textViewFirst,
      @p0_2 TextView textViewForth, @p0_2 TextView textViewFourteenth,
      @p0_2 TextView textViewNine, @p0_2 TextView textViewSecond,
      @p0_2 TextView textViewSeventeen, @p0_2 TextView textViewSeventh,
      @p0_2 TextView textViewSixteenth, @p0_2 TextView textViewSixth,
      @p0_2 AppCompatTextView textViewThird, @p0_2 TextView textViewThirteenth,
      @p0_2 View viewFifth, @p0_2 View viewFirst, @p0_2 View viewForth,
      @p0_2 View viewSecond, @p0_2 View viewSeventh, @p0_2 View viewThird) {
    this.rootView = rootView;
    this.appCompatGroupFifth = appCompatGroupFifth;
    this.appCompatGroupFirst = appCompatGroupFirst;
    this.appCompatGroupFourth = appCompatGroupFourth;
    this.appCompatGroupSecond = appCompatGroupSecond;
    this.appCompatImageFifth = appCompatImageFifth;
    this.appCompatImageFirst = appCompatImageFirst;
    this.appCompatImageFour = appCompatImageFour;
    this.appCompatImageFourth = appCompatImageFourth;
    this.appCompatImageSecond = appCompatImageSecond;
    this.appCompatImageSeven = appCompatImageSeven;
    this.appCompatImageSeventh = appCompatImageSeventh;
    this.appCompatImageSix = appCompatImageSix;
    this.appCompatImageThird = appCompatImageThird;
    this.appCompatImageThirteenth = appCompatImageThirteenth;
    this.appCompatImageTwelve = appCompatImageTwelve;
    this.appCompatImageTwo = appCompatImageTwo;
    this.appCompatInformation = appCompatInformation;
    this.lottieView = lottieView;
    this.lottieViewTwo = lottieViewTwo;
    this.progressDialogTenth = progressDialogTenth;
    this.textViewFifth = textViewFifth;
    this.textViewFirst = textViewFirst;
    this.textViewForth = textViewForth;
    this.textViewFourteenth = textViewFourteenth;
    this.textViewNine = textViewNine;
    this.textViewSecond = textViewSecond;
    this.textViewSeventeen = textViewSeventeen;
    this.textViewSeventh = textViewSeventh;
    this.textViewSixteenth = textViewSixteenth;
    this.textViewSixth = textViewSixth;
    this.textViewThird = textViewThird;
    this.textViewThirteenth = textViewThirteenth;
    this.viewFifth = viewFifth;
    this.viewFirst = viewFirst;
    this.viewForth = viewForth;
    this.viewSecond = viewSecond;
    this.viewSeventh = viewSeventh;
    this.viewThird = viewThird;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    // Returns the same ConstraintLayout that bind() received.
    return rootView;
  }

  @p0_2
  public static FragmentNoteMapCardBinding inflate(@p0_2 LayoutInflater inflater) {
    // Without a parent, the layout root's layout_* attributes are dropped. The caller must supply
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentNoteMapCardBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its LayoutParams type is used for the
    // inflated root. The view is added separately below.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragmentNoteMapCard, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentNoteMapCardBinding bind(@p0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the constructor's parameter order. That order decides only which ID is named
    // when several views are absent.
    missingId: {
      id = ResourceIds.ViewIds.appCompatGroupFifth;
      Group appCompatGroupFifth = c_2.a(rootView, id);
      if (appCompatGroupFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatGroupFirst;
      Group appCompatGroupFirst = c_2.a(rootView, id);
      if (appCompatGroupFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatGroupFourth;
      Group appCompatGroupFourth = c_2.a(rootView, id);
      if (appCompatGroupFourth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatGroupSecond;
      Group appCompatGroupSecond = c_2.a(rootView, id);
      if (appCompatGroupSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFifth;
      ShapeableImageView appCompatImageFifth = c_2.a(rootView, id);
      if (appCompatImageFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFirst;
      ImageView appCompatImageFirst = c_2.a(rootView, id);
      if (appCompatImageFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFour;
      ShapeableImageView appCompatImageFour = c_2.a(rootView, id);
      if (appCompatImageFour == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFourth;
      ShapeableImageView appCompatImageFourth = c_2.a(rootView, id);
      if (appCompatImageFourth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSecond;
      ShapeableImageView appCompatImageSecond = c_2.a(rootView, id);
      if (appCompatImageSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSeven;
      AppCompatImageView appCompatImageSeven = c_2.a(rootView, id);
      if (appCompatImageSeven == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSeventh;
      AppCompatImageView appCompatImageSeventh = c_2.a(rootView, id);
      if (appCompatImageSeventh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSix;
      ImageView appCompatImageSix = c_2.a(rootView, id);
      if (appCompatImageSix == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageThird;
      AppCompatImageView appCompatImageThird = c_2.a(rootView, id);
      if (appCompatImageThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageThirteenth;
      ImageView appCompatImageThirteenth = c_2.a(rootView, id);
      if (appCompatImageThirteenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageTwelve;
      ImageView appCompatImageTwelve = c_2.a(rootView, id);
      if (appCompatImageTwelve == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageTwo;
      AppCompatImageView appCompatImageTwo = c_2.a(rootView, id);
      if (appCompatImageTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatInformation;
      AppCompatImageView appCompatInformation = c_2.a(rootView, id);
      if (appCompatInformation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lottieView;
      LottieAnimationView lottieView = c_2.a(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lottieAnimation;
      LottieAnimationView lottieViewTwo = c_2.a(rootView, id);
      if (lottieViewTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progressDialogTenth;
      LoadingView progressDialogTenth = c_2.a(rootView, id);
      if (progressDialogTenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewFifth;
      TextView textViewFifth = c_2.a(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewFirst;
      TextView textViewFirst = c_2.a(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewForth;
      TextView textViewForth = c_2.a(rootView, id);
      if (textViewForth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewFourteenth;
      TextView textViewFourteenth = c_2.a(rootView, id);
      if (textViewFourteenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewNine;
      TextView textViewNine = c_2.a(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSecond;
      TextView textViewSecond = c_2.a(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSeventeen;
      TextView textViewSeventeen = c_2.a(rootView, id);
      if (textViewSeventeen == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSeventh;
      TextView textViewSeventh = c_2.a(rootView, id);
      if (textViewSeventh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSixteenth;
      TextView textViewSixteenth = c_2.a(rootView, id);
      if (textViewSixteenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSixth;
      TextView textViewSixth = c_2.a(rootView, id);
      if (textViewSixth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewThird;
      AppCompatTextView textViewThird = c_2.a(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewThirteenth;
      TextView textViewThirteenth = c_2.a(rootView, id);
      if (textViewThirteenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewFifth;
      View viewFifth = c_2.a(rootView, id);
      if (viewFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewFirst;
      View viewFirst = c_2.a(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewForth;
      View viewForth = c_2.a(rootView, id);
      if (viewForth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewSecond;
      View viewSecond = c_2.a(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewSeventh;
      View viewSeventh = c_2.a(rootView, id);
      if (viewSeventh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewThird;
      View viewThird = c_2.a(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout. This call
      // passes 38 child views positionally, and many neighbours share the TextView or View type. A
      // reordered argument compiles and silently binds one field to another view.
      return new FragmentNoteMapCardBinding((ConstraintLayout) rootView, appCompatGroupFifth,
          appCompatGroupFirst, appCompatGroupFourth, appCompatGroupSecond, appCompatImageFifth,
          appCompatImageFirst, appCompatImageFour, appCompatImageFourth, appCompatImageSecond,
          appCompatImageSeven, appCompatImageSeventh, appCompatImageSix, appCompatImageThird,
          appCompatImageThirteenth, appCompatImageTwelve, appCompatImageTwo, appCompatInformation,
          lottieView, lottieViewTwo, progressDialogTenth, textViewFifth, textViewFirst, textViewForth,
          textViewFourteenth, textViewNine, textViewSecond, textViewSeventeen, textViewSeventh,
          textViewSixteenth, textViewSixth, textViewThird, textViewThirteenth, viewFifth, viewFirst,
          viewForth, viewSecond, viewSeventh, viewThird);
    }
    // This is reached only through a break, so id holds the first ID in lookup order whose lookup
    // returned null. Views later in the sequence are not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
