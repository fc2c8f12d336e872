package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of dialog_image_util. It is built by bind only when both text views are found.
 */
public final class DialogImageUtilBinding implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView messageText;

    public DialogImageUtilBinding(@p0_2 LinearLayout rootLayout, @p0_2 TextView titleText, @p0_2 TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @p0_2
    public LinearLayout i() {
        return rootLayout;
    }

    /**
     * Inflated unattached, then added to parent only when attachToParent is true, which needs
     * parent non-null.
     */
    @p0_2
    public static DialogImageUtilBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.Layout2.dialog_image_util, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @p0_2
    public static DialogImageUtilBinding bind(@p0_2 View rootView) {
        int id;
        // title_text is checked first, so if both ids are missing the error names title_text.
        id = AppResources.Id.title_text;
        TextView titleText = (TextView) c_2.a(rootView, id);
        if (titleText != null) {
            // The message view uses util_message_text, not message_text.
            id = AppResources.Id.util_message_text;
            TextView messageText = (TextView) c_2.a(rootView, id);
            if (messageText != null) {
                // A root that is not a LinearLayout throws ClassCastException here, after both
                // lookups pass.
                return new DialogImageUtilBinding((LinearLayout) rootView, titleText, messageText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static DialogImageUtilBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
