/*
 * Binds the map-card layout to typed references to its thirty-eight required child views.
 * `inflate` builds the tree from `ResourceIds.LayoutIds.fragmentNoteMapCard` and delegates to
 * `bind`, which looks up each child by its ID constant. On success it passes them all, with the
 * root cast to `ConstraintLayout`, to a constructor that only stores them. On the first missing
 * child it throws a `NullPointerException` naming that resource, so a returned binding never holds
 * a null field. The object keeps no other state; every field is final and set once.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteMapCardBinding implements ViewBinding {
  /**
   * The exact view handed to `bind`, also returned by `getRoot`; the other fields all lie below it
   * in the tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Four `ConstraintLayout` `Group` helpers. A `Group` has no content of its own but sets the
   * visibility of the views it references, so changing one of these can show or hide several views
   * at once.
   */
  @NonNull
  public final Group appCompatGroupFifth;

  @NonNull
  public final Group appCompatGroupFirst;

  @NonNull
  public final Group appCompatGroupFourth;

  @NonNull
  public final Group appCompatGroupSecond;

  /**
   * Material image views shaped by a shape appearance model. Fields whose names differ by one
   * form, such as `appCompatImageFour` and `appCompatImageFourth`, are looked up under their own
   * separate constants in `bind`.
   */
  @NonNull
  public final ShapeableImageView appCompatImageFifth;

  @NonNull
  public final ImageView appCompatImageFirst;

  @NonNull
  public final ShapeableImageView appCompatImageFour;

  @NonNull
  public final ShapeableImageView appCompatImageFourth;

  @NonNull
  public final ShapeableImageView appCompatImageSecond;

  @NonNull
  public final AppCompatImageView appCompatImageSeven;

  @NonNull
  public final AppCompatImageView appCompatImageSeventh;

  @NonNull
  public final ImageView appCompatImageSix;

  @NonNull
  public final AppCompatImageView appCompatImageThird;

  @NonNull
  public final ImageView appCompatImageThirteenth;

  @NonNull
  public final ImageView appCompatImageTwelve;

  @NonNull
  public final AppCompatImageView appCompatImageTwo;

  @NonNull
  public final AppCompatImageView appCompatInformation;

  /**
   * `bind` fills this field from `ResourceIds.ViewIds.lottieView`.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * `bind` fills this field from `ResourceIds.ViewIds.lottieAnimation`, the same constant
   * `FragmentNoteDetailBinding` uses for its own `lottieView` field.
   */
  @NonNull
  public final LottieAnimationView lottieViewTwo;

  /**
   * A `LoadingView`; `bind` requires it like every other child, so a layout without a view of this
   * class under its ID cannot be bound.
   */
  @NonNull
  public final LoadingView progressDialogTenth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewForth;

  @NonNull
  public final TextView textViewFourteenth;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewSeventeen;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewSixteenth;

  @NonNull
  public final TextView textViewSixth;

  /**
   * The one `AppCompatTextView` field: the typed assignment in `bind` needs the view under this ID
   * to be an `AppCompatTextView` or a subclass, while the other text fields accept any `TextView`.
   */
  @NonNull
  public final AppCompatTextView textViewThird;

  @NonNull
  public final TextView textViewThirteenth;

  /**
   * Plain `View` references: `bind` only checks that they exist, so any view class is accepted
   * under these IDs.
   */
  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewForth;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewSeventh;

  @NonNull
  public final View viewThird;

  /**
   * Takes every child in the same order as the fields and stores them unchanged; no lookup or null
   * check happens here, so building one directly skips the guarantees `bind` gives.
   */
  public FragmentNoteMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group appCompatGroupFifth, @NonNull Group appCompatGroupFirst,
      @NonNull Group appCompatGroupFourth, @NonNull Group appCompatGroupSecond,
      @NonNull ShapeableImageView appCompatImageFifth, @NonNull ImageView appCompatImageFirst,
      @NonNull ShapeableImageView appCompatImageFour,
      @NonNull ShapeableImageView appCompatImageFourth,
      @NonNull ShapeableImageView appCompatImageSecond,
      @NonNull AppCompatImageView appCompatImageSeven,
      @NonNull AppCompatImageView appCompatImageSeventh, @NonNull ImageView appCompatImageSix,
      @NonNull AppCompatImageView appCompatImageThird,
      @NonNull ImageView appCompatImageThirteenth, @NonNull ImageView appCompatImageTwelve,
      @NonNull AppCompatImageView appCompatImageTwo,
      @NonNull AppCompatImageView appCompatInformation, @NonNull LottieAnimationView lottieView,
      @NonNull LottieAnimationView lottieViewTwo, @NonNull LoadingView progressDialogTenth,
      @NonNull TextView textViewFifth, @NonNull TextView textViewFirst,
      @NonNull TextView textViewForth, @NonNull TextView textViewFourteenth,
      @NonNull TextView textViewNine, @NonNull TextView textViewSecond,
      @NonNull TextView textViewSeventeen, @NonNull TextView textViewSeventh,
      @NonNull TextView textViewSixteenth, @NonNull TextView textViewSixth,
      @NonNull AppCompatTextView textViewThird, @NonNull TextView textViewThirteenth,
      @NonNull View viewFifth, @NonNull View viewFirst, @NonNull View viewForth,
      @NonNull View viewSecond, @NonNull View viewSeventh, @NonNull View viewThird) {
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

  /**
   * Narrows the `ViewBinding` return type to `ConstraintLayout`, which holds because `bind` cast
   * the root before building the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses `parent` to build layout params and leaves
    // the attach to the explicit `addView` below.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragmentNoteMapCard, parent, false);
    // Attaching requires a non-null `parent`; with `attachToParent` false, a null `parent` is
    // accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root gets the same lookups as any view passed to `bind` directly, so a layout
    // missing a child fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentNoteMapCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A `break` leaves this labeled block as soon as a lookup returns null. Because success
    // returns from inside it, reaching the code after it means `id` still holds the ID whose view
    // was absent.
    missingId: {
      id = ResourceIds.ViewIds.appCompatGroupFifth;
      // `findChildViewById` searches only beneath `rootView`, and the assignment casts the result
      // to the declared type, so a wrongly typed view under this ID throws `ClassCastException`
      // rather than being reported missing.
      Group appCompatGroupFifth = ViewBindings.findChildViewById(rootView, id);
      if (appCompatGroupFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatGroupFirst;
      Group appCompatGroupFirst = ViewBindings.findChildViewById(rootView, id);
      if (appCompatGroupFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatGroupFourth;
      Group appCompatGroupFourth = ViewBindings.findChildViewById(rootView, id);
      if (appCompatGroupFourth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatGroupSecond;
      Group appCompatGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (appCompatGroupSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFifth;
      ShapeableImageView appCompatImageFifth = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFirst;
      ImageView appCompatImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFour;
      ShapeableImageView appCompatImageFour = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageFour == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageFourth;
      ShapeableImageView appCompatImageFourth = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageFourth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSecond;
      ShapeableImageView appCompatImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSeven;
      AppCompatImageView appCompatImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageSeven == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSeventh;
      AppCompatImageView appCompatImageSeventh = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageSeventh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageSix;
      ImageView appCompatImageSix = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageSix == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageThird;
      AppCompatImageView appCompatImageThird = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageThirteenth;
      ImageView appCompatImageThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageThirteenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageTwelve;
      ImageView appCompatImageTwelve = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageTwelve == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatImageTwo;
      AppCompatImageView appCompatImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageTwo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appCompatInformation;
      AppCompatImageView appCompatInformation = ViewBindings.findChildViewById(rootView, id);
      if (appCompatInformation == null) {
        break missingId;
      }

      // The two Lottie views are read from different constants, `lottieView` here and
      // `lottieAnimation` next, and each must be present.
      id = ResourceIds.ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lottieAnimation;
      LottieAnimationView lottieViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewTwo == null) {
        break missingId;
      }

      // This lookup resolves to the custom `LoadingView` class, so the view under this ID must be
      // that class or a subclass.
      id = ResourceIds.ViewIds.progressDialogTenth;
      LoadingView progressDialogTenth = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogTenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewFifth;
      TextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewFirst;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewForth;
      TextView textViewForth = ViewBindings.findChildViewById(rootView, id);
      if (textViewForth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewFourteenth;
      TextView textViewFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourteenth == null) {
        break missingId;
      }

      // Lookups stop at the first failure, in the order written here. For example, if both
      // `textViewNine` and `viewThird` are absent, the search ends at `textViewNine`, the message
      // names only that ID, and `viewThird` is never checked.
      id = ResourceIds.ViewIds.textViewNine;
      TextView textViewNine = ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSecond;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSeventeen;
      TextView textViewSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventeen == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSeventh;
      TextView textViewSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSixteenth;
      TextView textViewSixteenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixteenth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewSixth;
      TextView textViewSixth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixth == null) {
        break missingId;
      }

      // Unlike the neighbouring text lookups, this result is cast to `AppCompatTextView`, matching
      // the field's narrower type.
      id = ResourceIds.ViewIds.textViewThird;
      AppCompatTextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textViewThirteenth;
      TextView textViewThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirteenth == null) {
        break missingId;
      }

      // The last six lookups are typed as plain `View`, so only presence is checked and no cast
      // can fail here.
      id = ResourceIds.ViewIds.viewFifth;
      View viewFifth = ViewBindings.findChildViewById(rootView, id);
      if (viewFifth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewForth;
      View viewForth = ViewBindings.findChildViewById(rootView, id);
      if (viewForth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewSeventh;
      View viewSeventh = ViewBindings.findChildViewById(rootView, id);
      if (viewSeventh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // Reached only after all thirty-eight lookups returned non-null. The cast still requires the
      // root itself to be a `ConstraintLayout`, and the argument order must match the
      // constructor's parameter list, since several adjacent parameters share a type and a swap
      // would still compile.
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
    // `getResourceName` turns the failed numeric ID into its package:type/entry name; an ID
    // unknown to these resources would throw `Resources.NotFoundException` instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus one resource name, so each failure reports a single
    // missing view; a further absent view surfaces only on a later bind, once this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
