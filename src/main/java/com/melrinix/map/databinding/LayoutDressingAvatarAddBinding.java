/*
 * Wraps the views of the layout_dressing_avatar_add layout in one object, with one field per
 * required view. inflate and inflateWithParent inflate the layout and hand the root to bind. bind
 * looks up each required child by ID, stops at the first one it cannot find and throws a
 * NullPointerException naming it; otherwise it builds the binding. getRoot returns the root that
 * bind received.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDressingAvatarAddBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the same ConstraintLayout for this field and for rootView, so both refer to one
     * view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Holds the child with ID iv_add; titleText, subtitleText and overlayView hold tv_title,
     * tv_label and view_overlay in turn.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View overlayView;

    /**
     * Creates a new instance of {@link LayoutDressingAvatarAddBinding}.
     *
     * @param rootView       The root {@link ConstraintLayout} view.
     * @param rootContainer  The container {@link ConstraintLayout} (identical to rootView).
     * @param imageView      The {@link AppCompatImageView} of the layout.
     * @param titleText      The {@link TextView} for the title.
     * @param subtitleText   The {@link TextView} for the label.
     * @param overlayView    The overlay {@link View}.
     */
    public LayoutDressingAvatarAddBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer,
            @NonNull AppCompatImageView imageView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View overlayView
    ) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
    }

    @NonNull
    public static LayoutDressingAvatarAddBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without adding the root; only the explicit addView below attaches it, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dressing_avatar_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutDressingAvatarAddBinding bind(@NonNull View rootView) {
        // The cast comes before every lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any ID is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int missingId;
        // Lookups run in the order iv_add, tv_title, tv_label, view_overlay; only the first
        // missing ID is stored in missingId, and later IDs are not searched.
        AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
        if (ivImage == null) {
            missingId = R.id.iv_add;
        } else {
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                missingId = R.id.tv_title;
            } else {
                TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
                if (tvDescription == null) {
                    missingId = R.id.tv_label;
                } else {
                    View view = ViewBindings.findChildViewById(rootView, R.id.view_overlay);
                    if (view == null) {
                        missingId = R.id.view_overlay;
                    } else {
                        return new LayoutDressingAvatarAddBinding(
                                layout,
                                layout,
                                ivImage,
                                tvTitle,
                                tvDescription,
                                view
                        );
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so a missing tv_title yields a
        // message ending in id/tv_title.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static LayoutDressingAvatarAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
