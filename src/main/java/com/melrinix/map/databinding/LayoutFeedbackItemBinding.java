package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_feedback_item. The thumbnail uses the same ID, iv_feedback, as
 * LayoutFeedbackAddBinding, plus a status image under iv_status.
 */
public final class LayoutFeedbackItemBinding implements ViewBinding {

    /**
     * Root FrameLayout container for the feedback item.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final AppCompatImageView statusImage;

    /**
     * Constructs a new {@link LayoutFeedbackItemBinding}.
     *
     * @param rootView       The root FrameLayout. Must not be null.
     * @param thumbnailImage The ShapeableImageView of the item. Must not be null.
     * @param statusImage    The AppCompatImageView of the item. Must not be null.
     */
    public LayoutFeedbackItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ShapeableImageView thumbnailImage,
            @NonNull AppCompatImageView statusImage
    ) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.statusImage = statusImage;
    }

    /**
     * Inflates the layout using the provided {@link LayoutInflater} without attaching to a parent.
     *
     * @param inflater A LayoutInflater.
     * @return A new instance of {@link LayoutFeedbackItemBinding} bound to the inflated view.
     */
    @NonNull
    public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout with an optional parent ViewGroup.
     *
     * @param inflater     A LayoutInflater.
     * @param parent       Optional parent to which the inflated view will be added.
     * @param attachToRoot Whether to attach the inflated view to the parent.
     * @return A new instance of {@link LayoutFeedbackItemBinding} bound to the inflated view.
     */
    @NonNull
    public static LayoutFeedbackItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // false makes inflate return the new view itself. The parent supplies only layout params.
        View root = inflater.inflate(R.layout.layout_feedback_item, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent when attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated view to this binding.
     *
     * @param rootView The root view returned by inflate.
     * @return A new instance of {@link LayoutFeedbackItemBinding} bound with all required views.
     * @throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static LayoutFeedbackItemBinding bind(@NonNull View rootView) {
        // ivThumb → ShapeableImageView
        ShapeableImageView ivThumb = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_feedback);
        // Each check throws at once, so iv_status is not looked up when iv_feedback is missing. At
        // most one ID is named.
        if (ivThumb == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_feedback)
            );
        }

        // ivStatus → AppCompatImageView
        AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_status);
        if (ivStatus == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_status)
            );
        }

        // The root is cast only after both children are found, so a wrong root type shows up as
        // ClassCastException here.
        return new LayoutFeedbackItemBinding((FrameLayout) rootView, ivThumb, ivStatus);
    }

    /**
     * Returns the root view for this binding.
     *
     * @return the root FrameLayout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
