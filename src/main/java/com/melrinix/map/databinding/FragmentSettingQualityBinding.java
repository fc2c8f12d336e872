/*
 * Binds the views of the quality settings layout to typed, non-null fields, so callers can reach
 * them without doing their own lookups. A caller gets an instance through inflate,
 * inflateWithParent or bind. Both inflate methods build the view tree and pass its root to bind,
 * which finds each of twelve children by ID, casts it and hands them all, with the root, to the
 * constructor. An instance holds only these final references, so its fields describe only the one
 * view tree it was bound to.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingQualityBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree. bind casts whatever view it receives to ConstraintLayout, so
   * a layout with any other root type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  public FragmentSettingQualityBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView iconView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout firstOption, @NonNull LinearLayout secondOption,
      @NonNull LinearLayout thirdOption, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel) {
    this.root = root;
    this.iconView = iconView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Satisfies ViewBinding by returning the root field itself, the ancestor of every other view
   * this binding holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingQualityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters for
    // the root without adding it. Attaching is done separately below so that bind always gets the
    // inflated root; inflate returns the parent instead when it attaches.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_setting_quality, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView would throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a required view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingQualityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Any failed lookup jumps out of this labeled block past the return to the shared throw below.
    // Since id is assigned before each lookup, it still holds the ID that came back empty when the
    // jump happens.
    missingId: {
      id = ResourceIds.ViewIds.quality_icon_view;
      // The cast assumes the layout declares this ID on an AppCompatImageView. A view of another
      // type raises ClassCastException here, not the missing-view error.
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_first_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_second_image;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_third_image;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_first_option;
      LinearLayout firstOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_second_option;
      LinearLayout secondOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_third_option;
      LinearLayout thirdOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.quality_second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every constructor argument is
      // non-null.
      return new FragmentSettingQualityBinding((ConstraintLayout) rootView, iconView, firstImage,
          secondImage, thirdImage, firstOption, secondOption, thirdOption, scrollView, titleText,
          subtitleText, firstLabel, secondLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as the layout file does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build parameters from, and
    // the root stays detached until the caller adds it.
    return inflateWithParent(inflater, null, false);
  }
}
