package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the pose edit item's root plus its image and divider. All are final and set only by the
 * constructor.
 */
public final class LayoutPoseEditItemBinding implements b_2 {
    @p0_2 public final ConstraintLayout root;
    @p0_2 public final ShapeableImageView image;
    @p0_2 public final View divider;

    public LayoutPoseEditItemBinding(@p0_2 ConstraintLayout root, @p0_2 ShapeableImageView image, @p0_2 View divider) {
        this.root = root;
        this.image = image;
        this.divider = divider;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return root;
    }

    @p0_2
    public static LayoutPoseEditItemBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static LayoutPoseEditItemBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root but is not attached here. Attaching in
        // inflate would return the parent instead of the root that bind needs.
        View root = inflater.inflate(AppResources.Layout.poseEditItem, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutPoseEditItemBinding bind(@p0_2 View view) {
        // id keeps the last looked-up id, so the exception below names the first missing view.
        // Here image is checked before divider.
        int id = AppResources.Id.imageId;
        ShapeableImageView image = c_2.a(view, id);
        if (image != null) {
            id = AppResources.Id.dividerId;
            View divider = c_2.a(view, id);
            if (divider != null) {
                // The cast requires the layout root to be a ConstraintLayout.
                return new LayoutPoseEditItemBinding((ConstraintLayout) view, image, divider);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
