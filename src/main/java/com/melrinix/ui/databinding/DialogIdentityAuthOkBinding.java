/*
 * Binds the identity-verification success dialog layout, whose root is a ConstraintLayout, to
 * three image views, three text views and two dividers. inflate creates the tree and passes it to
 * bind. bind takes the root as both rootLayout and contentLayout, then looks up each child in a
 * fixed order. Any missing child ends in an exception naming its id, so a returned binding always
 * has all fields set.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIdentityAuthOkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Not looked up: bind casts the root view and passes it here as well as to rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView okIcon;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final View divider;
    @NonNull
    public final View footerDivider;

    /**
     * Only stores its arguments. Views passed in directly are not checked for null or for
     * belonging to one tree.
     */
    public DialogIdentityAuthOkBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView okIcon, @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView closeIcon, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView buttonText, @NonNull View divider, @NonNull View footerDivider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.okIcon = okIcon;
        this.checkIcon = checkIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
        this.divider = divider;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogIdentityAuthOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because it is used for addView after
        // inflating detached.
        View view = inflater.inflate(AppResources.Layout2.dialog_identity_auth_ok, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogIdentityAuthOkBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the final throw names the view that was not
        // found.
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at
        // once with ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // okIcon, checkIcon and closeIcon are read from the front_image, back_image and face_image
        // ids. titleText, messageText and buttonText are read from message_text, submit_text and
        // note_text. To find a view in this layout, go by the id used here, not by the field name.
        id = AppResources.Id.front_image;
        AppCompatImageView okIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (okIcon != null) {
            id = AppResources.Id.back_image;
            AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkIcon != null) {
                id = AppResources.Id.face_image;
                AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeIcon != null) {
                    id = AppResources.Id.message_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = AppResources.Id.submit_text;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = AppResources.Id.note_text;
                            TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (buttonText != null) {
                                // divider comes from the first_divider id and footerDivider from
                                // footer_divider.
                                id = AppResources.Id.first_divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    id = AppResources.Id.footer_divider;
                                    View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (footerDivider != null) {
                                        // rootView is cast again here; it is the same object
                                        // already stored in contentLayout.
                                        return new DialogIdentityAuthOkBinding((ConstraintLayout) rootView, contentLayout, okIcon, checkIcon, closeIcon, titleText, messageText, buttonText, divider, footerDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if back_image is absent, id still holds AppResources.Id.back_image, and its
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogIdentityAuthOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
