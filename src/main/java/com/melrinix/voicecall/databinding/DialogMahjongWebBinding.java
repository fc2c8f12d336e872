/*
 * Binds a web dialog layout whose root is a FrameLayout holding one WebView. inflateAndAttach
 * inflates and optionally attaches the layout, then bind casts the root and looks up the WebView,
 * throwing a NullPointerException naming its id if it is absent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMahjongWebBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final FrameLayout containerLayout;
   @NonNull
   public final WebView webView;

   public DialogMahjongWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerLayout, @NonNull WebView webView) {
      this.rootView = rootView;
      this.containerLayout = containerLayout;
      this.webView = webView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogMahjongWebBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent with a null parent throws NullPointerException at addView.
      View root = inflater.inflate(AppResources.LayoutRes.dialogMahjongWeb, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogMahjongWebBinding bind(@NonNull View rootView) {
      // The cast runs before the lookup, so a root of another class fails with ClassCastException
      // before any WebView search.
      FrameLayout layout = (FrameLayout)rootView;
      int id = AppResources.DrawableRes.webView;
      WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
         // The root is passed twice: rootView and containerLayout are the same FrameLayout object.
         return new DialogMahjongWebBinding(layout, layout, webView);
      } else {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static DialogMahjongWebBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateAndAttach(inflater, null, false);
   }
}
