/*
 * Binds a notification-style conversation layout: a LinearLayout with a title text and a content
 * text. inflate builds the layout and passes the root to bind, which finds both texts by id and
 * then casts the root. A missing text stops bind with a NullPointerException naming the id that
 * was searched.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final fields only, so a binding stays tied to the two texts it was built with.
 */
public final class LayoutConversionNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  public LayoutConversionNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout, then adds it by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutConversionNotification, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversionNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.notificationTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentText is found under ViewIds.nameText, the same id the friend header, friend
      // application and forward-item bindings look up for their own texts, so renaming that id
      // affects all of them.
      id = ResourceIds.ViewIds.nameText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Cast last, so a root that is not a LinearLayout fails only after both texts were found.
      return new LayoutConversionNotificationBinding((LinearLayout) rootView, titleText,
          contentText);
    }
    // id is whichever of the two lookups broke out, so the message names the text that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
