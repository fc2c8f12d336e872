/*
 * Binds the badge layout, a ConstraintLayout root holding a text and an image, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks up the text first and then
 * the image. It returns a binding only when both are present, and otherwise throws, naming the
 * first missing id.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBadgeViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    /**
     * Parameter order is text then image, matching the lookups in bind rather than the field
     * declaration order.
     */
    public LayoutBadgeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the badge root; a non-null parent only
        // supplies layout params, and attaching happens in the addView below.
        View root = inflater.inflate(AppResources.Layout2.layout_badge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBadgeViewBinding bind(@NonNull View rootView) {
        // id names the view being sought. If badge_text is missing, id keeps this value and the
        // image is never searched.
        int id = AppResources.Id.badge_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            int id2 = AppResources.Id.badge_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imageView != null) {
                return new LayoutBadgeViewBinding((ConstraintLayout) rootView, textView, imageView);
            }
            // Reached when the text was found but the image was not, so the message names
            // badge_image.
            id = id2;
        }
        // getResourceName gives the readable id name, and throws Resources.NotFoundException
        // itself if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
