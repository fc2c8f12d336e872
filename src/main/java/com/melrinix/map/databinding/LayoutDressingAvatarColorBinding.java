package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import annotation.NonNull2;
import annotation.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the three child views of layout_dressing_avatar_color plus the root. Unlike the other
 * avatar bindings, it has no separate rootContainer field.
 */
public final class LayoutDressingAvatarColorBinding implements b_2 {

    @NonNull2
    public final ConstraintLayout rootView;

    @NonNull2
    public final AppCompatImageView selectorImage;

    @NonNull2
    public final ShapeableImageView swatchImage;

    @NonNull2
    public final View highlightView;

    /**
     * @param rootView The root ConstraintLayout.
     * @param selectorImage ImageView for the selected state.
     * @param swatchImage ShapeableImageView for the color.
     * @param highlightView The background view.
     */
    public LayoutDressingAvatarColorBinding(
            @NonNull2 ConstraintLayout rootView,
            @NonNull2 AppCompatImageView selectorImage,
            @NonNull2 ShapeableImageView swatchImage,
            @NonNull2 View highlightView
    ) {
        this.rootView = rootView;
        this.selectorImage = selectorImage;
        this.swatchImage = swatchImage;
        this.highlightView = highlightView;
    }

    @NonNull2
    public static LayoutDressingAvatarColorBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull2
    public static LayoutDressingAvatarColorBinding inflateWithParent(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the new view itself. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_dressing_avatar_color, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutDressingAvatarColorBinding bind(@NonNull2 final View rootView) {
        // The root is cast only after all three children are found. A missing child is reported
        // first; a wrong root type with every child present throws ClassCastException.
        int missingId;

        // ivSelector → iv_selected
        AppCompatImageView ivSelector = (AppCompatImageView) c_2.a(rootView, R.id.iv_selected);
        if (ivSelector == null) {
            missingId = R.id.iv_selected;
        } else {
            // ivColor → iv_image
            ShapeableImageView ivColor = (ShapeableImageView) c_2.a(rootView, R.id.iv_image);
            if (ivColor == null) {
                missingId = R.id.iv_image;
            } else {
                // viewBg → view_bg
                View viewBg = c_2.a(rootView, R.id.view_bg);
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

        // Only the first missing ID, in lookup order, appears in the message.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull2
    @Override
    public ConstraintLayout i() {
        return rootView;
    }
}
