/*
 * Binds layout_grab_sing_anim_view_10005, whose root must be a LinearLayout holding an ImageView
 * with id anim_bg. inflate builds the tree and bind wraps the root and that one child in the
 * binding.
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

public final class LayoutIxleTecAnimView10005Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView animBg;

  public LayoutIxleTecAnimView10005Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView animBg) {
    this.rootView = rootView;
    this.animBg = animBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecAnimView10005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecAnimView10005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root and not parent.
    View root = inflater.inflate(AppResources.LayoutRes.layout_grab_sing_anim_view_10005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecAnimView10005Binding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. The null check throws directly with this id.
    int id = AppResources.IdRes.anim_bg;

    ImageView animBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (animBg == null) {
      // The message carries the id's resource name, not its number, so the absent view can be
      // traced in the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutIxleTecAnimView10005Binding((LinearLayout) rootView, animBg);
  }
}
