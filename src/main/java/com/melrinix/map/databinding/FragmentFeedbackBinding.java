/*
 * Exposes thirteen views of one layout, plus the root, as typed, non-null fields: two edit texts,
 * an image, a nested scroll view, a RecyclerView, seven text views and a plain view. inflate
 * builds the tree and passes its root to bind. bind looks the views up by id one after another and
 * calls the constructor only when none is missing; otherwise it throws a NullPointerException with
 * the missing id's resource name. Five of the views are also published under a second field name,
 * and each of those holds the same object as its first field.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {
   @NonNull
   public final EditText editText1;

   /** editText1 under the name its callers read. */
   @NonNull
   public final EditText etFeedback;
   @NonNull
   public final EditText editText2;

   /** editText2 under the name its callers read. */
   @NonNull
   public final EditText etUserName;
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView imageView;

   /** imageView under the name its callers read. */
   @NonNull
   public final AppCompatImageView btnBack;
   @NonNull
   public final NestedScrollView nestedScrollView;
   @NonNull
   public final RecyclerView recyclerView;

   /** recyclerView under the name its callers read. */
   @NonNull
   public final RecyclerView rvImages;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;
   @NonNull
   public final TextView textView5;
   @NonNull
   public final TextView textView6;

   /** textView6 under the name its callers read. */
   @NonNull
   public final TextView btnSubmit;
   @NonNull
   public final TextView textView7;
   @NonNull
   public final View view;

   /**
    * Arguments are matched by position, and seven consecutive ones are TextView, so reordering
    * them compiles but binds the wrong views; bind's call must list them in this order.
    */
   public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText1, @NonNull EditText editText2, @NonNull AppCompatImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View view) {
      this.rootView = rootView;
      this.editText1 = editText1;
      // Each alias is assigned from the same argument as the field above it, so editText1 and
      // etFeedback, editText2 and etUserName, imageView and btnBack, recyclerView and rvImages,
      // and textView6 and btnSubmit each hold one object; edit both lines of a pair together.
      this.etFeedback = editText1;
      this.editText2 = editText2;
      this.etUserName = editText2;
      this.imageView = imageView;
      this.btnBack = imageView;
      this.nestedScrollView = nestedScrollView;
      this.recyclerView = recyclerView;
      this.rvImages = recyclerView;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.btnSubmit = textView6;
      this.textView7 = textView7;
      this.view = view;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates with attachToParent forced to false so the returned view is the layout root bind
    * needs; attaching happens by hand below and requires a non-null parent when attachToParent is
    * true.
    */
   @NonNull
   public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ResourceIds.StringIds.fragmentFeedback, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each id is stored before its lookup and each next lookup runs only if the previous one found
    * a view, so on failure id holds the first missing one.
    */
   @NonNull
   public static FragmentFeedbackBinding bind(@NonNull View rootView) {
      int id = ResourceIds.ViewIds.feedbackEditText1;
      EditText editText1 = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (editText1 != null) {
         id = ResourceIds.ViewIds.feedbackEditText2;
         EditText editText2 = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (editText2 != null) {
            id = ResourceIds.ViewIds.feedbackImageView;
            AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
               id = ResourceIds.ViewIds.feedbackNestedScrollView;
               NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
               if (nestedScrollView != null) {
                  id = ResourceIds.ViewIds.feedbackRecyclerView;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                  if (recyclerView != null) {
                     id = ResourceIds.ViewIds.feedbackTextView1;
                     TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (textView1 != null) {
                        id = ResourceIds.ViewIds.feedbackTextView2;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                           id = ResourceIds.ViewIds.feedbackTextView3;
                           TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (textView3 != null) {
                              id = ResourceIds.ViewIds.feedbackTextView4;
                              TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (textView4 != null) {
                                 id = ResourceIds.ViewIds.feedbackTextView5;
                                 TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (textView5 != null) {
                                    id = ResourceIds.ViewIds.feedbackTextView6;
                                    TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (textView6 != null) {
                                       // This lookup uses ResourceIds.ViewIds.sharedTextView
                                       // rather than a feedback-specific id; the search covers
                                       // only rootView's descendants, so it resolves within this
                                       // layout even though FragmentFollowListMainBinding looks up
                                       // the same id in its own tree.
                                       id = ResourceIds.ViewIds.sharedTextView;
                                       TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (textView7 != null) {
                                          id = ResourceIds.ViewIds.feedbackView;
                                          View view = ViewBindings.findChildViewById(rootView, id);
                                          if (view != null) {
                                             // The cast to ConstraintLayout happens only after all
                                             // thirteen lookups succeed; a root of another type
                                             // throws ClassCastException here.
                                             return new FragmentFeedbackBinding((ConstraintLayout)rootView, editText1, editText2, imageView, nestedScrollView, recyclerView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, view);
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
            }
         }
      }

      // Example: if everything through textView5 is found but textView6 is not, id holds
      // feedbackTextView6, so the message names that resource, not btnSubmit, because aliases play
      // no part in lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
