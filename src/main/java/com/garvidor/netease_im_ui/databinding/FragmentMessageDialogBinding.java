/*
 * Turns the layout ResourceIds.LayoutIds.fragment_message_dialog into a holder for its
 * ConstraintLayout root and one FragmentContainerView. inflate inflates the layout and calls bind,
 * which builds the holder only if that container is found below the root.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * root and rootContent always hold the same object, because bind passes the one root view for
 * both.
 */
public final class FragmentMessageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentMessageDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootContent, @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.rootContent = rootContent;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_message_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDialogBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before the container
    // lookup.
    ConstraintLayout rootContent = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ResourceIds.ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentMessageDialogBinding((ConstraintLayout) rootView, rootContent,
          fragmentContainer);
    }
    // Reached only when fragment_container is not found below rootView; id still holds it, so the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
