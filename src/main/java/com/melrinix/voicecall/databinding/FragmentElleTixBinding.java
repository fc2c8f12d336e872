package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the fast game fragment layout: a back icon and a content container.
 */
public final class FragmentElleTixBinding implements b_2 {
   @p0_2
   public final ConstraintLayout rootView;
   @p0_2
   public final AppCompatImageView backIcon;
   @p0_2
   public final LinearLayout contentLayout;

   public FragmentElleTixBinding(@p0_2 ConstraintLayout rootView, @p0_2 AppCompatImageView backIcon, @p0_2 LinearLayout contentLayout) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.contentLayout = contentLayout;
   }

   @Override
   @p0_2
   public ConstraintLayout i() {
      return this.rootView;
   }

   @p0_2
   public static FragmentElleTixBinding inflateAndAttach(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(AppResources.LayoutRes.fragmentElleTix, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @p0_2
   public static FragmentElleTixBinding bind(@p0_2 View rootView) {
      // Back icon is checked first, then content layout. On failure, id names whichever one was
      // missing.
      int id = AppResources.DrawableRes.backIcon;
      AppCompatImageView backIcon = (AppCompatImageView)c_2.a(rootView, id);
      if (backIcon != null) {
         id = AppResources.DrawableRes.contentLayout;
         LinearLayout contentLayout = (LinearLayout)c_2.a(rootView, id);
         if (contentLayout != null) {
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentElleTixBinding((ConstraintLayout)rootView, backIcon, contentLayout);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @p0_2
   public static FragmentElleTixBinding inflate(@p0_2 LayoutInflater inflater) {
      // With no parent, the root's layout params from the layout file are not applied.
      return inflateAndAttach(inflater, null, false);
   }
}
