/*
 * Binds the report screen layout: an image, a RecyclerView and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks the children up
 * in a fixed order and stops at the first missing one with a NullPointerException naming its
 * resource. The root is stored both as rootLayout and as contentLayout.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.AppResources;

public final class ActivityReportBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView secondTextView;

    /**
     * The appCompatImageView parameter receives the view bound from the reportImageView ID; bind
     * passes the root for both rootLayout and contentLayout.
     */
    public ActivityReportBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.appCompatImageView = appCompatImageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but without attaching. addView below attaches
        // only when asked, which requires a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.activityReport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Order of checks: reportImageView, recyclerView, firstTextView, secondTextView. Only the
        // first absent one is reported.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.reportImageView);
        if (appCompatImageView != null) {
            // The root is cast only after the first child is found, so a missing reportImageView
            // is reported before a wrong root type would surface.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, AppResources.Id.recyclerView);
            if (recyclerView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.firstTextView);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.secondTextView);
                    if (textView2 != null) {
                        return new ActivityReportBinding(constraintLayout, appCompatImageView, constraintLayout, recyclerView, textView, textView2);
                    }
                    // Reached only when the other three children were found.
                    String missingId = rootView.getResources().getResourceName(AppResources.Id.secondTextView);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                String missingId2 = rootView.getResources().getResourceName(AppResources.Id.firstTextView);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
            String missingId3 = rootView.getResources().getResourceName(AppResources.Id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        // Each throw uses the resource name, of the form package:type/entry, so the message
        // identifies the layout ID rather than a raw integer.
        String missingId4 = rootView.getResources().getResourceName(AppResources.Id.reportImageView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
    }
}
