package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_home_label: a ConstraintLayout root with a single TextView under tv_label.
 */
public final class LayoutHomeLabelBinding implements ViewBinding {

    /**
     * The root ConstraintLayout of this binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * TextView for displaying the label text.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Constructs a new binding instance.
     *
     * @param rootView The root ConstraintLayout.
     * @param labelText The TextView for the label.
     */
    public LayoutHomeLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    /**
     * Inflates the layout resource without attaching it to a parent.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout resource and attaches it to a parent (optional).
     *
     * @param inflater     LayoutInflater used to inflate the view.
     * @param parent       Optional parent ViewGroup. If attachToRoot is true,
     *                     the inflated view will be added as a child of this parent.
     * @param attachToRoot Whether to attach the inflated view to the parent.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeLabelBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // false keeps the inflated view as the result. With true, inflate would return the parent
        // and bind would search it instead.
        View root = inflater.inflate(
                R.layout.layout_home_label,
                parent,
                false
        );
        if (attachToRoot) {
            // A null parent combined with attachToRoot true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root View to a new instance of this binding class.
     *
     * @param rootView The root View (ConstraintLayout).
     * @return A new instance of LayoutHomeLabelBinding.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static LayoutHomeLabelBinding bind(@NonNull View rootView) {
        int missingId;

        // tvLabel → TextView
        TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
        if (tvLabel == null) {
            missingId = R.id.tv_label;
        } else {
            // The cast runs only after tv_label is found, so a missing label is reported even when
            // the root type is also wrong.
            return new LayoutHomeLabelBinding((ConstraintLayout) rootView, tvLabel);
        }

        // Reached only when the tv_label lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
