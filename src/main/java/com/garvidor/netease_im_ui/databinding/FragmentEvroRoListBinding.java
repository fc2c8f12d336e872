/*
 * Turns the layout resource ResourceIds.LayoutIds.fragment_message_follow_list into a typed holder
 * of its child views. inflate inflates that layout and hands the result to bind. bind finds each
 * required child by id in a fixed order, and either builds the holder or throws at the first id it
 * cannot find. The constructor stores every found view in a positional field, then points a set of
 * alias fields at some of those same objects, so two names share one view. Callers either call
 * inflate, or call bind on a view tree they already have, and both paths end in bind.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, and no view is looked up again later, so
 * the holder keeps the views that were found when bind ran.
 */
public final class FragmentEvroRoListBinding implements ViewBinding {
  /**
   * The top-level view of the layout: bind casts the view it was given to ConstraintLayout to fill
   * this field, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final AppCompatTextView firstAppCompatTextView;

  @NonNull
  public final AppCompatTextView secondAppCompatTextView;

  @NonNull
  public final AppCompatTextView thirdAppCompatTextView;

  @NonNull
  public final AppCompatTextView fourthAppCompatTextView;

  /**
   * firstView, eighthView and ninthView, like firstTextView and firstImageView, have no alias
   * field and can only be reached under their positional names.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final AppCompatTextView fifthAppCompatTextView;

  @NonNull
  public final AppCompatTextView sixthAppCompatTextView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final View seventhView;

  @NonNull
  public final View eighthView;

  @NonNull
  public final View ninthView;

  /**
   * The viewPager2 field below holds this same ViewPager2 object.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /** The secondImageView view, under the name its view holders give it. */
  @NonNull
  public final ImageView searchButton;

  /** The secondView view, under the name its view holders give it. */
  @NonNull
  public final View textView;

  /** The thirdView view, under the name its view holders give it. */
  @NonNull
  public final View textView2;

  /** The fourthView view, under the name its view holders give it. */
  @NonNull
  public final View textView3;

  /** The firstAppCompatTextView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvFollowMainMutual;

  /** The secondAppCompatTextView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvFollowMainFollow;

  /** The thirdAppCompatTextView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvFollowMainFollower;

  /** The fourthAppCompatTextView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvFollowMainMutualNumber;

  /** The fifthAppCompatTextView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvFollowMainFollowNumber;

  /** The sixthAppCompatTextView view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvFollowMainFollowerNumber;

  /** The fifthView view, under the name its view holders give it. */
  @NonNull
  public final View vFollowMainMutual;

  /** The sixthView view, under the name its view holders give it. */
  @NonNull
  public final View vFollowMainFollow;

  /** The seventhView view, under the name its view holders give it. */
  @NonNull
  public final View vFollowMainFollower;

  /** The viewPager view, under the name its view holders give it. */
  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentEvroRoListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView firstTextView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull AppCompatTextView firstAppCompatTextView,
      @NonNull AppCompatTextView secondAppCompatTextView,
      @NonNull AppCompatTextView thirdAppCompatTextView,
      @NonNull AppCompatTextView fourthAppCompatTextView, @NonNull View firstView,
      @NonNull AppCompatTextView fifthAppCompatTextView,
      @NonNull AppCompatTextView sixthAppCompatTextView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull View fifthView,
      @NonNull View sixthView, @NonNull View seventhView, @NonNull View eighthView,
      @NonNull View ninthView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstAppCompatTextView = firstAppCompatTextView;
    this.secondAppCompatTextView = secondAppCompatTextView;
    this.thirdAppCompatTextView = thirdAppCompatTextView;
    this.fourthAppCompatTextView = fourthAppCompatTextView;
    this.firstView = firstView;
    this.fifthAppCompatTextView = fifthAppCompatTextView;
    this.sixthAppCompatTextView = sixthAppCompatTextView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.ninthView = ninthView;
    this.viewPager = viewPager;
    // From here on each assignment reuses a parameter already stored above, so changing the view
    // behind one name also changes the other: hiding tvFollowMainMutual hides
    // firstAppCompatTextView.
    this.searchButton = secondImageView;
    this.textView = secondView;
    this.textView2 = thirdView;
    this.textView3 = fourthView;
    this.tvFollowMainMutual = firstAppCompatTextView;
    this.tvFollowMainFollow = secondAppCompatTextView;
    this.tvFollowMainFollower = thirdAppCompatTextView;
    this.tvFollowMainMutualNumber = fourthAppCompatTextView;
    this.tvFollowMainFollowNumber = fifthAppCompatTextView;
    this.tvFollowMainFollowerNumber = sixthAppCompatTextView;
    this.vFollowMainMutual = fifthView;
    this.vFollowMainFollow = sixthView;
    this.vFollowMainFollower = seventhView;
    this.viewPager2 = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed in as root, which bind takes from the view it was given.
    return root;
  }

  @NonNull
  public static FragmentEvroRoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvroRoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent, while attachment is left to the explicit step below.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_message_follow_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks apply whether or not the root
    // was attached.
    return bind(root);
  }

  /**
   * Fills the holder from an existing view tree. rootView must be a ConstraintLayout, because it
   * is cast to one when the holder is built.
   */
  @NonNull
  public static FragmentEvroRoListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the throw after it can still read which id was
    // being looked up when a break left the block.
    int id;
    // Every lookup breaks out of this block on null. The only normal exit is the return at its
    // end, so falling past the block means one view was missing.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view there has the id; the null checks test for that.
      id = ResourceIds.ViewIds.follow_list_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_first_app_compat_text_view;
      AppCompatTextView firstAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstAppCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_second_app_compat_text_view;
      AppCompatTextView secondAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondAppCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_third_app_compat_text_view;
      AppCompatTextView thirdAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_fourth_app_compat_text_view;
      AppCompatTextView fourthAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthAppCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_fifth_app_compat_text_view;
      AppCompatTextView fifthAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthAppCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_sixth_app_compat_text_view;
      AppCompatTextView sixthAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthAppCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_fourth_view;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_fifth_view;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_sixth_view;
      View sixthView = ViewBindings.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_seventh_view;
      View seventhView = ViewBindings.findChildViewById(rootView, id);
      if (seventhView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_eighth_view;
      View eighthView = ViewBindings.findChildViewById(rootView, id);
      if (eighthView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_ninth_view;
      View ninthView = ViewBindings.findChildViewById(rootView, id);
      if (ninthView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.follow_list_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 19 lookups have succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentEvroRoListBinding((ConstraintLayout) rootView, firstTextView,
          firstImageView, secondImageView, firstAppCompatTextView, secondAppCompatTextView,
          thirdAppCompatTextView, fourthAppCompatTextView, firstView, fifthAppCompatTextView,
          sixthAppCompatTextView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView,
          eighthView, ninthView, viewPager);
    }
    // For example, suppose the text view and both image views are found but
    // follow_list_first_app_compat_text_view is not. Then id still holds that id here, the message
    // names its resource, and the remaining 15 lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
