/*
 * Binds a game item layout whose FrameLayout root holds an icon image and a banner image, both
 * ShapeableImageViews. inflate and inflateAndAttach inflate the layout and pass the root to bind,
 * which finds the icon first and then the banner, throwing on the first one missing. The banner is
 * also exposed as ivLayoutCover, so both fields point at one view.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceListGameItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final ShapeableImageView bannerImage;
    /** The bannerImage view, under the name GameViewHolder gives it. */
    @NonNull
    public final ShapeableImageView ivLayoutCover;

    /**
     * ivLayoutCover is assigned the same bannerImage argument, so changes made through either
     * field show on the same view.
     */
    public LayoutVoiceListGameItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView iconImage,
                             @NonNull ShapeableImageView bannerImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.ivLayoutCover = bannerImage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoiceListGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it after
     * inflation with attachToRoot false.
     */
    @NonNull
    public static LayoutVoiceListGameItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.layoutVoiceListGameItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoiceListGameItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = AppResources.IdRes.idIconImage;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The banner is found under idCoverImage, so a missing banner is reported by that id's
            // resource name.
            id = AppResources.IdRes.idCoverImage;
            ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // Reached only with both views found; the root must be a FrameLayout or the cast
            // throws ClassCastException.
            return new LayoutVoiceListGameItemBinding((FrameLayout) rootView, iconImage, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The usual binding entry point, as the adapters call it. */
    @NonNull
    public static LayoutVoiceListGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAndAttach(inflater, parent, attachToParent);
    }
}
