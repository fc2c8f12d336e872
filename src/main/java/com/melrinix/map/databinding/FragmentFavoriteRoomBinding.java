/*
 * Gives typed, non-null access to a layout's RecyclerView, SwipeRefreshLayout and two text views.
 * inflate builds the tree from the layout resource and hands its root to bind. bind fetches the
 * four views by id in a fixed order and throws a NullPointerException naming the first missing id,
 * so a binding object from bind always has every field set.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFavoriteRoomBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;
   @NonNull
   public final AppCompatTextView appCompatTextView;
   @NonNull
   public final TextView textView;

   /**
    * Stores each argument unchanged, without checks; bind must pass the views in this positional
    * order.
    */
   public FragmentFavoriteRoomBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.appCompatTextView = appCompatTextView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates without attaching, so the inflater returns the layout root that bind expects; a true
    * attachToParent needs a non-null parent for the addView below.
    */
   @NonNull
   public static FragmentFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ResourceIds.StringIds.fragmentFavoriteRoom, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * id is set before each lookup, so when the nested tests stop early it names the view that was
    * not found.
    */
   @NonNull
   public static FragmentFavoriteRoomBinding bind(@NonNull View rootView) {
      int id = ResourceIds.ViewIds.favoriteRoomRecyclerView;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
         id = ResourceIds.ViewIds.favoriteRoomSwipeRefreshLayout;
         SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
         if (swipeRefreshLayout != null) {
            id = ResourceIds.ViewIds.favoriteRoomAppCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
               id = ResourceIds.ViewIds.favoriteRoomTextView;
               TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (textView != null) {
                  // The root is cast only here, after all four lookups succeed, so a root that is
                  // not a ConstraintLayout fails with ClassCastException rather than the
                  // missing-view error.
                  return new FragmentFavoriteRoomBinding((ConstraintLayout)rootView, recyclerView, swipeRefreshLayout, appCompatTextView, textView);
               }
            }
         }
      }

      // Example: if recyclerView is found but the SwipeRefreshLayout is not, id still holds
      // favoriteRoomSwipeRefreshLayout, and its resource name ends up in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
