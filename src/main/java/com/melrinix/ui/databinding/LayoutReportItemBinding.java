package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the report item's root LinearLayout with its icon and text views.
 */
public final class LayoutReportItemBinding implements b_2 {
    @p0_2 public final LinearLayout root;
    @p0_2 public final ImageView icon;
    @p0_2 public final TextView text;

    public LayoutReportItemBinding(@p0_2 LinearLayout root, @p0_2 ImageView icon, @p0_2 TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @p0_2
    public LinearLayout i() {
        return root;
    }

    @p0_2
    public static LayoutReportItemBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static LayoutReportItemBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only for LayoutParams. Attaching happens below so bind
        // receives the root.
        View root = inflater.inflate(AppResources.Layout.reportItem, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutReportItemBinding bind(@p0_2 View view) {
        // The icon is looked up before the text. If both are missing, the message names only the
        // icon's id.
        int id = AppResources.Id.imageId;
        ImageView icon = c_2.a(view, id);
        if (icon != null) {
            id = AppResources.Id.reportTextId;
            TextView text = c_2.a(view, id);
            if (text != null) {
                // The root must be a LinearLayout or the cast throws.
                return new LayoutReportItemBinding((LinearLayout) view, icon, text);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
