package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the lantaRenWeb layout, whose only required child is the WebView.
 */
public final class FragmentLantaRenWebBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final WebView webView;

  public FragmentLantaRenWebBinding(@p0_2 ConstraintLayout rootView,
                                     @p0_2 WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static FragmentLantaRenWebBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentLantaRenWebBinding inflate(@p0_2 LayoutInflater inflater,
                                                    @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the root itself, while the parent only supplies
    // layout params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes.lantaRenWeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentLantaRenWebBinding bind(@p0_2 View rootView) {
      int id = AppResources.IdRes.webView;

      WebView webView = (WebView) c_2.a(rootView, id);
      if (webView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentLantaRenWebBinding((ConstraintLayout) rootView, webView);
  }
}
