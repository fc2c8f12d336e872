package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_home_activity_item: a FrameLayout root with one AppCompatImageView under iv_image.
 */
public final class LayoutHomeActivityItemBinding implements ViewBinding {

    /**
     * The root FrameLayout of this binding.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Constructs a new binding instance.
     *
     * @param rootView The root FrameLayout.
     * @param iconImage The AppCompatImageView of the item.
     */
    public LayoutHomeActivityItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    /**
     * Inflates the layout resource without attaching it to a parent.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout resource and attaches it to a parent (optional).
     *
     * @param inflater    LayoutInflater used to inflate the view.
     * @param parent      Optional parent ViewGroup. If attachToRoot is true,
     *                    the inflated view will be added as a child to this parent.
     * @param attachToRoot Whether to attach the inflated view to the parent.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeActivityItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // false keeps the inflated view as the result, not the parent, so bind receives the
        // layout's own root.
        View root = inflater.inflate(
                R.layout.layout_home_activity_item,
                parent,
                false
        );
        if (attachToRoot) {
            // attachToRoot true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root View to a new instance of this binding class.
     *
     * @param rootView The root View.
     * @return A new instance of LayoutHomeActivityItemBinding.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static LayoutHomeActivityItemBinding bind(@NonNull View rootView) {
        int missingId;

        // ivIcon → AppCompatImageView
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
        if (ivIcon == null) {
            missingId = R.id.iv_image;
        } else {
            // The root is cast only after iv_image is found. A root of another type throws
            // ClassCastException here, not the missing-view error.
            return new LayoutHomeActivityItemBinding((FrameLayout) rootView, ivIcon);
        }

        // Reached only when the iv_image lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root FrameLayout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
