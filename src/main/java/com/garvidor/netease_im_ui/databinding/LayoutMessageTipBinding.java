/*
 * Gives typed access to the two text views of the tip message layout. inflate builds the tree from
 * ResourceIds.LayoutIds.messageTip and passes the root to bind, which checks leftText and then the
 * message view, and throws naming the first id not found. Unlike the card bindings, it keeps no
 * alias fields.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.im.routes.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView messageText;

  /**
   * Stores references without checks, so a direct caller must pass the real children of rootView.
   */
  public LayoutMessageTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.messageTip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // messageText is read from the view with id ViewIds.nameText.
      id = ResourceIds.ViewIds.nameText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutMessageTipBinding((ConstraintLayout) rootView, leftText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
