/*
 * Gives typed, non-null access to twenty-two views of one layout, among them six
 * AppCompatTextView, three ImageView, an AppCompatImageView, nine plain views and a ViewPager2.
 * Inflation builds the tree from the layout resource and hands its root to bind. bind queries the
 * ids in a fixed order and nests each query inside the previous success. It calls the constructor
 * only after the last lookup succeeds; otherwise it throws a NullPointerException carrying the
 * resource name of the first id that came back null.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The order in which fields are declared differs from both the constructor's parameter order and
 * bind's lookup order; only the constructor's positional order matters for which view lands in
 * which field.
 */
public final class FragmentFollowListMainBinding implements ViewBinding {
   @NonNull
   public final AppCompatImageView appCompatImageView;
   @NonNull
   public final AppCompatTextView appCompatTextView1;
   @NonNull
   public final AppCompatTextView appCompatTextView2;
   @NonNull
   public final AppCompatTextView appCompatTextView3;
   @NonNull
   public final AppCompatTextView appCompatTextView4;
   @NonNull
   public final AppCompatTextView appCompatTextView5;
   @NonNull
   public final AppCompatTextView appCompatTextView6;
   @NonNull
   public final ImageView imageView1;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final ImageView imageView3;
   /**
    * Root of the inflated tree, returned by getRoot and set from the ConstraintLayout cast in
    * bind.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final View view1;
   @NonNull
   public final View view2;
   @NonNull
   public final View view3;
   @NonNull
   public final View view4;
   @NonNull
   public final View view5;
   @NonNull
   public final View view6;
   @NonNull
   public final View view7;
   @NonNull
   public final View view8;
   @NonNull
   public final View view9;
   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * Parameter order follows bind's lookup order, not field order: view1 sits between
    * appCompatTextView4 and appCompatTextView5, and eight View parameters run one after another,
    * so a transposition among them compiles and silently swaps which view each field names.
    */
   public FragmentFollowListMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView1, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull View view1, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull ViewPager2 viewPager2) {
      // Each field takes its argument unchanged; the @NonNull marks are annotations, and this
      // constructor adds no null checks.
      this.rootView = rootView;
      this.textView1 = textView1;
      this.appCompatImageView = appCompatImageView;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.textView2 = textView2;
      this.appCompatTextView1 = appCompatTextView1;
      this.appCompatTextView2 = appCompatTextView2;
      this.appCompatTextView3 = appCompatTextView3;
      this.appCompatTextView4 = appCompatTextView4;
      this.view1 = view1;
      this.appCompatTextView5 = appCompatTextView5;
      this.appCompatTextView6 = appCompatTextView6;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      this.view6 = view6;
      this.view7 = view7;
      this.view8 = view8;
      this.view9 = view9;
      this.viewPager2 = viewPager2;
   }

   /**
    * Satisfies ViewBinding by returning the stored root as a ConstraintLayout.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Delegates with no parent and no attaching, so the inflated root belongs to no container.
    */
   @NonNull
   public static FragmentFollowListMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentFollowListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so it returns the layout's root, which bind
      // casts to ConstraintLayout; returning parent instead would break that cast.
      View root = inflater.inflate(ResourceIds.StringIds.fragmentFollowListMain, parent, false);
      // Manual attach: with attachToParent true, parent must be non-null because addView is called
      // on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentFollowListMainBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup, so whichever test fails first leaves id naming that
      // view for the error path below.
      int id = ResourceIds.ViewIds.followListTextView;
      // A view found under this id but of another class throws ClassCastException here rather than
      // reaching the missing-view error.
      TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textView1 != null) {
         id = ResourceIds.ViewIds.followListAppCompatImageView;
         AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (appCompatImageView != null) {
            id = ResourceIds.ViewIds.followListImageView1;
            ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageView1 != null) {
               id = ResourceIds.ViewIds.followListImageView2;
               ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (imageView2 != null) {
                  id = ResourceIds.ViewIds.followListImageView3;
                  ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (imageView3 != null) {
                     // textView2 is found through ResourceIds.ViewIds.sharedTextView while
                     // textView1 uses followListTextView; the search covers only rootView's
                     // descendants, so this id resolves within this layout, separately from
                     // FragmentFeedbackBinding's use of it.
                     id = ResourceIds.ViewIds.sharedTextView;
                     TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (textView2 != null) {
                        id = ResourceIds.ViewIds.followListAppCompatTextView1;
                        AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView1 != null) {
                           id = ResourceIds.ViewIds.followListAppCompatTextView2;
                           AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                           if (appCompatTextView2 != null) {
                              id = ResourceIds.ViewIds.followListAppCompatTextView3;
                              AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              if (appCompatTextView3 != null) {
                                 id = ResourceIds.ViewIds.followListAppCompatTextView4;
                                 AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (appCompatTextView4 != null) {
                                    // view1 is queried between the fourth and fifth
                                    // AppCompatTextView, which matches where it sits in the
                                    // constructor's parameter list.
                                    id = ResourceIds.ViewIds.followListView1;
                                    View view1 = ViewBindings.findChildViewById(rootView, id);
                                    if (view1 != null) {
                                       id = ResourceIds.ViewIds.followListAppCompatTextView5;
                                       AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                       if (appCompatTextView5 != null) {
                                          id = ResourceIds.ViewIds.followListAppCompatTextView6;
                                          AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                          if (appCompatTextView6 != null) {
                                             id = ResourceIds.ViewIds.followListView2;
                                             View view2 = ViewBindings.findChildViewById(rootView, id);
                                             if (view2 != null) {
                                                id = ResourceIds.ViewIds.followListView3;
                                                View view3 = ViewBindings.findChildViewById(rootView, id);
                                                if (view3 != null) {
                                                   id = ResourceIds.ViewIds.followListView4;
                                                   View view4 = ViewBindings.findChildViewById(rootView, id);
                                                   if (view4 != null) {
                                                      id = ResourceIds.ViewIds.followListView5;
                                                      View view5 = ViewBindings.findChildViewById(rootView, id);
                                                      if (view5 != null) {
                                                         id = ResourceIds.ViewIds.followListView6;
                                                         View view6 = ViewBindings.findChildViewById(rootView, id);
                                                         if (view6 != null) {
                                                            id = ResourceIds.ViewIds.followListView7;
                                                            View view7 = ViewBindings.findChildViewById(rootView, id);
                                                            if (view7 != null) {
                                                               id = ResourceIds.ViewIds.followListView8;
                                                               View view8 = ViewBindings.findChildViewById(rootView, id);
                                                               if (view8 != null) {
                                                                  id = ResourceIds.ViewIds.followListView9;
                                                                  View view9 = ViewBindings.findChildViewById(rootView, id);
                                                                  if (view9 != null) {
                                                                     id = ResourceIds.ViewIds.followListViewPager2;
                                                                     ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                                                                     if (viewPager2 != null) {
                                                                        // Reached only when all twenty-two lookups succeed;
                                                                        // the root is cast to ConstraintLayout only now, so
                                                                        // a root of another type throws ClassCastException
                                                                        // at this point.
                                                                        return new FragmentFollowListMainBinding((ConstraintLayout)rootView, textView1, appCompatImageView, imageView1, imageView2, imageView3, textView2, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4, view1, appCompatTextView5, appCompatTextView6, view2, view3, view4, view5, view6, view7, view8, view9, viewPager2);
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
      }

      // Example: if the lookups run cleanly through view4 and view5 returns null, id was last set
      // to followListView5, getResourceName turns it into the resource's full name, and the five
      // remaining lookups are never made.
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown message joins a fixed prefix with that resource name, so the log shows exactly
      // which required view the inflated tree lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
