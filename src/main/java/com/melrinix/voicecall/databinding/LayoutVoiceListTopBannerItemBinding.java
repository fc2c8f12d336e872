/*
 * Binds the top banner item layout, whose ConstraintLayout root holds four icon images, an avatar
 * and a divider view. inflate and inflateAndAttach inflate the layout and pass its root to bind,
 * which looks up the six children in a fixed order and throws naming the first one absent. The
 * fourth icon is also stored as ivLantaRenListGameTutorial, so both fields reach the same view.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceListTopBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    /** The iconFour view (the game tutorial), under the name VoiceListTopViewHolder gives it. */
    @NonNull
    public final AppCompatImageView ivLantaRenListGameTutorial;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final View divider;

    /**
     * Takes the fourth icon once and stores it in both iconFour and ivLantaRenListGameTutorial;
     * every other argument maps to one field, with no checks.
     */
    public LayoutVoiceListTopBannerItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppCompatImageView iconOne, 
                                                @NonNull AppCompatImageView iconTwo,
                                                @NonNull AppCompatImageView iconThree, 
                                                @NonNull AppCompatImageView iconFour,
                                                @NonNull ShapeableImageView avatar, 
                                                @NonNull View divider) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.ivLantaRenListGameTutorial = iconFour;
        this.avatar = avatar;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflateAndAttach with a null parent and false, so the row is never added to a
     * container here.
     */
    @NonNull
    public static LayoutVoiceListTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates the layout against parent with attachToRoot false, so the return value is the row's
     * root, then adds it with addView only when attachToParent is true; parent must be non-null in
     * that case.
     */
    @NonNull
    public static LayoutVoiceListTopBannerItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, 
                                                                       boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.layoutVoiceListTopBannerItem, 
                                     parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoiceListTopBannerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each id is stored before its lookup so a break leaves it naming the missing view; if the
        // first three icons are found but the fourth is not, id still holds idIconFour when
        // control reaches the throw.
        missingId: {
            id = AppResources.IdRes.idIconOne;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = AppResources.IdRes.idIconTwo;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = AppResources.IdRes.idIconThree;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = AppResources.IdRes.idIconFour;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            // The avatar and divider use banner-specific ids, idBannerAvatar and idBannerDivider,
            // so a missing one is reported under those names.
            id = AppResources.IdRes.idBannerAvatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = AppResources.IdRes.idBannerDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root itself becomes rootView through a cast, so the inflated root must be a
            // ConstraintLayout or ClassCastException is thrown.
            return new LayoutVoiceListTopBannerItemBinding((ConstraintLayout) rootView, iconOne, iconTwo, 
                                                            iconThree, iconFour, avatar, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The usual binding entry point, as the adapters call it. */
    @NonNull
    public static LayoutVoiceListTopBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same result as inflateAndAttach given the same arguments.
        return inflateAndAttach(inflater, parent, attachToParent);
    }
}
