package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_home_stack_list_item: a LinearLayout root with an ImageView under iv_image and a
 * TextView under tv_label.
 */
public final class LayoutHomeStackListItemBinding implements ViewBinding {

    /**
     * The root LinearLayout of this binding.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * ImageView to display the item icon.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * TextView to display the item label.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Constructs a new LayoutHomeStackListItemBinding instance.
     *
     * @param rootView  The root LinearLayout.
     * @param iconImage The ImageView for the icon.
     * @param labelText The TextView for the label.
     */
    public LayoutHomeStackListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Inflates the layout resource without attaching it to a parent.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @return A new instance of this binding class.
     */
    @NonNull
    public static LayoutHomeStackListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutHomeStackListItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // false keeps the return value as the inflated LinearLayout, not the parent, so bind gets
        // the right root.
        View root = inflater.inflate(
                R.layout.layout_home_stack_list_item,
                parent,
                false
        );
        if (attachToRoot) {
            // attachToRoot true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root View to a new instance of this binding class.
     *
     * @param rootView The root View (LinearLayout).
     * @return A new instance of LayoutHomeStackListItemBinding.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    @NonNull
    public static LayoutHomeStackListItemBinding bind(@NonNull View rootView) {
        int missingId;

        // ivIcon → ImageView
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
        if (ivIcon == null) {
            missingId = R.id.iv_image;
        } else {
            // tvLabel → TextView
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
            if (tvLabel == null) {
                missingId = R.id.tv_label;
            } else {
                // The root is cast last, so missing children are reported before a wrong root type
                // would be.
                return new LayoutHomeStackListItemBinding(
                        (LinearLayout) rootView,
                        ivIcon,
                        tvLabel
                );
            }
        }

        // missingId holds the first ID, in lookup order, whose lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
