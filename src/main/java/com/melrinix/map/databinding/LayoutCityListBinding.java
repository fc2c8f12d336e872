package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.annotations.NonNull2;
import app.annotations.Nullable2;

import app.buildinfo.ResourceIds;

import app.viewbinding.ViewBinding;
import app.viewbinding.ViewBindings;

/**
 * LinearLayout root with two required TextViews.
 */
public final class LayoutCityListBinding implements ViewBinding {
  @NonNull2
  public final LinearLayout rootView;

  @NonNull2
  public final TextView textView1;

  @NonNull2
  public final TextView textView2;

  public LayoutCityListBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView textView1,
      @NonNull2 TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCityListBinding inflateWithParent(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
    View view = inflater.inflate(ResourceIds.StringIds.layout_city_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * textView1 is looked up first, so if both are missing only its id is reported. The root must be
   * a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull2
  public static LayoutCityListBinding bind(@NonNull2 View rootView) {
    int viewId;
    // A missing child leaves the block with its id set for the error message.
    missingId: {
      viewId = ResourceIds.ViewIds.city_list_text_view_1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.city_list_text_view_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView2 == null) {
        break missingId;
      }

      // Both children are TextViews, so swapping them here would compile and bind each field to
      // the other's view.
      return new LayoutCityListBinding((LinearLayout) rootView, textView1, textView2);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull2
  public static LayoutCityListBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
