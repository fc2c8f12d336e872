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

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Typed references for the follow-list layout, including a ViewPager2 and nine plain View fields.
 * Field declaration order here differs from constructor parameter order, and only the constructor
 * order matters for wiring.
 */
public final class FragmentFollowListMainBinding implements b_2 {
   @p0_2
   public final AppCompatImageView appCompatImageView;
   @p0_2
   public final AppCompatTextView appCompatTextView1;
   @p0_2
   public final AppCompatTextView appCompatTextView2;
   @p0_2
   public final AppCompatTextView appCompatTextView3;
   @p0_2
   public final AppCompatTextView appCompatTextView4;
   @p0_2
   public final AppCompatTextView appCompatTextView5;
   @p0_2
   public final AppCompatTextView appCompatTextView6;
   @p0_2
   public final ImageView imageView1;
   @p0_2
   public final ImageView imageView2;
   @p0_2
   public final ImageView imageView3;
   @p0_2
   public final ConstraintLayout rootView;
   @p0_2
   public final TextView textView1;
   @p0_2
   public final TextView textView2;
   @p0_2
   public final View view1;
   @p0_2
   public final View view2;
   @p0_2
   public final View view3;
   @p0_2
   public final View view4;
   @p0_2
   public final View view5;
   @p0_2
   public final View view6;
   @p0_2
   public final View view7;
   @p0_2
   public final View view8;
   @p0_2
   public final View view9;
   @p0_2
   public final ViewPager2 viewPager2;

