package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.auth.AppResources;

import j.NonNull2;
import j.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Binds layout_city_right, whose root must be a FrameLayout holding city_text.
 */
public final class LayoutCityRightBinding implements b_2 {
    @NonNull2
    public final FrameLayout rootView;
    @NonNull2
    public final TextView textView;

    public LayoutCityRightBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // o8.b_2
    @NonNull2
    public FrameLayout i() {
        return this.rootView;
    }

    @NonNull2
    public static LayoutCityRightBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attach=false makes inflate return the
     * layout root for bind.
     */
    @NonNull2
    public static LayoutCityRightBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.layout_city_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only city_text is required. A null lookup throws with its resource name, and a root that is
     * not a FrameLayout fails the cast.
     */
    @NonNull2
    public static LayoutCityRightBinding bind(@NonNull2 View rootView) {
        int id = AppResources.Id.city_text;
        TextView textView = (TextView) c_2.a(rootView, id);
        if (textView != null) {
            return new LayoutCityRightBinding((FrameLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
