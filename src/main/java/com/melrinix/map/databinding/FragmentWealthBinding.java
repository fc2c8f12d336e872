/*
 * Holds typed references to the views of the fragment_wealth layout, so callers reach them through
 * fields instead of repeated id lookups. inflate and inflateWithParent build the view tree and
 * hand its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes all of them to the constructor. Ten fields have a second name that
 * holds the same object, so a change made through either name acts on one view. An instance keeps
 * no state of its own; the views stay in the hierarchy under rootView.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinix.ui.views.OutlineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWealthBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts the view it receives to ConstraintLayout only
   * after every child has been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under wealth_image_view_1 and checked first, so its absence is reported before any
   * other. vWealthBg is the same object.
   */
  @NonNull
  public final ImageView imageView1;

  /** imageView1 under the name its callers read. */
  @NonNull
  public final ImageView vWealthBg;

  /**
   * Found under wealth_app_compat_image_view; the cast needs an AppCompatImageView or a subclass.
   * iconImage holds the same reference.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /** appCompatImageView under the name its callers read. */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Typed as plain View with no widget cast, so any view under wealth_view_1 is accepted.
   * separatorThree points at the same view.
   */
  @NonNull
  public final View view1;

  /** view1 under the name its callers read. */
  @NonNull
  public final View separatorThree;

  /**
   * Found under wealth_image_view_2; ivWealthLevelLeft is the same object.
   */
  @NonNull
  public final ImageView imageView2;

  /** imageView2 under the name its callers read. */
  @NonNull
  public final ImageView ivWealthLevelLeft;

  /**
   * Found under wealth_image_view_3; ivWealthLevelRight is the same object.
   */
  @NonNull
  public final ImageView imageView3;

  /** imageView3 under the name its callers read. */
  @NonNull
  public final ImageView ivWealthLevelRight;

  /**
   * Found under wealth_linear_layout_1; lyWealthProgress holds the same reference.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /** linearLayout1 under the name its callers read. */
  @NonNull
  public final LinearLayout lyWealthProgress;

  /**
   * Found under wealth_linear_layout_2; lyWealthUnlock holds the same reference.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /** linearLayout2 under the name its callers read. */
  @NonNull
  public final LinearLayout lyWealthUnlock;

  /**
   * Found under wealth_linear_layout_3. Unlike the two layouts before it, it has no second name.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  /** textView1 under the name its callers read. */
  @NonNull
  public final TextView label2Text;

  /**
   * Found under wealth_outline_text_view_1; the cast needs the custom OutlineTextView type.
   * titleOutline is the same object.
   */
  @NonNull
  public final OutlineTextView outlineTextView1;

  /** outlineTextView1 under the name its callers read. */
  @NonNull
  public final OutlineTextView titleOutline;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final OutlineTextView outlineTextView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView5;

  /**
   * This and the next two fields are plain Views from wealth_view_2 to wealth_view_4, so only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Looked up last of the twenty-five children. pager is the same object.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /** viewPager under the name its callers read. */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores each argument as given without checking it; bind is the path that proves every view is
   * present. Each argument that backs an aliased pair is written to both fields, so calling this
   * directly also keeps the pairs in step.
   */
  public FragmentWealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull AppCompatImageView appCompatImageView, @NonNull View view1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull OutlineTextView outlineTextView1,
      @NonNull ImageView imageView4, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull OutlineTextView outlineTextView2,
      @NonNull TextView textView5, @NonNull ImageView imageView5, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.vWealthBg = imageView1;
    this.appCompatImageView = appCompatImageView;
    this.iconImage = appCompatImageView;
    this.view1 = view1;
    this.separatorThree = view1;
    this.imageView2 = imageView2;
    this.ivWealthLevelLeft = imageView2;
    this.imageView3 = imageView3;
    this.ivWealthLevelRight = imageView3;
    this.linearLayout1 = linearLayout1;
    this.lyWealthProgress = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.lyWealthUnlock = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.label2Text = textView1;
    this.outlineTextView1 = outlineTextView1;
    this.titleOutline = outlineTextView1;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.appCompatTextView = appCompatTextView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.outlineTextView2 = outlineTextView2;
    this.textView5 = textView5;
    this.imageView5 = imageView5;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPager = viewPager;
    this.pager = viewPager;
  }

  /**
   * Narrows the View return type that ViewBinding declares to ConstraintLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding for the new root, not for viewGroup. When attachToParent is true, viewGroup
   * must be non-null.
   */
  @NonNull
  public static FragmentWealthBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater uses viewGroup only to build
    // the root's layout params; the add is done by hand below.
    View view = inflater.inflate(ResourceIds.StringIds.fragment_wealth, viewGroup, false);
    // The view is added before bind runs, so it is already in the parent if bind then throws for a
    // missing child.
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up twenty-five children in a fixed order and returns a binding only when all are found.
   * For example, if both wealth_scroll_view and wealth_view_pager are absent, the message names
   * wealth_scroll_view, because it is checked ninth and the search stops there.
   */
  @NonNull
  public static FragmentWealthBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read the last id tried.
    int viewId;
    // A missing child leaves the block with its id set for the error message.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. The cast
      // fails with ClassCastException if the view under this id is not an ImageView.
      viewId = ResourceIds.ViewIds.wealth_image_view_1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_app_compat_image_view;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (appCompatImageView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_view_1;
      View view1 = ViewBindings.findChildViewById(rootView, viewId);
      if (view1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_image_view_2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_image_view_3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView3 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_linear_layout_1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (linearLayout1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_linear_layout_2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (linearLayout2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_linear_layout_3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (linearLayout3 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, viewId);
      if (scrollView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
      if (progressBar == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_text_view_1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_outline_text_view_1;
      OutlineTextView outlineTextView1 = (OutlineTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (outlineTextView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_image_view_4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView4 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_text_view_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_app_compat_text_view;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (appCompatTextView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_text_view_3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView3 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_text_view_4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView4 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_outline_text_view_2;
      OutlineTextView outlineTextView2 = (OutlineTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (outlineTextView2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_text_view_5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView5 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_image_view_5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView5 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_view_2;
      View view2 = ViewBindings.findChildViewById(rootView, viewId);
      if (view2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_view_3;
      View view3 = ViewBindings.findChildViewById(rootView, viewId);
      if (view3 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_view_4;
      View view4 = ViewBindings.findChildViewById(rootView, viewId);
      if (view4 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.wealth_view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, viewId);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than as the missing-view
      // error.
      return new FragmentWealthBinding((ConstraintLayout) rootView, imageView1, appCompatImageView, view1,
          imageView2, imageView3, linearLayout1, linearLayout2, linearLayout3, scrollView, progressBar,
          recyclerView, textView1, outlineTextView1, imageView4, textView2, appCompatTextView, textView3,
          textView4, outlineTextView2, textView5, imageView5, view2, view3, view4, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException itself if these resources do not
    // know the id.
    String resourceName = rootView.getResources().getResourceName(viewId);
    // Throws rather than returning null, which keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
