package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * All six fields are final and set once, so binding another root means building a new instance.
 */
public final class LayoutLantaRenMorePopupBinding implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;

    @p0_2
    public final ImageView iconView;

    @p0_2
    public final LinearLayout menuLayout;

    @p0_2
    public final TextView titleText;

    @p0_2
    public final RecyclerView listView;

    @p0_2
    public final RecyclerView secondListView;

    public LayoutLantaRenMorePopupBinding(@p0_2 LinearLayout rootLayout, @p0_2 ImageView iconView, @p0_2 LinearLayout menuLayout,
            @p0_2 TextView titleText, @p0_2 RecyclerView listView, @p0_2 RecyclerView secondListView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.menuLayout = menuLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.secondListView = secondListView;
    }

    @p0_2
    public static LayoutLantaRenMorePopupBinding inflateAttached(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
            boolean attachToParent) {
        // Giving parent with attach false lets the inflater take layout params from it without
        // adding the view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes.C0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutLantaRenMorePopupBinding bind(@p0_2 View rootView) {
        // viewId is reassigned before each lookup, so the exception names the first view found
        // null; a null titleText, for example, reports S3.
        int viewId = AppResources.DrawableRes.Z0;
        ImageView iconView = (ImageView) c_2.a(rootView, viewId);
        if (iconView != null) {
            // The root is cast only after iconView is found; it fills both rootLayout and
            // menuLayout, so the two fields hold the same view.
            LinearLayout menuLayout = (LinearLayout) rootView;
            viewId = AppResources.DrawableRes.S3;
            TextView titleText = (TextView) c_2.a(rootView, viewId);
            if (titleText != null) {
                viewId = AppResources.DrawableRes.D4;
                RecyclerView listView = (RecyclerView) c_2.a(rootView, viewId);
                if (listView != null) {
                    viewId = AppResources.DrawableRes.i8;
                    RecyclerView secondListView = (RecyclerView) c_2.a(rootView, viewId);
                    if (secondListView != null) {
                        return new LayoutLantaRenMorePopupBinding(menuLayout, iconView, menuLayout, titleText, listView, secondListView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static LayoutLantaRenMorePopupBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the returned root is detached.
        return inflateAttached(inflater, null, false);
    }

    @p0_2
    @Override
    public LinearLayout i() {
        return rootLayout;
    }
}
