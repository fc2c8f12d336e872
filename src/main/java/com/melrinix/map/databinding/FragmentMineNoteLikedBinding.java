/*
 * Keeps direct references to the views of the fragment_mine_note_liked layout, whose root is a
 * FrameLayout. inflate delegates to inflateAndAttach, which inflates the layout and passes the
 * root to bind. bind finds three required children in order and throws, naming the first one
 * absent; otherwise it builds the binding.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineNoteLikedBinding implements ViewBinding {
    /**
     * Typed as AppCompatTextView, so the view with R.id.liked_empty_text must be one or bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView likedList;

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores its arguments as given; bind passes the root cast to FrameLayout first, then the
     * views in lookup order.
     */
    public FragmentMineNoteLikedBinding(@NonNull FrameLayout root, @NonNull RecyclerView likedList,
                                        @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView emptyText) {
        this.root = root;
        this.likedList = likedList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public static FragmentMineNoteLikedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentMineNoteLikedBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated root for bind.
        // attachToParent set to true needs a non-null parent, as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_mine_note_liked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if liked_list is found but liked_refresh_layout is not, id holds
     * R.id.liked_refresh_layout at the throw, and the third lookup is never made.
     */
    @NonNull
    public static FragmentMineNoteLikedBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a failure reports the missing one
        int id = R.id.liked_list;
        RecyclerView likedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (likedList != null) {
            id = R.id.liked_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(
                    rootView, id);
            if (refreshLayout != null) {
                id = R.id.liked_empty_text;
                AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(
                        rootView, id);
                if (emptyText != null) {
                    // The FrameLayout cast runs only after all three lookups succeed.
                    return new FragmentMineNoteLikedBinding((FrameLayout) rootView, likedList, refreshLayout, emptyText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