   /**
    * Parameter order follows the lookup order in bind, not the field list above. textView1 comes
    * first, and view1 sits between appCompatTextView4 and appCompatTextView5. Eight consecutive
    * View parameters and six AppCompatTextView ones share types, so a swapped argument compiles
    * and binds the wrong view.
    */
   public FragmentFollowListMainBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView textView1, @p0_2 AppCompatImageView appCompatImageView, @p0_2 ImageView imageView1, @p0_2 ImageView imageView2, @p0_2 ImageView imageView3, @p0_2 TextView textView2, @p0_2 AppCompatTextView appCompatTextView1, @p0_2 AppCompatTextView appCompatTextView2, @p0_2 AppCompatTextView appCompatTextView3, @p0_2 AppCompatTextView appCompatTextView4, @p0_2 View view1, @p0_2 AppCompatTextView appCompatTextView5, @p0_2 AppCompatTextView appCompatTextView6, @p0_2 View view2, @p0_2 View view3, @p0_2 View view4, @p0_2 View view5, @p0_2 View view6, @p0_2 View view7, @p0_2 View view8, @p0_2 View view9, @p0_2 ViewPager2 viewPager2) {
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
    * Returns rootView, the view bind was called on, typed as ConstraintLayout.
    */
   @Override
   @p0_2
   public ConstraintLayout i() {
      return this.rootView;
   }

   /**
    * Convenience overload with no parent, so the result is never attached. Without a parent, the
    * inflater does not apply the root's layout params from the XML.
    */
   @p0_2
   public static FragmentFollowListMainBinding inflate(@p0_2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The inflater never attaches, since its third argument is false. Attachment, if requested,
    * happens through addView so that bind always receives the inflated root. A null parent with
    * attachToParent true throws NullPointerException at addView.
    */
   @p0_2
   public static FragmentFollowListMainBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ResourceIds.StringIds.fragmentFollowListMain, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Twenty-two lookups, each nested inside the previous success. A view of unexpected type throws
    * ClassCastException at its cast rather than the missing-view error.
    */
   @p0_2
   public static FragmentFollowListMainBinding bind(@p0_2 View rootView) {
      int id = ResourceIds.ViewIds.followListTextView;
      TextView textView1 = (TextView)c_2.a(rootView, id);
      if (textView1 != null) {
         id = ResourceIds.ViewIds.followListAppCompatImageView;
         AppCompatImageView appCompatImageView = (AppCompatImageView)c_2.a(rootView, id);
         if (appCompatImageView != null) {
            id = ResourceIds.ViewIds.followListImageView1;
            ImageView imageView1 = (ImageView)c_2.a(rootView, id);
            if (imageView1 != null) {
               id = ResourceIds.ViewIds.followListImageView2;
               ImageView imageView2 = (ImageView)c_2.a(rootView, id);
               if (imageView2 != null) {
                  id = ResourceIds.ViewIds.followListImageView3;
                  ImageView imageView3 = (ImageView)c_2.a(rootView, id);
                  if (imageView3 != null) {
                     // sharedTextView is also looked up by the feedback binding. Here it fills
                     // textView2, not textView1, which comes from followListTextView.
                     id = ResourceIds.ViewIds.sharedTextView;
                     TextView textView2 = (TextView)c_2.a(rootView, id);
                     if (textView2 != null) {
                        id = ResourceIds.ViewIds.followListAppCompatTextView1;
                        AppCompatTextView appCompatTextView1 = (AppCompatTextView)c_2.a(rootView, id);
                        if (appCompatTextView1 != null) {
                           id = ResourceIds.ViewIds.followListAppCompatTextView2;
                           AppCompatTextView appCompatTextView2 = (AppCompatTextView)c_2.a(rootView, id);
                           if (appCompatTextView2 != null) {
                              id = ResourceIds.ViewIds.followListAppCompatTextView3;
                              AppCompatTextView appCompatTextView3 = (AppCompatTextView)c_2.a(rootView, id);
                              if (appCompatTextView3 != null) {
                                 id = ResourceIds.ViewIds.followListAppCompatTextView4;
                                 AppCompatTextView appCompatTextView4 = (AppCompatTextView)c_2.a(rootView, id);
                                 if (appCompatTextView4 != null) {
                                    id = ResourceIds.ViewIds.followListView1;
                                    View view1 = c_2.a(rootView, id);
                                    if (view1 != null) {
                                       id = ResourceIds.ViewIds.followListAppCompatTextView5;
                                       AppCompatTextView appCompatTextView5 = (AppCompatTextView)c_2.a(rootView, id);
                                       if (appCompatTextView5 != null) {
                                          id = ResourceIds.ViewIds.followListAppCompatTextView6;
                                          AppCompatTextView appCompatTextView6 = (AppCompatTextView)c_2.a(rootView, id);
                                          if (appCompatTextView6 != null) {
                                             id = ResourceIds.ViewIds.followListView2;
                                             View view2 = c_2.a(rootView, id);
                                             if (view2 != null) {
                                                id = ResourceIds.ViewIds.followListView3;
                                                View view3 = c_2.a(rootView, id);
                                                if (view3 != null) {
                                                   id = ResourceIds.ViewIds.followListView4;
                                                   View view4 = c_2.a(rootView, id);
                                                   if (view4 != null) {
                                                      id = ResourceIds.ViewIds.followListView5;
                                                      View view5 = c_2.a(rootView, id);
                                                      if (view5 != null) {
                                                         id = ResourceIds.ViewIds.followListView6;
                                                         View view6 = c_2.a(rootView, id);
                                                         if (view6 != null) {
                                                            id = ResourceIds.ViewIds.followListView7;
                                                            View view7 = c_2.a(rootView, id);
                                                            if (view7 != null) {
                                                               id = ResourceIds.ViewIds.followListView8;
                                                               View view8 = c_2.a(rootView, id);
                                                               if (view8 != null) {
                                                                  id = ResourceIds.ViewIds.followListView9;
                                                                  View view9 = c_2.a(rootView, id);
                                                                  if (view9 != null) {
                                                                     id = ResourceIds.ViewIds.followListViewPager2;
                                                                     ViewPager2 viewPager2 = (ViewPager2)c_2.a(rootView, id);
                                                                     if (viewPager2 != null) {
                                                                        // The root is cast only after all twenty-two views
                                                                        // are found. If it is not a ConstraintLayout, the
                                                                        // failure is a ClassCastException here.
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

      // getResourceName turns the numeric id into its full resource name for the message. The
      // chain stops at the first null, so only one missing view is reported per call even if
      // several are absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
