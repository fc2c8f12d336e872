package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_feedback_add: a FrameLayout root holding one ShapeableImageView under iv_feedback.
 */
public final class LayoutFeedbackAddBinding implements ViewBinding {

    /**
     * Root container view.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView feedbackImage;

    /**
     * Constructs a new {@link LayoutFeedbackAddBinding}.
     *
     * @param rootView      The root FrameLayout. Must not be null.
     * @param feedbackImage The ShapeableImageView of the layout. Must not be null.
     */
    public LayoutFeedbackAddBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView feedbackImage) {
        this.rootView = rootView;
        this.feedbackImage = feedbackImage;
    }

    /**
     * Inflate the layout using the provided {@link LayoutInflater} without attaching to a parent.
     *
     * @param inflater A LayoutInflater.
     * @return A new instance of {@link LayoutFeedbackAddBinding} bound to the inflated view.
     */
    @NonNull
    public static LayoutFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflate the layout with an optional parent ViewGroup.
     *
     * @param inflater     A LayoutInflater.
     * @param parent       Optional parent to which the inflated view will be added.
     * @param attachToRoot Whether to attach the inflated view to the parent.
     * @return A new instance of {@link LayoutFeedbackAddBinding} bound to the inflated view.
     */
    @NonNull
    public static LayoutFeedbackAddBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // false keeps the return value as the inflated view rather than the parent. The parent
        // still provides layout params.
        View root = inflater.inflate(R.layout.layout_feedback_add, parent, false);
        if (attachToRoot) {
            // attachToRoot true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated view to this binding.
     *
     * @param rootView The root view returned by inflate.
     * @return A new instance of {@link LayoutFeedbackAddBinding} bound with required views.
     * @throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static LayoutFeedbackAddBinding bind(@NonNull View rootView) {
        // ivFeedback → ShapeableImageView
        ShapeableImageView ivFeedback = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_feedback);
        if (ivFeedback == null) {
            // With a single required view, this throws directly with no missingId variable. The
            // message format matches the other bindings.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_feedback)
            );
        }

        // The cast follows the check, so a missing iv_feedback is reported before a wrong root
        // type would be.
        return new LayoutFeedbackAddBinding((FrameLayout) rootView, ivFeedback);
    }

    /**
     * Return the root view for this binding.
     *
     * @return the root FrameLayout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
