/*
 * Binds the dialog_contact_at_selector layout, whose root is itself a RecyclerView, so bind does
 * no child lookups and stores the root under three names.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.im.routes.ResourceIds.LayoutIds;

public final class DialogContactAtSelectorBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * When built by bind, rootView, layoutRoot and contactList are the same RecyclerView.
   */
  @NonNull
  public final RecyclerView layoutRoot;
  /** The layoutRoot view, under the name its view holders give it. */
  @NonNull
  public final RecyclerView contactList;


  public DialogContactAtSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.contactList = layoutRoot;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogContactAtSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactAtSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.dialog_contact_at_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactAtSelectorBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both slots; a root that is not a RecyclerView throws ClassCastException
    // here.
    return new DialogContactAtSelectorBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
