package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import res.R;

import annotation.NonNull2;
import annotation.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Binds layout_dressing_classify: a FrameLayout root with one AppCompatImageView under iv_image.
 */
public final class LayoutDressingClassifyBinding implements b_2 {

    /**
     * The root view of this layout.
     */
    @NonNull2
    public final FrameLayout rootView;

    @NonNull2
    public final AppCompatImageView iconImage;

    /**
     * @param rootView  The root FrameLayout
     * @param iconImage AppCompatImageView of the layout
     */
    public LayoutDressingClassifyBinding(@NonNull2 FrameLayout rootView, @NonNull2 AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @NonNull2
    public static LayoutDressingClassifyBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull2
    public static LayoutDressingClassifyBinding inflateWithParent(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the inflated view as the return value. The parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.layout_dressing_classify, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutDressingClassifyBinding bind(@NonNull2 View rootView) {
        int missingId;

        // ivIcon → R.id.iv_image
        AppCompatImageView ivIcon = (AppCompatImageView) c_2.a(rootView, R.id.iv_image);
        if (ivIcon == null) {
            missingId = R.id.iv_image;
        } else {
            // The root is cast only after iv_image is found, so a non-FrameLayout root throws
            // ClassCastException here.
            return new LayoutDressingClassifyBinding((FrameLayout) rootView, ivIcon);
        }

        // Reached only when the iv_image lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull2
    @Override
    public FrameLayout i() {
        return rootView;
    }
}
