/*
 * Gives typed access to the views of the payouts record item layout, found under the same five
 * child IDs the pay record item binding uses. inflate builds the tree and calls bind, which casts
 * the root, resolves the children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first ID not found. The constructor stores seven views in nine
 * final fields, so two views are each reachable under two names.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutPayoutsRecordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the root itself, as bind passes the cast root for both this field and rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    /** iconView under the name its callers read. */
    @NonNull
    public final AppCompatImageView ivLayoutIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    /** amountText under the name its callers read. */
    @NonNull
    public final TextView tvLayoutStatus;

    @NonNull
    public final TextView timeText;

    /**
     * ivLayoutIcon and tvLayoutStatus get no parameter of their own; they receive iconView and
     * amountText, so text or images set through either name land on the same view.
     */
    public LayoutPayoutsRecordItemBinding(@NonNull ConstraintLayout rootView,

                                          @NonNull ConstraintLayout contentLayout,

                                          @NonNull AppCompatImageView iconView,

                                          @NonNull TextView titleText,

                                          @NonNull TextView subtitleText,

                                          @NonNull TextView amountText,

                                          @NonNull TextView timeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.ivLayoutIcon = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.tvLayoutStatus = amountText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayoutsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent after inflation; parent
        // must then be non-null.
        View view = inflater.inflate(ResourceIds.LayoutIds.layout_payouts_record_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPayoutsRecordItemBinding bind(@NonNull View rootView) {

        // A root that is not a ConstraintLayout fails here with ClassCastException before any
        // child lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        missingId:
        {
            id = ResourceIds.ViewIds.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The view found under amount_text becomes both amountText and tvLayoutStatus, so a
            // status written into one replaces the amount shown by the other.
            id = ResourceIds.ViewIds.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // timeText is taken from info_text.
            id = ResourceIds.ViewIds.info_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new LayoutPayoutsRecordItemBinding((ConstraintLayout) rootView, contentLayout, iconView,

                    titleText, subtitleText, amountText, timeText);
        }
        // id still holds the ID whose lookup returned null; for example, a layout lacking
        // info_text yields a message naming info_text after the four earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPayoutsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-based layout params.
        return inflate(inflater, null, false);
    }
}
