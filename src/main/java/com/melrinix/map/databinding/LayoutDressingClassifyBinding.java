/*
 * Wraps the layout_dressing_classify layout, a FrameLayout root holding one required image with ID
 * iv_image. The inflate methods inflate the layout and pass its root to bind. bind throws a
 * NullPointerException naming iv_image if that child is missing, and otherwise builds the binding.
 */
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

public final class LayoutDressingClassifyBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * @param rootView  The root FrameLayout
     * @param iconImage AppCompatImageView of the layout
     */
    public LayoutDressingClassifyBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @NonNull
    public static LayoutDressingClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutDressingClassifyBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false the parent only shapes layout params; addView attaches the root
        // when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_dressing_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDressingClassifyBinding bind(@NonNull View rootView) {
        int missingId;

        // ivIcon → R.id.iv_image
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
        if (ivIcon == null) {
            missingId = R.id.iv_image;
        } else {
            // The FrameLayout cast happens only once the image is found; a root of another type
            // throws ClassCastException here.
            return new LayoutDressingClassifyBinding((FrameLayout) rootView, ivIcon);
        }

        // Reached only when iv_image is absent, so missingId is always assigned before this read.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
