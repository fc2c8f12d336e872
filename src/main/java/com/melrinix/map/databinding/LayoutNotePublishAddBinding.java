/*
 * Binds a layout whose FrameLayout root holds one add icon, an AppCompatImageView found by the
 * add_icon id. Both inflate overloads run through bind, which returns the binding when that icon
 * exists beneath the root and otherwise throws an exception naming add_icon.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutNotePublishAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootAlias;

  /**
   * Declared AppCompatImageView, so a plain ImageView under add_icon fails the typed assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView addIcon;

  public LayoutNotePublishAddBinding(@NonNull FrameLayout rootAlias,
      @NonNull AppCompatImageView addIcon) {
    this.rootAlias = rootAlias;
    this.addIcon = addIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutNotePublishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotePublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_note_publish_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotePublishAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.add_icon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      return new LayoutNotePublishAddBinding((FrameLayout) rootView, addIcon);
    }
    // Only add_icon is ever assigned to id, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
