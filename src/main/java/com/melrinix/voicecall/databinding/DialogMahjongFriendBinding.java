package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of the friend dialog layout. Each field is set once in the constructor.
 */
public final class DialogMahjongFriendBinding implements b_2 {
   @p0_2
   public final ConstraintLayout rootView;
   @p0_2
   public final ImageView imageViewFirst;
   @p0_2
   public final ImageView imageViewSecond;
   @p0_2
   public final RecyclerView recyclerView;
   @p0_2
   public final TextView titleText;
   @p0_2
   public final TextView contentText;

   public DialogMahjongFriendBinding(@p0_2 ConstraintLayout rootView, @p0_2 ImageView imageViewFirst, @p0_2 ImageView imageViewSecond, @p0_2 RecyclerView recyclerView, @p0_2 TextView titleText, @p0_2 TextView contentText) {
      this.rootView = rootView;
      this.imageViewFirst = imageViewFirst;
      this.imageViewSecond = imageViewSecond;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.contentText = contentText;
   }

   @Override
   @p0_2
   public ConstraintLayout i() {
      return this.rootView;
   }

   /**
    * Inflates without attaching so the result is always the layout root. It is added to parent
    * only when asked. A non-null parent still supplies layout params.
    */
   @p0_2
   public static DialogMahjongFriendBinding inflateAndAttach(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(AppResources.LayoutRes.dialogMahjongFriend, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @p0_2
   public static DialogMahjongFriendBinding bind(@p0_2 View rootView) {
      // Views are checked in field order. The first null result ends the chain, and id still holds
      // that view's id for the exception message.
      int id = AppResources.DrawableRes.imageFirst;
      ImageView imageViewFirst = (ImageView)c_2.a(rootView, id);
      if (imageViewFirst != null) {
         id = AppResources.DrawableRes.imageSecond;
         ImageView imageViewSecond = (ImageView)c_2.a(rootView, id);
         if (imageViewSecond != null) {
            id = AppResources.DrawableRes.recyclerView;
            RecyclerView recyclerView = (RecyclerView)c_2.a(rootView, id);
            if (recyclerView != null) {
               id = AppResources.DrawableRes.titleText;
               TextView titleText = (TextView)c_2.a(rootView, id);
               if (titleText != null) {
                  id = AppResources.DrawableRes.contentText;
                  TextView contentText = (TextView)c_2.a(rootView, id);
                  if (contentText != null) {
                     // Throws ClassCastException if the layout root is not a ConstraintLayout.
                     return new DialogMahjongFriendBinding((ConstraintLayout)rootView, imageViewFirst, imageViewSecond, recyclerView, titleText, contentText);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @p0_2
   public static DialogMahjongFriendBinding inflate(@p0_2 LayoutInflater inflater) {
      // With no parent, the root's own layout params from the layout file are not applied.
      return inflateAndAttach(inflater, null, false);
   }
}
