/*
 * Binds a popup layout's views to typed fields so callers can use its icon, title and two lists
 * without repeating id lookups. inflate calls inflateAttached with no parent; inflateAttached
 * inflates the layout and passes its root to bind. bind resolves four child ids in a fixed order
 * and either builds the binding or throws, naming the id it could not find.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenMorePopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    /**
     * Holds the same object as rootLayout, because bind casts the root view and passes it for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView secondListView;

    public LayoutLantaRenMorePopupBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull LinearLayout menuLayout,
            @NonNull TextView titleText, @NonNull RecyclerView listView, @NonNull RecyclerView secondListView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.menuLayout = menuLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.secondListView = secondListView;
    }

    @NonNull
    public static LayoutLantaRenMorePopupBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so a non-null parent only supplies layout
        // parameters for the root. The addView below does the attaching, so parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes.C0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenMorePopupBinding bind(@NonNull View rootView) {
        // viewId is set before each lookup, so when one returns null it still holds the failing
        // id. If the title lookup fails, for example, viewId is S3 and the exception below names
        // that resource.
        int viewId = AppResources.DrawableRes.Z0;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (iconView != null) {
            // The root is cast rather than searched for, so a root that is not a LinearLayout
            // fails here with ClassCastException instead of the missing-view message.
            LinearLayout menuLayout = (LinearLayout) rootView;
            viewId = AppResources.DrawableRes.S3;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = AppResources.DrawableRes.D4;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (listView != null) {
                    viewId = AppResources.DrawableRes.i8;
                    RecyclerView secondListView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (secondListView != null) {
                        return new LayoutLantaRenMorePopupBinding(menuLayout, iconView, menuLayout, titleText, listView, secondListView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLantaRenMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
