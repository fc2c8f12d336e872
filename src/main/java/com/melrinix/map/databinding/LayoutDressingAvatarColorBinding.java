/*
 * Wraps the views of the layout_dressing_avatar_color layout: the root plus three required
 * children. bind looks them up by ID one after another, stops at the first missing one and throws
 * a NullPointerException naming it. The inflate methods inflate the layout and pass the root to
 * bind.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDressingAvatarColorBinding implements ViewBinding {

    /**
     * Unlike the avatar bindings, this class has no separate container field; getRoot returns this
     * view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child found under iv_selected. That ID, iv_image and view_bg also appear in
     * LayoutDressingAvatarBinding, but each bind searches only its own root.
     */
    @NonNull
    public final AppCompatImageView selectorImage;

    @NonNull
    public final ShapeableImageView swatchImage;

    @NonNull
    public final View highlightView;

    /**
     * @param rootView The root ConstraintLayout.
     * @param selectorImage ImageView for the selected state.
     * @param swatchImage ShapeableImageView for the color.
     * @param highlightView The background view.
     */
    public LayoutDressingAvatarColorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView selectorImage,
            @NonNull ShapeableImageView swatchImage,
            @NonNull View highlightView
    ) {
        this.rootView = rootView;
        this.selectorImage = selectorImage;
        this.swatchImage = swatchImage;
        this.highlightView = highlightView;
    }

    @NonNull
    public static LayoutDressingAvatarColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutDressingAvatarColorBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only; attachment happens through addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dressing_avatar_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDressingAvatarColorBinding bind(@NonNull final View rootView) {
        // Holds the first ID not found; it is read only on the throwing path below.
        int missingId;

        // ivSelector → iv_selected
        AppCompatImageView ivSelector = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_selected);
        if (ivSelector == null) {
            missingId = R.id.iv_selected;
        } else {
            // ivColor → iv_image
            ShapeableImageView ivColor = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivColor == null) {
                missingId = R.id.iv_image;
            } else {
                // viewBg → view_bg
                View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
                // The root is cast to ConstraintLayout only after all three lookups succeed, so a
                // root of another type that lacks a child gets the missing-ID exception, not
                // ClassCastException.
                if (viewBg == null) {
                    missingId = R.id.view_bg;
                } else {
                    // rootView は ConstraintLayout として渡す
                    return new LayoutDressingAvatarColorBinding(
                            (ConstraintLayout) rootView,
                            ivSelector,
                            ivColor,
                            viewBg
                    );
                }
            }
        }

        // For a missing iv_image the message ends in id/iv_image, from getResourceName's
        // package:type/entry form.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
