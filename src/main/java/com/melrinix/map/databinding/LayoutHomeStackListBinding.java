package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_home_stack_list: a CardView root holding one RecyclerView under rv_list.
 */
public final class LayoutHomeStackListBinding implements ViewBinding {

    /**
     * The root CardView container for the list layout.
     */
    @NonNull
    public final CardView rootView;

    /**
     * RecyclerView of the list.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Constructs a new LayoutHomeStackListBinding instance.
     *
     * @param rootView The root CardView.
     * @param listView The RecyclerView.
     */
    public LayoutHomeStackListBinding(@NonNull CardView rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    /**
     * Inflates the layout resource without attaching it to a parent.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeStackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout resource and attaches it to a parent (optional).
     *
     * @param inflater     LayoutInflater used to inflate the view.
     * @param parent       Optional parent ViewGroup. If attachToRoot is true,
     *                     the inflated view will be added as a child of this parent.
     * @param attachToRoot Whether to attach the inflated view to the parent.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeStackListBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // false makes inflate return the CardView itself, which bind casts. The parent only
        // supplies layout params.
        View root = inflater.inflate(
                R.layout.layout_home_stack_list,
                parent,
                false
        );
        if (attachToRoot) {
            // The caller must pass a non-null parent when attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root View to a new instance of this binding class.
     *
     * @param rootView The root View (CardView).
     * @return A new instance of LayoutHomeStackListBinding.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static LayoutHomeStackListBinding bind(@NonNull View rootView) {
        int missingId;

        // rvList → RecyclerView
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
        if (rvList == null) {
            missingId = R.id.rv_list;
        } else {
            // The root is cast after the lookup, so a non-CardView root fails here with
            // ClassCastException.
            return new LayoutHomeStackListBinding((CardView) rootView, rvList);
        }

        // Reached only when the rv_list lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root CardView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
