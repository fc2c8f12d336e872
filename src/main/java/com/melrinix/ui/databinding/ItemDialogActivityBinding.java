/*
 * Binds a layout with a ConstraintLayout root and one icon image to typed fields. inflate builds
 * the tree and passes its root to bind. bind either returns the binding or throws, naming
 * item_image when that view is missing. The icon is exposed under two field names that hold the
 * same object.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogActivityBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;
    /** The icon under the name the activity adapters read. */
    @NonNull
    public final AppCompatImageView ivLayoutIcon;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * iconView and ivLayoutIcon are assigned the same reference, so a change made through either
     * name affects the one view.
     */
    public ItemDialogActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.ivLayoutIcon = iconView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a given parent only supplies layout params, and addView
        // below attaches when attachToParent is true. True with a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout2.item_dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogActivityBinding bind(@NonNull View rootView) {
        // item_image is looked up as an AppCompatImageView here, while other layouts bind the same
        // id as a ShapeableImageView. Each bind searches only below its own root.
        int id = AppResources.Id.item_image;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            return new ItemDialogActivityBinding((ConstraintLayout) rootView, iconView);
        }
        // Reached only when the single lookup returned null; the message carries item_image's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
