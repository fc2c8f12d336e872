/*
 * Binds the list category item layout, whose ConstraintLayout root doubles as the content layout
 * and holds one label text. bind casts the root, then looks up the label. It throws a
 * NullPointerException naming the label id when the label is absent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenZendaRixListCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind casts the root rather than searching for it, because a child
   * lookup never matches the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelText;

  /**
   * bind passes the root as both rootView and contentLayout.
   */
  public LayoutLantaRenZendaRixListCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenZendaRixListCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_SEA_TURTLE_SOUP_LIST_CATEGORY_ITEM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenZendaRixListCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenZendaRixListCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before the label lookup, so a root of the wrong type throws
      // ClassCastException even when the label exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The single lookup, so the failure path below can only ever report the label's id.
      id = AppResources.IdRes.LABEL_TEXT;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutLantaRenZendaRixListCategoryItemBinding((ConstraintLayout) rootView,
          contentLayout, labelText);
    }
    // The message names the label's resource, resolved from the id held at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
