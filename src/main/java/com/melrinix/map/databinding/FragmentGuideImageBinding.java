/*
 * Builds and holds typed references to the fragment_guide_image layout. inflate creates the tree
 * and hands its root to bind, which looks up six required children by id and stores them with the
 * root. The root is also stored as contentLayout. Lookups stop at the first id that is absent, and
 * bind then throws NullPointerException naming it.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinix.ui.views.CircleIndicator;

import resources.R;

public final class FragmentGuideImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id circle_indicator, a CircleIndicator looked up like any other view.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * Set by bind to the root view itself, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewText1 through viewText4 hold the children with ids view_text1 through view_text4, in
   * matching order.
   */
  @NonNull
  public final TextView viewText1;

  @NonNull
  public final TextView viewText2;

  @NonNull
  public final TextView viewText3;

  @NonNull
  public final TextView viewText4;

  @NonNull
  public final View viewTopBg;

  public FragmentGuideImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewPager2 viewPager, @NonNull TextView viewText1, @NonNull TextView viewText2,
      @NonNull TextView viewText3, @NonNull TextView viewText4, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.viewText1 = viewText1;
    this.viewText2 = viewText2;
    this.viewText3 = viewText3;
    this.viewText4 = viewText4;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attaching is done by hand, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      // circle_indicator is checked first, so if it is missing the error names it even when the
      // root type would also fail the cast below.
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // The cast happens after the first lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_text1;
      TextView viewText1 = ViewBindings.findChildViewById(rootView, id);
      if (viewText1 == null) {
        break missingId;
      }

      id = R.id.view_text2;
      TextView viewText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewText2 == null) {
        break missingId;
      }

      id = R.id.view_text3;
      TextView viewText3 = ViewBindings.findChildViewById(rootView, id);
      if (viewText3 == null) {
        break missingId;
      }

      id = R.id.view_text4;
      TextView viewText4 = ViewBindings.findChildViewById(rootView, id);
      if (viewText4 == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root object fills both the rootView and the contentLayout parameters.
      return new FragmentGuideImageBinding((ConstraintLayout) rootView, circleIndicator,
          contentLayout, viewPager, viewText1, viewText2, viewText3, viewText4, viewTopBg);
    }
    // id holds the lookup that failed; if view_text2 and view_top_bg are both absent, only
    // view_text2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
