/*
 * Binds a fragment layout with a back icon and a content LinearLayout under a ConstraintLayout
 * root. bind looks up the icon, then the layout, throwing a NullPointerException named after the
 * first missing one. The constructor also stores each view under a second field name, back and
 * title, so both names reach the same views.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElleTixBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView backIcon;
   @NonNull
   public final LinearLayout contentLayout;
   /** The backIcon view, under the name ElleTixFragment gives it. */
   @NonNull
   public final AppCompatImageView back;

   /** The contentLayout view, under the name ElleTixFragment gives it. */
   @NonNull
   public final LinearLayout title;


   public FragmentElleTixBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon, @NonNull LinearLayout contentLayout) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.contentLayout = contentLayout;
      // Same references, not copies: back == backIcon and title == contentLayout hold for the
      // binding's lifetime, since all fields are final.
      this.back = backIcon;
      this.title = contentLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentElleTixBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached; it is added to parent only when attachToParent is true, which needs a
      // non-null parent.
      View root = inflater.inflate(AppResources.LayoutRes.fragmentElleTix, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentElleTixBinding bind(@NonNull View rootView) {
      // If backIcon is missing, id still holds its id and the contentLayout lookup never runs; if
      // only contentLayout is missing, id has been moved on to contentLayout's id.
      int id = AppResources.DrawableRes.backIcon;
      AppCompatImageView backIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (backIcon != null) {
         id = AppResources.DrawableRes.contentLayout;
         LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (contentLayout != null) {
            return new FragmentElleTixBinding((ConstraintLayout)rootView, backIcon, contentLayout);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentElleTixBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateAndAttach(inflater, null, false);
   }
}
