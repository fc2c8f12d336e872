package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.buildinfo.ResourceIds;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Typed view references for the favorite-room layout. All four lookups in bind must succeed before
 * the binding is built, so every field is non-null when built that way.
 */
public final class FragmentFavoriteRoomBinding implements b_2 {
   @p0_2
   public final ConstraintLayout rootView;
   @p0_2
   public final RecyclerView recyclerView;
   @p0_2
   public final SwipeRefreshLayout swipeRefreshLayout;
   @p0_2
   public final AppCompatTextView appCompatTextView;
   @p0_2
   public final TextView textView;

   public FragmentFavoriteRoomBinding(@p0_2 ConstraintLayout rootView, @p0_2 RecyclerView recyclerView, @p0_2 SwipeRefreshLayout swipeRefreshLayout, @p0_2 AppCompatTextView appCompatTextView, @p0_2 TextView textView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.appCompatTextView = appCompatTextView;
      this.textView = textView;
   }

   @Override
   @p0_2
   public ConstraintLayout i() {
      return this.rootView;
   }

   @p0_2
   public static FragmentFavoriteRoomBinding inflate(@p0_2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * As in the other bindings, attachToParent true with a null parent makes addView throw
    * NullPointerException. The parent is still handed to the inflater when not attaching.
    */
   @p0_2
   public static FragmentFavoriteRoomBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ResourceIds.StringIds.fragmentFavoriteRoom, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @p0_2
   public static FragmentFavoriteRoomBinding bind(@p0_2 View rootView) {
      int id = ResourceIds.ViewIds.favoriteRoomRecyclerView;
      RecyclerView recyclerView = (RecyclerView)c_2.a(rootView, id);
      if (recyclerView != null) {
         id = ResourceIds.ViewIds.favoriteRoomSwipeRefreshLayout;
         SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)c_2.a(rootView, id);
         if (swipeRefreshLayout != null) {
            id = ResourceIds.ViewIds.favoriteRoomAppCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView)c_2.a(rootView, id);
            if (appCompatTextView != null) {
               id = ResourceIds.ViewIds.favoriteRoomTextView;
               TextView textView = (TextView)c_2.a(rootView, id);
               if (textView != null) {
                  // The root is cast only after every lookup succeeds, so a missing view is
                  // reported before a wrong root type would be.
                  return new FragmentFavoriteRoomBinding((ConstraintLayout)rootView, recyclerView, swipeRefreshLayout, appCompatTextView, textView);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
