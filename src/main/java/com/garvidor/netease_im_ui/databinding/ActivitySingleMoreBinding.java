/*
 * Holds direct references to the fourteen views of the activity_single_more layout, including the
 * root. Ten of those views are also exposed a second time under the names used by view holders.
 * The inflate overloads build the tree and hand its root to bind. bind looks up twelve children by
 * id in a fixed order, casts the root partway through, and either returns a binding or throws
 * naming the first id it could not find. Every field is final and set once in the constructor, so
 * a binding never changes after it is built.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;

import app.im.routes.ResourceIds.LayoutIds;
import app.im.routes.ResourceIds.ViewIds;

public final class ActivitySingleMoreBinding implements ViewBinding {
  /**
   * When built by bind, this, layoutRoot and contentLayout are the same object, because bind
   * passes the root for both constructor slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Custom LoadingView, looked up like the others; it, textView6 and textView7 are the only
   * looked-up views with no second name.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;
  /** The imageView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView arrowImage;

  /** The shapeableImageView view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivSingleMoreAvatar;

  /** The imageView2 view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivSingleMoreAliasRight;

  /** The layoutRoot view, under the name its view holders give it. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** The switchCompat view, under the name its view holders give it. */
  @NonNull
  public final SwitchCompat switchView;

  /** The textView2 view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView subtitleText;

  /** The textView view, under the name its view holders give it. */
  @NonNull
  public final TextView tvSingleMoreAliasText;

  /** The textView3 view, under the name its view holders give it. */
  @NonNull
  public final TextView valueText1;

  /** The textView4 view, under the name its view holders give it. */
  @NonNull
  public final TextView valueText2;

  /** The textView5 view, under the name its view holders give it. */
  @NonNull
  public final TextView valueText3;


  /**
   * Stores each view under its lookup name and then again under its holder name; the second block
   * adds no views, so 14 arguments fill 24 fields.
   */
  public ActivitySingleMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ShapeableImageView shapeableImageView,
      @NonNull AppCompatImageView imageView2, @NonNull ConstraintLayout layoutRoot,
      @NonNull LoadingView loading, @NonNull SwitchCompat switchCompat, @NonNull TextView textView,
      @NonNull AppCompatTextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shapeableImageView = shapeableImageView;
    this.imageView2 = imageView2;
    this.layoutRoot = layoutRoot;
    this.loading = loading;
    this.switchCompat = switchCompat;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    // Each alias must take the parameter its Javadoc names; several aliases share the TextView
    // type, so pointing valueText1 at textView4 instead of textView3 would still compile.
    this.arrowImage = imageView;
    this.ivSingleMoreAvatar = shapeableImageView;
    this.ivSingleMoreAliasRight = imageView2;
    this.contentLayout = layoutRoot;
    this.switchView = switchCompat;
    this.subtitleText = textView2;
    this.tvSingleMoreAliasText = textView;
    this.valueText1 = textView3;
    this.valueText2 = textView4;
    this.valueText3 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivitySingleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the only combination that cannot hit
    // addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind runs on the root before any attach; parent is passed only to build
    // layout params, and attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_single_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.imageView;
      // findChildViewById returns null when nothing below rootView has the id; the generic result
      // is cast to the declared type on assignment, so an id on a view of another class throws
      // ClassCastException instead of reaching the error path.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException here only when imageView, shapeableImageView and imageView2
      // all exist; otherwise the missing-id error wins.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ViewIds.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; rootView is cast again for the root
      // field, giving the same object as layoutRoot.
      return new ActivitySingleMoreBinding((ConstraintLayout) rootView, imageView,
          shapeableImageView, imageView2, layoutRoot, loading, switchCompat, textView, textView2,
          textView3, textView4, textView5, textView6, textView7);
    }
    // id still holds the value set just before the failed lookup, which is the first absent view
    // in lookup order; if textView3 and textView7 are both absent, only textView3 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
