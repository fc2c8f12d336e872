/*
 * Binds the layout_city_list layout: a LinearLayout root and two TextViews found by id. inflate
 * and inflateWithParent produce the root and pass it to bind, which returns the binding only when
 * both text views are present.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Takes the views as given; only bind confirms they exist.
   */
  public LayoutCityListBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup is used for layout params only. The add, when requested, happens below and needs a
    // non-null viewGroup.
    View view = inflater.inflate(ResourceIds.StringIds.layout_city_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up city_list_text_view_1 and then city_list_text_view_2. If only the second is absent,
   * viewId still holds its id at the break, so the message names it.
   */
  @NonNull
  public static LayoutCityListBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new LayoutCityListBinding((LinearLayout) rootView, textView1, textView2);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
