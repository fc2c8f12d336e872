/*
 * Binds a friend header item: a FrameLayout with a single text. inflate builds the layout and
 * calls bind, which finds the text by id or throws a NullPointerException naming that id.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and its one text, both final.
 */
public final class LayoutFriendHeaderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  public LayoutFriendHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.layoutFriendHeaderItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headerText is looked up under ViewIds.nameText, an id the notification, application and
      // forward-item bindings also use for their own texts.
      id = ResourceIds.ViewIds.nameText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the text was found, so a wrong root type fails
      // here rather than earlier.
      return new LayoutFriendHeaderItemBinding((FrameLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
