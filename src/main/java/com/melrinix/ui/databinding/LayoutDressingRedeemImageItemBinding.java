package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import j.NonNull2;
import j.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Binds layout_dressing_redeem_image_item: a FrameLayout root around one ShapeableImageView.
 */
public final class LayoutDressingRedeemImageItemBinding implements b_2 {
    @NonNull2
    public final ShapeableImageView imageView;
    @NonNull2
    public final FrameLayout rootView;

    public LayoutDressingRedeemImageItemBinding(@NonNull2 FrameLayout rootView, @NonNull2 ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // o8.b_2
    @NonNull2
    public FrameLayout i() {
        return this.rootView;
    }

    @NonNull2
    public static LayoutDressingRedeemImageItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attach=false makes inflate return the
     * layout root for bind.
     */
    @NonNull2
    public static LayoutDressingRedeemImageItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.layout_dressing_redeem_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * item_image must be a ShapeableImageView in this layout, unlike ItemDialogActivityBinding,
     * which casts the same id to AppCompatImageView.
     */
    @NonNull2
    public static LayoutDressingRedeemImageItemBinding bind(@NonNull2 View rootView) {
        int id = AppResources.Id.item_image;
        ShapeableImageView imageView = (ShapeableImageView) c_2.a(rootView, id);
        if (imageView != null) {
            return new LayoutDressingRedeemImageItemBinding((FrameLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
