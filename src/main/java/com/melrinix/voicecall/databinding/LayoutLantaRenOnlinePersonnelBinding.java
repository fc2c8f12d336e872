/*
 * Binds the views of a panel to typed fields: a title, a search input, a divider, a list, an icon
 * and a footer. bind first casts the root to LinearLayout, then resolves six child ids in order
 * and throws on the first one missing. Five of these ids, B0, q3, D4, b5 and c5, are also used by
 * other bindings in this package. Lookups search only inside the given root, so each binding finds
 * its own views.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenOnlinePersonnelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Same object as rootLayout; bind passes the cast root view for both.
     */
    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView personnelList;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ConstraintLayout footerLayout;

    public LayoutLantaRenOnlinePersonnelBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout listLayout, @NonNull TextView titleText,
            @NonNull EditText searchInput, @NonNull View dividerView, @NonNull RecyclerView personnelList, @NonNull ImageView emptyIcon,
            @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.dividerView = dividerView;
        this.personnelList = personnelList;
        this.emptyIcon = emptyIcon;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static LayoutLantaRenOnlinePersonnelBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false lets a non-null parent shape the root's layout
        // parameters. The explicit addView then attaches the root, which requires parent to be
        // non-null.
        View root = inflater.inflate(AppResources.LayoutRes.E0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenOnlinePersonnelBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before any child is searched.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each step overwrites viewId before searching, so a null result leaves the failing id in
        // place. If the divider is missing, viewId is q3 when control falls through to the
        // exception.
        int viewId = AppResources.DrawableRes.b0;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = AppResources.DrawableRes.B0;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
            if (searchInput != null) {
                viewId = AppResources.DrawableRes.q3;
                View dividerView = ViewBindings.findChildViewById(rootView, viewId);
                if (dividerView != null) {
                    viewId = AppResources.DrawableRes.D4;
                    RecyclerView personnelList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (personnelList != null) {
                        viewId = AppResources.DrawableRes.b5;
                        ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (emptyIcon != null) {
                            viewId = AppResources.DrawableRes.c5;
                            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (footerLayout != null) {
                                return new LayoutLantaRenOnlinePersonnelBinding(rootLayout, rootLayout, titleText, searchInput, dividerView,
                                        personnelList, emptyIcon, footerLayout);
                            }
                        }
                    }
                }
            }
        }
        // Converts the id of the first missing child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLantaRenOnlinePersonnelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateAttached with no parent and no attaching.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
