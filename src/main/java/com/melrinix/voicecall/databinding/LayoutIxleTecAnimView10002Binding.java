package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the ixleTecAnimView10002 layout: a LinearLayout root with one required image child.
 */
public final class LayoutIxleTecAnimView10002Binding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final ImageView animImage;

  public LayoutIxleTecAnimView10002Binding(@p0_2 LinearLayout rootView,
                                            @p0_2 ImageView animImage) {
    this.rootView = rootView;
    this.animImage = animImage;
  }

  @Override
  @p0_2
  public LinearLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutIxleTecAnimView10002Binding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutIxleTecAnimView10002Binding inflate(@p0_2 LayoutInflater inflater,
                                                           @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.ixleTecAnimView10002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutIxleTecAnimView10002Binding bind(@p0_2 View rootView) {
      int id = AppResources.IdRes.animImage;

      ImageView animImage = (ImageView) c_2.a(rootView, id);
      // A missing child is reported by the resource name of the animImage id.
      if (animImage == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast fails if the root is not a LinearLayout.
      return new LayoutIxleTecAnimView10002Binding((LinearLayout) rootView, animImage);
  }
}
