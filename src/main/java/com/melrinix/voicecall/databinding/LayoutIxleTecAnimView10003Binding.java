/*
 * Wraps the ixleTecAnimView10003 layout, a LinearLayout root with one required image child.
 * inflate builds the tree from the layout resource, optionally attaches it, and passes the root to
 * bind, which looks up the image by the animImage id and throws with that id's name if it is
 * absent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the ixleTecAnimView10003 layout: a LinearLayout root with one required image child.
 */
public final class LayoutIxleTecAnimView10003Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView animImage;

  public LayoutIxleTecAnimView10003Binding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView animImage) {
    this.rootView = rootView;
    this.animImage = animImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecAnimView10003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecAnimView10003Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root instead of parent; attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes.ixleTecAnimView10003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecAnimView10003Binding bind(@NonNull View rootView) {
      // Only this one id is checked, so no labeled block is used; the missing-view error is thrown
      // inline.
      int id = AppResources.IdRes.animImage;

      ImageView animImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root is cast without a check, so it must be a LinearLayout or a ClassCastException is
      // thrown.
      return new LayoutIxleTecAnimView10003Binding((LinearLayout) rootView, animImage);
  }
}
