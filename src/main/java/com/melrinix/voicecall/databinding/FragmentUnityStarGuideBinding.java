package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res2.AppResources;

/**
 * Binding for a layout in which only the root is referenced. It has no child lookups, so binding
 * cannot fail on a missing id.
 */
public final class FragmentUnityStarGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentUnityStarGuideBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @androidx.annotation.NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code FragmentUnityStarGuideBinding} instance from the layout XML file, using
     * {@code parent} for its layout params, and add it to {@code parent} when {@code attachToParent} is true.
     */

    public @androidx.annotation.NonNull
    static FragmentUnityStarGuideBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.LayoutRes.fragment_unity_star_guide, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Binds the given {@code View} to a new {@code FragmentUnityStarGuideBinding} instance.
     *
     * @param view Root view of the inflated layout. Must not be null.
     */

    public @androidx.annotation.NonNull
    static FragmentUnityStarGuideBinding bind(@androidx.annotation.NonNull View view) {
        // A null would pass the cast below and yield a binding with a null root. This check fails
        // early instead, naming the field.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentUnityStarGuideBinding((ConstraintLayout) view);
    }

    /**
     * Inflate a new {@code FragmentUnityStarGuideBinding} instance from the layout XML file.
     */

    public @androidx.annotation.NonNull
    static FragmentUnityStarGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }
}
