package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import j.NonNull2;
import j.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Binds layout_badge_view: a ConstraintLayout root with a text and an image child.
 */
public final class LayoutBadgeViewBinding implements b_2 {
    @NonNull2
    public final ImageView imageView;
    @NonNull2
    public final ConstraintLayout rootView;
    @NonNull2
    public final TextView textView;

    public LayoutBadgeViewBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 TextView textView, @NonNull2 ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override // o8.b_2
    @NonNull2
    public ConstraintLayout i() {
        return this.rootView;
    }

    @NonNull2
    public static LayoutBadgeViewBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attach=false makes inflate return the
     * layout root for bind.
     */
    @NonNull2
    public static LayoutBadgeViewBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.layout_badge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * badge_text is checked before badge_image. When the text is present but the image is missing,
     * id is switched to badge_image so the exception names the right view.
     */
    @NonNull2
    public static LayoutBadgeViewBinding bind(@NonNull2 View rootView) {
        int id = AppResources.Id.badge_text;
        TextView textView = (TextView) c_2.a(rootView, id);
        if (textView != null) {
            int id2 = AppResources.Id.badge_image;
            ImageView imageView = (ImageView) c_2.a(rootView, id2);
            if (imageView != null) {
                return new LayoutBadgeViewBinding((ConstraintLayout) rootView, textView, imageView);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
