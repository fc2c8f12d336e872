/*
 * Binds an image item layout, a FrameLayout with one shaped image, to typed fields. inflate
 * creates the tree and passes its root to bind. bind either returns the binding or throws, naming
 * item_image when that view is absent.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDressingRedeemImageItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final FrameLayout rootView;

    public LayoutDressingRedeemImageItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDressingRedeemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDressingRedeemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the item root is returned as is; a non-null parent
        // only provides layout params, and addView attaches on request.
        View root = inflater.inflate(AppResources.Layout2.layout_dressing_redeem_image_item, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDressingRedeemImageItemBinding bind(@NonNull View rootView) {
        // item_image is read here as a ShapeableImageView; other layouts bind the same id as
        // another image type. The lookup covers only this root's children, so the shared id does
        // not collide.
        int id = AppResources.Id.item_image;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // Both casts must hold: the root must be a FrameLayout and the child a
            // ShapeableImageView, or ClassCastException is thrown.
            return new LayoutDressingRedeemImageItemBinding((FrameLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
