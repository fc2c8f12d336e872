/*
 * Binds a template layout whose FrameLayout root holds two ShapeableImageViews. bind finds
 * second_template, then template_image, and throws a NullPointerException naming the first missing
 * id; either inflate overload ends there. The field names do not follow the ids: firstAvatar holds
 * the view with id second_template, and firstTemplate holds the one with id template_image.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

public final class LayoutLantaRenTemplate2Binding implements ViewBinding {

    @NonNull
    public final ShapeableImageView firstAvatar;

    @NonNull
    public final ShapeableImageView firstTemplate;

    @NonNull
    public final FrameLayout rootView;

    public LayoutLantaRenTemplate2Binding(@NonNull FrameLayout frameLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ShapeableImageView shapeableImageView2) {
        this.rootView = frameLayout;
        this.firstAvatar = shapeableImageView;
        this.firstTemplate = shapeableImageView2;
    }

    @NonNull
    public static LayoutLantaRenTemplate2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_template2, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenTemplate2Binding bind(@NonNull View view) {
        // i2 tracks the id of the latest lookup for the failure message. For example, with
        // second_template present and template_image absent, the message names template_image.
        int i2 = AppResources.IdRes.second_template;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
        if (shapeableImageView != null) {
            i2 = AppResources.IdRes.template_image;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
            if (shapeableImageView2 != null) {
                // The root cast sits inside the call, so it runs only once both children are
                // found. A root that is not a FrameLayout then throws ClassCastException.
                return new LayoutLantaRenTemplate2Binding((FrameLayout) view, shapeableImageView, shapeableImageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenTemplate2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
