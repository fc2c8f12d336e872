/*
 * Binds a popup layout holding a close image and a RecyclerView under a ConstraintLayout root.
 * inflate inflates the popup layout and passes the result to bind. bind finds close_view, then
 * recycler_view, and throws a NullPointerException naming whichever id is absent first. The root
 * fills both rootView and topLayout, so both fields reach one object.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenSettingsPopupBinding implements ViewBinding {

    @NonNull
    public final ImageView closeView;

    /**
     * Filled from the id recycler_view, so the field name and the id differ.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topLayout;

    public LayoutLantaRenSettingsPopupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.closeView = imageView;
        this.topLayout = constraintLayout2;
        this.listView = recyclerView;
    }

    @NonNull
    public static LayoutLantaRenSettingsPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_settings_popup, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenSettingsPopupBinding bind(@NonNull View view) {
        int i2 = AppResources.IdRes.close_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            // The cast runs only after close_view is found. If close_view is absent, the
            // NullPointerException is thrown before a wrong root type could cause a
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i2 = AppResources.IdRes.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
            if (recyclerView != null) {
                // The root appears twice in the arguments: once as rootView and once as topLayout.
                return new LayoutLantaRenSettingsPopupBinding(constraintLayout, imageView, constraintLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenSettingsPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
