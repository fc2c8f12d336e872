/*
 * Wraps one inflated layout and hands out twenty-one of its views, plus the root, as typed,
 * non-null fields, so callers need no lookups of their own. Either inflate variant builds the view
 * tree from the layout resource and passes its root to bind. bind looks the views up by id one
 * after another and calls the constructor only after the last one is found. If any lookup returns
 * null, bind throws a NullPointerException naming that id, so a binding object from bind always
 * has every field filled. The root must be a ConstraintLayout, and it is exposed twice, as
 * rootView and as constraintLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all fields are public
 * final and assigned once in the constructor, so they never change after construction.
 */
public final class FragmentDressingBinding implements ViewBinding {
   @NonNull
   public final AppCompatImageView image1;
   @NonNull
   public final AppCompatImageView image2;
   /**
    * Root of the inflated tree and the value getRoot returns; when built through bind it is the
    * same object as constraintLayout.
    */
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Filled by bind from the same cast as rootView rather than from an id lookup.
    */
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final Group group1;
   @NonNull
   public final Group group2;
   @NonNull
   public final AppCompatImageView image3;
   @NonNull
   public final AppCompatImageView image4;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final AppCompatImageView image5;
   @NonNull
   public final AppCompatImageView image6;
   @NonNull
   public final AppCompatImageView image7;
   @NonNull
   public final LinearLayout linearLayout1;
   @NonNull
   public final RecyclerView recyclerView1;
   @NonNull
   public final RecyclerView recyclerView2;
   @NonNull
   public final RecyclerView recyclerView3;
   @NonNull
   public final RecyclerView recyclerView4;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final AppCompatTextView appCompatTextView;
   @NonNull
   public final LinearLayout linearLayout2;
   @NonNull
   public final View view1;
   @NonNull
   public final View view2;

