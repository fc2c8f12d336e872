package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of dialog_identity_auth_ok. rootLayout and contentLayout are always the same
 * root view when built by bind.
 */
public final class DialogIdentityAuthOkBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;
    @p0_2
    public final ConstraintLayout contentLayout;
    @p0_2
    public final AppCompatImageView okIcon;
    @p0_2
    public final AppCompatImageView checkIcon;
    @p0_2
    public final AppCompatImageView closeIcon;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView messageText;
    @p0_2
    public final TextView buttonText;
    @p0_2
    public final View divider;
    @p0_2
    public final View footerDivider;

    public DialogIdentityAuthOkBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 ConstraintLayout contentLayout, @p0_2 AppCompatImageView okIcon, @p0_2 AppCompatImageView checkIcon, @p0_2 AppCompatImageView closeIcon, @p0_2 TextView titleText, @p0_2 TextView messageText, @p0_2 TextView buttonText, @p0_2 View divider, @p0_2 View footerDivider) {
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
    @p0_2
    public ConstraintLayout i() {
        return rootLayout;
    }

    @p0_2
    public static DialogIdentityAuthOkBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching; it joins parent only when attachToParent is
        // true, which needs parent to be non-null.
        View view = inflater.inflate(AppResources.Layout2.dialog_identity_auth_ok, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @p0_2
    public static DialogIdentityAuthOkBinding bind(@p0_2 View rootView) {
        int id;
        // The root is cast before any lookup. A non-ConstraintLayout root throws
        // ClassCastException before any missing-view check.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // Field names do not follow the ids: okIcon, checkIcon and closeIcon are the views with
        // ids front_image, back_image and face_image.
        id = AppResources.Id.front_image;
        AppCompatImageView okIcon = (AppCompatImageView) c_2.a(rootView, id);
        if (okIcon != null) {
            id = AppResources.Id.back_image;
            AppCompatImageView checkIcon = (AppCompatImageView) c_2.a(rootView, id);
            if (checkIcon != null) {
                id = AppResources.Id.face_image;
                AppCompatImageView closeIcon = (AppCompatImageView) c_2.a(rootView, id);
                if (closeIcon != null) {
                    // titleText, messageText and buttonText are found by message_text, submit_text
                    // and note_text. divider and footerDivider are found by first_divider and
                    // footer_divider.
                    id = AppResources.Id.message_text;
                    TextView titleText = (TextView) c_2.a(rootView, id);
                    if (titleText != null) {
                        id = AppResources.Id.submit_text;
                        TextView messageText = (TextView) c_2.a(rootView, id);
                        if (messageText != null) {
                            id = AppResources.Id.note_text;
                            TextView buttonText = (TextView) c_2.a(rootView, id);
                            if (buttonText != null) {
                                id = AppResources.Id.first_divider;
                                View divider = c_2.a(rootView, id);
                                if (divider != null) {
                                    id = AppResources.Id.footer_divider;
                                    View footerDivider = c_2.a(rootView, id);
                                    if (footerDivider != null) {
                                        // rootView is cast again and passed with contentLayout, so
                                        // both fields get the same object.
                                        return new DialogIdentityAuthOkBinding((ConstraintLayout) rootView, contentLayout, okIcon, checkIcon, closeIcon, titleText, messageText, buttonText, divider, footerDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null, since the checks stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static DialogIdentityAuthOkBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
