package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the ten child views of the in-game message input layout plus its root. Each field is set
 * once in the constructor and never reassigned.
 */
public final class FragmentGameInputMessageBinding implements b_2 {
   @p0_2
   public final ConstraintLayout rootView;
   @p0_2
   public final ConstraintLayout inputContainer;
   @p0_2
   public final EditText inputField;
   @p0_2
   public final RecyclerView messageList;
   @p0_2
   public final ImageView sendIcon;
   @p0_2
   public final TextView sendText;
   @p0_2
   public final RecyclerView emojiList;
   @p0_2
   public final TextView actionText;
   @p0_2
   public final LinearLayout bottomLayout;
   @p0_2
   public final TextView counterText;
   @p0_2
   public final RecyclerView suggestionList;

   public FragmentGameInputMessageBinding(@p0_2 ConstraintLayout rootView, @p0_2 ConstraintLayout inputContainer, @p0_2 EditText inputField, @p0_2 RecyclerView messageList, @p0_2 ImageView sendIcon, @p0_2 TextView sendText, @p0_2 RecyclerView emojiList, @p0_2 TextView actionText, @p0_2 LinearLayout bottomLayout, @p0_2 TextView counterText, @p0_2 RecyclerView suggestionList) {
      this.rootView = rootView;
      this.inputContainer = inputContainer;
      this.inputField = inputField;
      this.messageList = messageList;
      this.sendIcon = sendIcon;
      this.sendText = sendText;
      this.emojiList = emojiList;
      this.actionText = actionText;
      this.bottomLayout = bottomLayout;
      this.counterText = counterText;
      this.suggestionList = suggestionList;
   }

   @Override
   @p0_2
   public ConstraintLayout i() {
      return this.rootView;
   }

   @p0_2
   public static FragmentGameInputMessageBinding inflateAndAttach(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(AppResources.LayoutRes.fragmentGameInputMessage, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @p0_2
   public static FragmentGameInputMessageBinding bind(@p0_2 View rootView) {
      // Views are checked in field order. The first null result stops the chain, and id still
      // holds that view's id, so the exception names only the first missing view.
      int id = AppResources.DrawableRes.inputContainer;
      ConstraintLayout inputContainer = (ConstraintLayout)c_2.a(rootView, id);
      if (inputContainer != null) {
         id = AppResources.DrawableRes.inputField;
         EditText inputField = (EditText)c_2.a(rootView, id);
         if (inputField != null) {
            id = AppResources.DrawableRes.messageList;
            RecyclerView messageList = (RecyclerView)c_2.a(rootView, id);
            if (messageList != null) {
               id = AppResources.DrawableRes.sendIcon;
               ImageView sendIcon = (ImageView)c_2.a(rootView, id);
               if (sendIcon != null) {
                  id = AppResources.DrawableRes.sendText;
                  TextView sendText = (TextView)c_2.a(rootView, id);
                  if (sendText != null) {
                     id = AppResources.DrawableRes.emojiList;
                     RecyclerView emojiList = (RecyclerView)c_2.a(rootView, id);
                     if (emojiList != null) {
                        id = AppResources.DrawableRes.actionText;
                        TextView actionText = (TextView)c_2.a(rootView, id);
                        if (actionText != null) {
                           id = AppResources.DrawableRes.bottomLayout;
                           LinearLayout bottomLayout = (LinearLayout)c_2.a(rootView, id);
                           if (bottomLayout != null) {
                              id = AppResources.DrawableRes.counterText;
                              TextView counterText = (TextView)c_2.a(rootView, id);
                              if (counterText != null) {
                                 id = AppResources.DrawableRes.suggestionList;
                                 RecyclerView suggestionList = (RecyclerView)c_2.a(rootView, id);
                                 if (suggestionList != null) {
                                    // Throws ClassCastException if the inflated root is not a
                                    // ConstraintLayout, even when every child view was found.
                                    return new FragmentGameInputMessageBinding((ConstraintLayout)rootView, inputContainer, inputField, messageList, sendIcon, sendText, emojiList, actionText, bottomLayout, counterText, suggestionList);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @p0_2
   public static FragmentGameInputMessageBinding inflate(@p0_2 LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout params from the layout file are not applied
      // until it is attached.
      return inflateAndAttach(inflater, null, false);
   }
}
