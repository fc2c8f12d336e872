/*
 * Holds the five required children of the layout_badge_item layout under a ConstraintLayout root.
 * Callers inflate through inflate or inflateWithParent, or pass an existing root to bind. In each
 * case bind resolves imageView1, appCompatImageView, textView1, textView2 and imageView2 in that
 * order and throws on the first one that is absent.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBadgeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under badge_item_image_view_1. It is typed as a plain ImageView, unlike
   * appCompatImageView, so either image widget class satisfies the cast.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Found under badge_item_image_view_2 and checked last, so the error names it only when the
   * other four were found.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Stores the views as given, with no check that they belong to rootView.
   */
  public LayoutBadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.appCompatImageView = appCompatImageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the add happens next
    // and needs a non-null viewGroup.
    View view = inflater.inflate(ResourceIds.StringIds.layout_badge_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  /**
   * Each step records viewId before its lookup. For example, if badge_item_text_view_1 is absent,
   * the search stops at step three, and textView2 and imageView2 are never looked up.
   */
  @NonNull
  public static LayoutBadgeItemBinding bind(@NonNull View rootView) {
    int viewId;
    // A missing child leaves the block with its id set for the error message.
    missingId: {
      viewId = ResourceIds.ViewIds.badge_item_image_view_1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.badge_item_app_compat_image_view;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (appCompatImageView == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.badge_item_text_view_1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView1 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.badge_item_text_view_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (textView2 == null) {
        break missingId;
      }

      viewId = ResourceIds.ViewIds.badge_item_image_view_2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all children are resolved.
      return new LayoutBadgeItemBinding((ConstraintLayout) rootView, imageView1, appCompatImageView, textView1,
          textView2, imageView2);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static LayoutBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
