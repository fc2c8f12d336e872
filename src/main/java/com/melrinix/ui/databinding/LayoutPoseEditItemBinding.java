/*
 * Binds the two required children of a ConstraintLayout-rooted item, an image and a divider, to
 * final fields. inflate builds the tree without attaching, adds it to the parent if asked, and
 * hands it to bind. bind checks image, then divider, and throws a NullPointerException naming the
 * first id it could not find.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPoseEditItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ShapeableImageView image;
    @NonNull public final View divider;

    /**
     * Stores the three references as given, with no lookup or check.
     */
    public LayoutPoseEditItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image, @NonNull View divider) {
        this.root = root;
        this.image = image;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPoseEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPoseEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout.poseEditItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPoseEditItemBinding bind(@NonNull View view) {
        // imageId is also looked up by the recharge and report bindings in this package. Each
        // search stays inside the view passed in, so the shared id does not mix views across
        // layouts.
        int id = AppResources.Id.imageId;
        ShapeableImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = AppResources.Id.dividerId;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                return new LayoutPoseEditItemBinding((ConstraintLayout) view, image, divider);
            }
        }
        // id still holds imageId if the first lookup failed, or dividerId if only the second did.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