   /**
    * Stores each argument unchanged, with no checks of its own; arguments are matched by position,
    * and many share a type (seven AppCompatImageView, four RecyclerView), so swapping two of them
    * still compiles but silently mislabels the views, and bind's call must keep the same order.
    */
   public FragmentDressingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2, @NonNull ConstraintLayout constraintLayout, @NonNull Group group1, @NonNull Group group2, @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4, @NonNull ImageView imageView, @NonNull AppCompatImageView image5, @NonNull AppCompatImageView image6, @NonNull AppCompatImageView image7, @NonNull LinearLayout linearLayout1, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout2, @NonNull View view1, @NonNull View view2) {
      this.rootView = rootView;
      this.image1 = image1;
      this.image2 = image2;
      this.constraintLayout = constraintLayout;
      this.group1 = group1;
      this.group2 = group2;
      this.image3 = image3;
      this.image4 = image4;
      this.imageView = imageView;
      this.image5 = image5;
      this.image6 = image6;
      this.image7 = image7;
      this.linearLayout1 = linearLayout1;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.recyclerView3 = recyclerView3;
      this.recyclerView4 = recyclerView4;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.appCompatTextView = appCompatTextView;
      this.linearLayout2 = linearLayout2;
      this.view1 = view1;
      this.view2 = view2;
   }

   /**
    * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than
    * plain View.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and without attaching by delegating to the three-argument form, so
    * the root is added to no container.
    */
   @NonNull
   public static FragmentDressingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates the layout resource ResourceIds.StringIds.fragmentDressing and binds the result;
    * parent, when given, goes to the inflater, but the inflater is never told to attach.
    */
   @NonNull
   public static FragmentDressingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the layout's own root rather than parent; bind
      // needs that root because it casts it to ConstraintLayout and searches beneath it.
      View root = inflater.inflate(ResourceIds.StringIds.fragmentDressing, parent, false);
      // Attaching is done here by hand instead, so a true attachToParent requires a non-null
      // parent, because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Checks the views in a fixed order and nests each next lookup inside the previous null test,
    * so the first missing view stops the search and later ids are never queried.
    */
   @NonNull
   public static FragmentDressingBinding bind(@NonNull View rootView) {
      // id is overwritten just before every lookup, so when the nest is left early it still holds
      // the id that failed; the error path at the end depends on this and would name the wrong
      // view if a new lookup did not set id first.
      int id = ResourceIds.ViewIds.dressingImage1;
      // findChildViewById searches below rootView; a view that has the right id but another class
      // makes this cast throw ClassCastException instead of reaching the missing-view error.
      AppCompatImageView image1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (image1 != null) {
         id = ResourceIds.ViewIds.dressingImage2;
         AppCompatImageView image2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (image2 != null) {
            // The root is cast only after the first two images are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here, and only when those two lookups
            // succeeded.
            ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
            id = ResourceIds.ViewIds.dressingGroup1;
            Group group1 = (Group)ViewBindings.findChildViewById(rootView, id);
            if (group1 != null) {
               id = ResourceIds.ViewIds.dressingGroup2;
               Group group2 = (Group)ViewBindings.findChildViewById(rootView, id);
               if (group2 != null) {
                  id = ResourceIds.ViewIds.dressingImage3;
                  AppCompatImageView image3 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                  if (image3 != null) {
                     id = ResourceIds.ViewIds.dressingImage4;
                     AppCompatImageView image4 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                     if (image4 != null) {
                        id = ResourceIds.ViewIds.dressingImageView;
                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                           id = ResourceIds.ViewIds.dressingImage5;
                           AppCompatImageView image5 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                           if (image5 != null) {
                              id = ResourceIds.ViewIds.dressingImage6;
                              AppCompatImageView image6 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                              if (image6 != null) {
                                 id = ResourceIds.ViewIds.dressingImage7;
                                 AppCompatImageView image7 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                 if (image7 != null) {
                                    id = ResourceIds.ViewIds.dressingLinearLayout1;
                                    LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout1 != null) {
                                       id = ResourceIds.ViewIds.dressingRecyclerView1;
                                       RecyclerView recyclerView1 = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                       if (recyclerView1 != null) {
                                          id = ResourceIds.ViewIds.dressingRecyclerView2;
                                          RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                          if (recyclerView2 != null) {
                                             id = ResourceIds.ViewIds.dressingRecyclerView3;
                                             RecyclerView recyclerView3 = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                             if (recyclerView3 != null) {
                                                id = ResourceIds.ViewIds.dressingRecyclerView4;
                                                RecyclerView recyclerView4 = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView4 != null) {
                                                   id = ResourceIds.ViewIds.dressingTextView1;
                                                   TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (textView1 != null) {
                                                      id = ResourceIds.ViewIds.dressingTextView2;
                                                      TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (textView2 != null) {
                                                         id = ResourceIds.ViewIds.dressingAppCompatTextView;
                                                         AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                         if (appCompatTextView != null) {
                                                            id = ResourceIds.ViewIds.dressingLinearLayout2;
                                                            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout2 != null) {
                                                               id = ResourceIds.ViewIds.dressingView1;
                                                               View view1 = ViewBindings.findChildViewById(rootView, id);
                                                               if (view1 != null) {
                                                                  id = ResourceIds.ViewIds.dressingView2;
                                                                  View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                  if (view2 != null) {
                                                                     // Reached only when all twenty-one lookups returned
                                                                     // non-null; the cast root is passed twice, once for
                                                                     // rootView and once for constraintLayout.
                                                                     return new FragmentDressingBinding(constraintLayout, image1, image2, constraintLayout, group1, group2, image3, image4, imageView, image5, image6, image7, linearLayout1, recyclerView1, recyclerView2, recyclerView3, recyclerView4, textView1, textView2, appCompatTextView, linearLayout2, view1, view2);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Falls through here from whichever test failed first. For example, if both images and
      // group1 are found but group2 is not, id was last set to ResourceIds.ViewIds.dressingGroup2,
      // and that resource's name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name in the exception message lets a crash log show which view is absent from
      // the inflated tree.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
