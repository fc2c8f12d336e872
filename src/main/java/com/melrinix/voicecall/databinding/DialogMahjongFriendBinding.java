/*
 * Binds the views of one dialog layout to typed fields. inflateAndAttach inflates the layout,
 * optionally adds it to a parent, then hands the root to bind, which looks up five required child
 * views and builds the binding. inflate is the same path with no parent. A missing child view
 * stops bind with a NullPointerException naming the first view not found.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMahjongFriendBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView imageViewFirst;
   @NonNull
   public final ImageView imageViewSecond;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView contentText;

   public DialogMahjongFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewSecond, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView contentText) {
      this.rootView = rootView;
      this.imageViewFirst = imageViewFirst;
      this.imageViewSecond = imageViewSecond;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.contentText = contentText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogMahjongFriendBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false lets the parent supply layout params without adding the
      // view; the add happens only below, and attachToParent with a null parent fails there with a
      // NullPointerException.
      View root = inflater.inflate(AppResources.LayoutRes.dialogMahjongFriend, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogMahjongFriendBinding bind(@NonNull View rootView) {
      // Each step reassigns id before its lookup, so when a lookup returns null, id still holds
      // that view's id for the error message; e.g. if recyclerView is absent, id is the
      // recyclerView id and the later ids are never read.
      int id = AppResources.DrawableRes.imageFirst;
      ImageView imageViewFirst = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst != null) {
         id = AppResources.DrawableRes.imageSecond;
         ImageView imageViewSecond = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (imageViewSecond != null) {
            id = AppResources.DrawableRes.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
               id = AppResources.DrawableRes.titleText;
               TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (titleText != null) {
                  id = AppResources.DrawableRes.contentText;
                  TextView contentText = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (contentText != null) {
                     // The root must be a ConstraintLayout, otherwise this cast throws
                     // ClassCastException.
                     return new DialogMahjongFriendBinding((ConstraintLayout)rootView, imageViewFirst, imageViewSecond, recyclerView, titleText, contentText);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogMahjongFriendBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the root's XML layout params are not generated and the view stays
      // detached.
      return inflateAndAttach(inflater, null, false);
   }
}
