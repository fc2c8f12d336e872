/*
 * Binds a card item layout whose ConstraintLayout root holds one required cover ImageView.
 * Inflation goes through inflateAndAttach, which hands the root to bind; bind returns the binding
 * or throws naming idCoverImage when that view is absent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceListCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    public LayoutVoiceListCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coverImage) {
        this.rootView = rootView;
        this.coverImage = coverImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflateAndAttach with a null parent and no attach, so the parent-dependent step is
     * never reached.
     */
    @NonNull
    public static LayoutVoiceListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root itself when asked; parent must
     * be non-null in that case.
     */
    @NonNull
    public static LayoutVoiceListCardItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.layoutVoiceListCardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoiceListCardItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Set before the search so that a break leaves the missing view's id behind for the
            // error message.
            id = AppResources.IdRes.idCoverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new LayoutVoiceListCardItemBinding((ConstraintLayout) rootView, coverImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The usual binding entry point, as the adapters call it. */
    @NonNull
    public static LayoutVoiceListCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Equivalent to inflateAndAttach with the same arguments.
        return inflateAndAttach(inflater, parent, attachToParent);
    }
}
