/*
 * Gives typed access to the seven required children of the item_aigc_image layout, whose root is a
 * ConstraintLayout. inflate or inflateWithParent builds the views and passes the root to bind.
 * bind checks the children in a fixed order and either builds the binding or throws, naming the
 * first missing id. The instance only holds references; all state lives in the views.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAigcImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under aigc_flexbox_layout and checked first, so its absence is reported before any
   * other.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * Found under aigc_shapeable_image_view; the cast needs a ShapeableImageView or a subclass,
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Keeps the given views unchecked. Only bind guarantees that they are non-null and were found
   * under one root.
   */
  public ItemAigcImageBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ShapeableImageView shapeableImageView, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.shapeableImageView = shapeableImageView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAigcImageBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Passing viewGroup with attachToRoot false lets the inflater build the root's layout params
    // from the parent while leaving the add to the next step. A true attachToParent needs a
    // non-null viewGroup.
    View view = inflater.inflate(ResourceIds.StringIds.item_aigc_image, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * Runs seven lookups, each setting viewId first. On success the root is cast to ConstraintLayout
   * last, so a root of the wrong type shows as ClassCastException only when every child exists.
   */
  @NonNull
  public static ItemAigcImageBinding bind(@NonNull View rootView) {
    int viewId;
    // A missing child leaves the block with its id set for the error message.
    missingId: {
      viewId = ResourceIds.ViewIds.aigc_flexbox_layout;
      FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (flexboxLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.aigc_shapeable_image_view;
      ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (shapeableImageView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.aigc_app_compat_image_view;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (appCompatImageView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.aigc_app_compat_text_view;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (appCompatTextView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.aigc_text_view_1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.aigc_text_view_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.aigc_text_view_3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView3 == null) {
        break missingId;
      }

      return new ItemAigcImageBinding((ConstraintLayout) rootView, flexboxLayout, shapeableImageView,
          appCompatImageView, appCompatTextView, textView1, textView2, textView3);
    }
    // Converts the id kept from the failed step. For example, when the first five lookups succeed
    // and the sixth does not, the message carries the name of aigc_text_view_2.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates without a parent: the root stays detached and gets no parent-based layout params.
   */
  @NonNull
  public static ItemAigcImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
