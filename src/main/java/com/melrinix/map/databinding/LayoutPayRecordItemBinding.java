/*
 * Gives typed access to the views of the pay record item layout. inflate builds the tree from the
 * layout resource and passes its root to bind, which casts the root and looks up an icon and four
 * text views by ID in a fixed order; the first missing ID ends the search and is reported by name
 * in a NullPointerException. contentLayout is not a separate child: bind derives it from the same
 * root, so it and rootView are one object.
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

public final class LayoutPayRecordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; layout changes made through either affect the root
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    /**
     * Filled from the view whose ID is info_text.
     */
    @NonNull
    public final TextView timeText;

    public LayoutPayRecordItemBinding(@NonNull ConstraintLayout rootView,

                                      @NonNull ConstraintLayout contentLayout,

                                      @NonNull AppCompatImageView iconView,

                                      @NonNull TextView titleText,

                                      @NonNull TextView subtitleText,

                                      @NonNull TextView amountText,

                                      @NonNull TextView timeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so bind runs on the view either way; attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(ResourceIds.LayoutIds.layout_pay_record_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPayRecordItemBinding bind(@NonNull View rootView) {

        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException, not the missing-view message.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        // id holds the ID being searched at each break; if icon_view and title_text resolve but
        // subtitle_text does not, the message names subtitle_text and the later IDs are not looked
        // up.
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

            id = ResourceIds.ViewIds.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.info_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Casts rootView again for the root field, giving the same object already held in
            // contentLayout.
            return new LayoutPayRecordItemBinding((ConstraintLayout) rootView, contentLayout, iconView, titleText,

                    subtitleText, amountText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPayRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: no parent-based layout params and no attaching.
        return inflate(inflater, null, false);
    }
}
