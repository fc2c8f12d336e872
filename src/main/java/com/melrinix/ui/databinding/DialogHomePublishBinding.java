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
 * Holds the views of dialog_home_publish. bind only builds one once all six child lookups return
 * non-null, and every field is final.
 */
public final class DialogHomePublishBinding implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;
    @p0_2
    public final LinearLayout contentLayout;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView subtitleText;
    @p0_2
    public final TextView contentText;
    @p0_2
    public final TextView actionText;
    @p0_2
    public final View divider;

    public DialogHomePublishBinding(@p0_2 LinearLayout rootLayout, @p0_2 LinearLayout contentLayout, @p0_2 TextView titleText, @p0_2 TextView subtitleText, @p0_2 TextView contentText, @p0_2 TextView actionText, @p0_2 View divider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @Override
    @p0_2
    public LinearLayout i() {
        return rootLayout;
    }

    @p0_2
    public static DialogHomePublishBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent build LayoutParams from the
        // root's XML attributes, while attaching is left to the flag below.
        View view = inflater.inflate(AppResources.Layout2.dialog_home_publish, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @p0_2
    public static DialogHomePublishBinding bind(@p0_2 View rootView) {
        // id always holds the last id looked up, so on failure the message names the first missing
        // view. Checks stop at the first null.
        int id;
        id = AppResources.Id.content_layout;
        LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
        if (contentLayout != null) {
            id = AppResources.Id.title_text;
            TextView titleText = (TextView) c_2.a(rootView, id);
            if (titleText != null) {
                id = AppResources.Id.subtitle_text;
                TextView subtitleText = (TextView) c_2.a(rootView, id);
                if (subtitleText != null) {
                    id = AppResources.Id.content_text;
                    TextView contentText = (TextView) c_2.a(rootView, id);
                    if (contentText != null) {
                        id = AppResources.Id.action_text;
                        TextView actionText = (TextView) c_2.a(rootView, id);
                        if (actionText != null) {
                            id = AppResources.Id.divider;
                            View divider = c_2.a(rootView, id);
                            if (divider != null) {
                                // The root is cast only after every child is found. A root that is
                                // not a LinearLayout throws ClassCastException here, not the
                                // missing-view error.
                                return new DialogHomePublishBinding((LinearLayout) rootView, contentLayout, titleText, subtitleText, contentText, actionText, divider);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static DialogHomePublishBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to build LayoutParams from,
        // so the caller sets them when adding the view.
        return inflate(inflater, null, false);
    }
}
