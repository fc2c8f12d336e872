package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * When built by bind, rootLayout and listLayout are the same LinearLayout, so changing one changes
 * the other.
 */
public final class LayoutLantaRenOnlinePersonnelBinding implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;

    @p0_2
    public final LinearLayout listLayout;

    @p0_2
    public final TextView titleText;

    @p0_2
    public final EditText searchInput;

    @p0_2
    public final View dividerView;

    @p0_2
    public final RecyclerView personnelList;

    @p0_2
    public final ImageView emptyIcon;

    @p0_2
    public final ConstraintLayout footerLayout;

    public LayoutLantaRenOnlinePersonnelBinding(@p0_2 LinearLayout rootLayout, @p0_2 LinearLayout listLayout, @p0_2 TextView titleText,
            @p0_2 EditText searchInput, @p0_2 View dividerView, @p0_2 RecyclerView personnelList, @p0_2 ImageView emptyIcon,
            @p0_2 ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.dividerView = dividerView;
        this.personnelList = personnelList;
        this.emptyIcon = emptyIcon;
        this.footerLayout = footerLayout;
    }

    @p0_2
    public static LayoutLantaRenOnlinePersonnelBinding inflateAttached(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only; with attachToParent true it must be non-null, as
        // addView is then called on it.
        View root = inflater.inflate(AppResources.LayoutRes.E0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutLantaRenOnlinePersonnelBinding bind(@p0_2 View rootView) {
        // The root is cast before any child lookup, so a root of the wrong type throws
        // ClassCastException rather than the missing-view exception.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int viewId = AppResources.DrawableRes.b0;
        TextView titleText = (TextView) c_2.a(rootView, viewId);
        if (titleText != null) {
            viewId = AppResources.DrawableRes.B0;
            EditText searchInput = (EditText) c_2.a(rootView, viewId);
            if (searchInput != null) {
                viewId = AppResources.DrawableRes.q3;
                // dividerView is kept as a plain View, so no cast can fail for it; only its
                // absence fails the bind.
                View dividerView = c_2.a(rootView, viewId);
                if (dividerView != null) {
                    viewId = AppResources.DrawableRes.D4;
                    RecyclerView personnelList = (RecyclerView) c_2.a(rootView, viewId);
                    if (personnelList != null) {
                        viewId = AppResources.DrawableRes.b5;
                        ImageView emptyIcon = (ImageView) c_2.a(rootView, viewId);
                        if (emptyIcon != null) {
                            viewId = AppResources.DrawableRes.c5;
                            ConstraintLayout footerLayout = (ConstraintLayout) c_2.a(rootView, viewId);
                            if (footerLayout != null) {
                                return new LayoutLantaRenOnlinePersonnelBinding(rootLayout, rootLayout, titleText, searchInput, dividerView,
                                        personnelList, emptyIcon, footerLayout);
                            }
                        }
                    }
                }
            }
        }
        // viewId names the first lookup that returned null, for example q3 when dividerView is
        // absent; IDs after it are not checked.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static LayoutLantaRenOnlinePersonnelBinding inflate(@p0_2 LayoutInflater inflater) {
        // Same as inflateAttached with no parent; the root comes back detached.
        return inflateAttached(inflater, null, false);
    }

    @p0_2
    @Override
    public LinearLayout i() {
        return rootLayout;
    }
}
