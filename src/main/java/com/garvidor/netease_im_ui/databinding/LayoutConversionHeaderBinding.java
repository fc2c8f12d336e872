/*
 * Binds a conversation header: a ConstraintLayout with leading and trailing icon and avatar pairs,
 * title, subtitle, count and hint texts, and three dividers. inflate builds the layout and calls
 * bind, and bind finds all eleven children by id in a fixed order before calling the constructor.
 * The first missing child stops the search with a NullPointerException naming its resource. Unlike
 * the row binding, no alias fields exist here and the root is not reused under another name.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set only by the constructor, so the binding is fixed to the views of one
 * inflation.
 */
public final class LayoutConversionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final AppCompatImageView leadingAvatar;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final AppCompatImageView trailingAvatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The argument order must match the call in bind; the three dividers and the four texts have the
   * same types, so a mismatch would compile.
   */
  public LayoutConversionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull AppCompatImageView leadingAvatar,
      @NonNull ImageView trailingIcon, @NonNull AppCompatImageView trailingAvatar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView hintText, @NonNull View topDivider, @NonNull View middleDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.leadingAvatar = leadingAvatar;
    this.trailingIcon = trailingIcon;
    this.trailingAvatar = trailingAvatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, then added manually if requested, so bind always receives the
    // layout root.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutConversionHeader, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the lookup that failed, and control falls through
    // to the throw below.
    missingId: {
      // Unlike the row and team bindings, no cast of the root happens before the lookups here.
      id = ResourceIds.ViewIds.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.leadingAvatar;
      AppCompatImageView leadingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leadingAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.trailingAvatar;
      AppCompatImageView trailingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (trailingAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.headerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.headerSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.headerCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.headerHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // All three dividers are required; the header cannot be bound if any one of them is absent
      // from the layout.
      id = ResourceIds.ViewIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new LayoutConversionHeaderBinding((ConstraintLayout) rootView, leadingIcon,
          leadingAvatar, trailingIcon, trailingAvatar, titleText, subtitleText, countText, hintText,
          topDivider, middleDivider, bottomDivider);
    }
    // Example: if only bottomDivider is missing, ten lookups succeed, id holds
    // ViewIds.bottomDivider, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
