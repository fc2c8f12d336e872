/*
 * Binds a header layout whose FrameLayout root carries one title text view. Both inflate overloads
 * delegate to bind, which resolves head2_title beneath the root and either returns the binding or
 * throws naming that id.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutNoteDetailHead2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView title;

  public LayoutNoteDetailHead2Binding(@NonNull FrameLayout rootAlias, @NonNull TextView title) {
    this.rootAlias = rootAlias;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutNoteDetailHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteDetailHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_note_detail_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteDetailHead2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.head2_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast follows the title lookup, so a wrong root type shows up as
      // ClassCastException only after the title was found.
      return new LayoutNoteDetailHead2Binding((FrameLayout) rootView, title);
    }
    // Only head2_title is ever assigned to id, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
