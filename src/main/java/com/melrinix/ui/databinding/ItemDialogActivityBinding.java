package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import j.NonNull2;
import j.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Binds item_dialog_activity, whose only required child is item_image.
 */
public final class ItemDialogActivityBinding implements b_2 {
    @NonNull2
    public final AppCompatImageView iconView;
    @NonNull2
    public final ConstraintLayout rootView;

    public ItemDialogActivityBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 AppCompatImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override // o8.b_2
    @NonNull2
    public ConstraintLayout i() {
        return this.rootView;
    }

    @NonNull2
    public static ItemDialogActivityBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attach=false makes inflate return the
     * layout root for bind.
     */
    @NonNull2
    public static ItemDialogActivityBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here item_image is cast to AppCompatImageView. The dressing redeem bindings cast the same id
     * to ShapeableImageView, so each layout must declare the matching widget type. The root must
     * be a ConstraintLayout.
     */
    @NonNull2
    public static ItemDialogActivityBinding bind(@NonNull2 View rootView) {
        int id = AppResources.Id.item_image;
        AppCompatImageView iconView = (AppCompatImageView) c_2.a(rootView, id);
        if (iconView != null) {
            return new ItemDialogActivityBinding((ConstraintLayout) rootView, iconView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
