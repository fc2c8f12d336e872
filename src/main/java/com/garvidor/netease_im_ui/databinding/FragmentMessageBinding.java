/*
 * Turns the layout ResourceIds.LayoutIds.fragment_message into a typed holder of its child views,
 * with a LinearLayout root. inflate inflates it and calls bind. bind looks up five children by id
 * in order, and either builds the holder or throws, naming the first id it could not find.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinix.ui.views.BottomLineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor. root and rootContent hold the same
 * LinearLayout, and there are no alias fields and no getter besides getRoot.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final BottomLineTextView firstBottomLineTextView;

  @NonNull
  public final BottomLineTextView secondBottomLineTextView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMessageBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootContent,
      @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull BottomLineTextView firstBottomLineTextView,
      @NonNull BottomLineTextView secondBottomLineTextView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.rootContent = rootContent;
    this.imageView = imageView;
    this.appCompatTextView = appCompatTextView;
    this.firstBottomLineTextView = firstBottomLineTextView;
    this.secondBottomLineTextView = secondBottomLineTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before any missing-view check.
    LinearLayout rootContent = (LinearLayout) rootView;
    int id;
    missingId: {
      // Uses the id image_view, not a message_ id; FragmentImBinding uses the same constant for
      // its firstImageView.
      id = ResourceIds.ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.message_app_compat_text_view;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.message_first_bottom_line_text_view;
      BottomLineTextView firstBottomLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBottomLineTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.message_second_bottom_line_text_view;
      BottomLineTextView secondBottomLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBottomLineTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.message_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. root and rootContent both come from the
      // same rootView.
      return new FragmentMessageBinding((LinearLayout) rootView, rootContent, imageView,
          appCompatTextView, firstBottomLineTextView, secondBottomLineTextView, viewPager);
    }
    // id holds the id of the lookup that broke out. For example, if message_view_pager is missing,
    // the four earlier lookups succeeded and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
