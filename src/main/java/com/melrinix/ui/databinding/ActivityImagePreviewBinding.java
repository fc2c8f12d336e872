/*
 * Turns the image-preview layout into typed view references. inflate builds the view tree and
 * hands it to bind, which finds the ViewPager2 under the root and throws if it is absent. The root
 * ConstraintLayout is stored twice, as rootLayout and as contentLayout, so both fields point at
 * the same view.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.auth.AppResources;

public final class ActivityImagePreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns without checks; bind passes the same ConstraintLayout as both the first and the
     * third argument.
     */
    public ActivityImagePreviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent without adding the view. The add happens below only on request, and then parent
        // must be non-null.
        View root = inflater.inflate(AppResources.Layout2.activityImagePreview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        // Searches only the descendants of rootView. If nothing matches, the message names the
        // resource, in package:type/entry form.
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, AppResources.Id.viewPager);
        if (viewPager != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            return new ActivityImagePreviewBinding(contentLayout, viewPager, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(AppResources.Id.viewPager);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
