/*
 * Binds the game message input layout: inflateAndAttach inflates it, optionally adds it to a
 * parent, and passes the root to bind. bind looks up ten required child views in a fixed nested
 * order, each only after all earlier ones were found. The first lookup that returns null stops
 * bind with a NullPointerException naming that view's resource; when all are present, the
 * constructor stores them with the root. inflate is the same path with no parent.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGameInputMessageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout inputContainer;
   @NonNull
   public final EditText inputField;
   @NonNull
   public final RecyclerView messageList;
   @NonNull
   public final ImageView sendIcon;
   @NonNull
   public final TextView sendText;
   @NonNull
   public final RecyclerView emojiList;
   @NonNull
   public final TextView actionText;
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final TextView counterText;
   @NonNull
   public final RecyclerView suggestionList;

   /**
    * Does no checks itself; only bind guarantees the ten views are non-null and typed as declared.
    */
   public FragmentGameInputMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout inputContainer, @NonNull EditText inputField, @NonNull RecyclerView messageList, @NonNull ImageView sendIcon, @NonNull TextView sendText, @NonNull RecyclerView emojiList, @NonNull TextView actionText, @NonNull LinearLayout bottomLayout, @NonNull TextView counterText, @NonNull RecyclerView suggestionList) {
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
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentGameInputMessageBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets it supply layout params while attachToRoot false keeps the view
      // detached; the explicit addView below runs only when attachToParent is true, and then
      // parent must be non-null.
      View root = inflater.inflate(AppResources.LayoutRes.fragmentGameInputMessage, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentGameInputMessageBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so the message below names the failing view; e.g. if
      // emojiList is missing, id holds the emojiList id and the four later lookups never run.
      int id = AppResources.DrawableRes.inputContainer;
      // Each cast assumes the layout declares that class under the id; a different class throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout inputContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (inputContainer != null) {
         id = AppResources.DrawableRes.inputField;
         EditText inputField = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (inputField != null) {
            id = AppResources.DrawableRes.messageList;
            // The RecyclerViews are returned as found; this class sets no adapter or layout
            // manager on them.
            RecyclerView messageList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (messageList != null) {
               id = AppResources.DrawableRes.sendIcon;
               ImageView sendIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (sendIcon != null) {
                  id = AppResources.DrawableRes.sendText;
                  TextView sendText = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (sendText != null) {
                     id = AppResources.DrawableRes.emojiList;
                     RecyclerView emojiList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                     if (emojiList != null) {
                        id = AppResources.DrawableRes.actionText;
                        TextView actionText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (actionText != null) {
                           id = AppResources.DrawableRes.bottomLayout;
                           LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                           if (bottomLayout != null) {
                              id = AppResources.DrawableRes.counterText;
                              TextView counterText = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (counterText != null) {
                                 id = AppResources.DrawableRes.suggestionList;
                                 RecyclerView suggestionList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                 if (suggestionList != null) {
                                    // The root cast requires a ConstraintLayout root;
                                    // inputContainer is a separate ConstraintLayout found by id,
                                    // not the root itself.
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

      // getResourceName throws Resources.NotFoundException if the id has no name, which would
      // replace the NullPointerException.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentGameInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated without a parent, so the root's XML layout params are not generated and the view
      // is left detached.
      return inflateAndAttach(inflater, null, false);
   }
}
