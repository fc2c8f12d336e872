package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the web dialog layout, whose root is also exposed as containerLayout.
 */
public final class DialogMahjongWebBinding implements b_2 {
   @p0_2
   public final FrameLayout rootView;
   @p0_2
   public final FrameLayout containerLayout;
   @p0_2
   public final WebView webView;

   public DialogMahjongWebBinding(@p0_2 FrameLayout rootView, @p0_2 FrameLayout containerLayout, @p0_2 WebView webView) {
      this.rootView = rootView;
      this.containerLayout = containerLayout;
      this.webView = webView;
   }

   @Override
   @p0_2
   public FrameLayout i() {
      return this.rootView;
   }

   @p0_2
   public static DialogMahjongWebBinding inflateAndAttach(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(AppResources.LayoutRes.dialogMahjongWeb, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @p0_2
   public static DialogMahjongWebBinding bind(@p0_2 View rootView) {
      FrameLayout layout = (FrameLayout)rootView;
      int id = AppResources.DrawableRes.webView;
      WebView webView = (WebView)c_2.a(rootView, id);
      if (webView != null) {
         // The same root object fills both rootView and containerLayout. Only the web view is
         // looked up.
         return new DialogMahjongWebBinding(layout, layout, webView);
      } else {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @p0_2
   public static DialogMahjongWebBinding inflate(@p0_2 LayoutInflater inflater) {
      return inflateAndAttach(inflater, null, false);
   }
}
