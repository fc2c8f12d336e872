/*
 * Binds the views of the dialog_pay_success layout to public final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up five children by id in a fixed order and throws on the first one absent, so it returns only
 * complete bindings.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.R;

public final class DialogPaySuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in image, progress, title, message, action order, which differs from the
     * field declaration order. bind calls the constructor in this order, and a positional caller
     * must follow the signature, not the fields.
     */
    public DialogPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. Attaching, when asked for, happens by addView afterwards.
        View root = inflater.inflate(
                (R.layout.dialog_pay_success),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaySuccessBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = (R.id.image_view);
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = (R.id.progress_bar);
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // titleText is bound to the view with id confirm_text, and actionText below to
            // content_text, so field names and ids differ.
            id = (R.id.confirm_text);
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = (R.id.message_text);
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = (R.id.content_text);
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type ends in
            // ClassCastException rather than the missing-view error.
            return new DialogPaySuccessBinding((ConstraintLayout) rootView, imageView, progressBar, titleText,
                    messageText, actionText);
        }
        // For example, if image_view is found but progress_bar is not, id still holds progress_bar
        // here and the message names it; later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
