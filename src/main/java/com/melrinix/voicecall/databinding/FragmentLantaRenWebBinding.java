/*
 * Wraps the lantaRenWeb layout, exposing its ConstraintLayout root and the WebView inside it.
 * inflate creates the tree from the layout resource, optionally attaches it to a parent, and
 * passes the root to bind, which finds the WebView or throws with the missing id's resource name.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the lantaRenWeb layout, whose only required child is the WebView.
 */
public final class FragmentLantaRenWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  public FragmentLantaRenWebBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLantaRenWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLantaRenWebBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root rather than the
    // parent; when attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(AppResources.LayoutRes.lantaRenWeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLantaRenWebBinding bind(@NonNull View rootView) {
      // With only one required view there is no labeled block; a failed lookup throws right away
      // with this id's name.
      int id = AppResources.IdRes.webView;

      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentLantaRenWebBinding((ConstraintLayout) rootView, webView);
  }
}
