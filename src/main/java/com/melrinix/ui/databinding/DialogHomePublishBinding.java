/*
 * Holds the views of an inflated publish-dialog layout whose root is a LinearLayout: two layouts,
 * four text views and a divider. Callers can call inflate, which builds the view tree and passes
 * it to bind. They can also call bind directly on a tree they already hold. bind looks up each
 * child once, so later code reads fields instead of searching the tree. A missing child stops bind
 * with an exception, so a binding object is only ever built with all of its fields filled.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomePublishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View divider;

    public DialogHomePublishBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView contentText, @NonNull TextView actionText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHomePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view, so the view is added at most once, below. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View view = inflater.inflate(AppResources.Layout2.dialog_home_publish, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogHomePublishBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the exception at the end names the first view that
        // was not found. For example, if subtitle_text is absent, id still holds
        // AppResources.Id.subtitle_text and the later lookups never run.
        int id;
        id = AppResources.Id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = AppResources.Id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = AppResources.Id.subtitle_text;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = AppResources.Id.content_text;
                    TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (contentText != null) {
                        id = AppResources.Id.action_text;
                        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (actionText != null) {
                            id = AppResources.Id.divider;
                            View divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                // The root is cast, not searched for, so a layout whose root is
                                // not a LinearLayout fails here with a ClassCastException.
                                return new DialogHomePublishBinding((LinearLayout) rootView, contentLayout, titleText, subtitleText, contentText, actionText, divider);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHomePublishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }
}
