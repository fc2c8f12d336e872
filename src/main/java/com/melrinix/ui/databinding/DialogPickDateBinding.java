/*
 * Binds the dialog_pick_date layout: three LoopViews for year, month and day plus cancel and
 * confirm texts. inflate ends in bind. bind reuses the root as contentLayout and then looks up the
 * five children in order; the first absent one stops binding with a NullPointerException naming
 * its id. A binding therefore comes back from bind only when all seven fields can be filled.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinix.ui.views.loopview.LoopView;

import app.auth.R;

public final class DialogPickDateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LoopView dayLoop;

    @NonNull
    public final LoopView monthLoop;

    @NonNull
    public final LoopView yearLoop;

    /**
     * The loops arrive in year, month, day order, and bind passes them that way. All three share
     * one type, so swapped arguments would still compile.
     */
    public DialogPickDateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull LoopView yearLoop, @NonNull LoopView monthLoop, @NonNull LoopView dayLoop,
            @NonNull TextView cancelText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.yearLoop = yearLoop;
        this.monthLoop = monthLoop;
        this.dayLoop = dayLoop;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the date layout's root. A given parent
        // only lends layout params until the addView below.
        View root = inflater.inflate(
                (R.layout.dialog_pick_date),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickDateBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root doubles as contentLayout, so both fields point at one ConstraintLayout, and
            // a root of another type fails here with ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = (R.id.year_loop);
            LoopView yearLoop = ViewBindings.findChildViewById(rootView, id);
            if (yearLoop == null) {
                break missingId;
            }

            id = (R.id.month_loop);
            LoopView monthLoop = ViewBindings.findChildViewById(rootView, id);
            if (monthLoop == null) {
                break missingId;
            }

            // If year_loop and month_loop exist but day_loop does not, the break leaves id at
            // day_loop and cancel_text and confirm_text are never checked.
            id = (R.id.day_loop);
            LoopView dayLoop = ViewBindings.findChildViewById(rootView, id);
            if (dayLoop == null) {
                break missingId;
            }

            id = (R.id.cancel_text);
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = (R.id.confirm_text);
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            return new DialogPickDateBinding((ConstraintLayout) rootView, contentLayout, yearLoop, monthLoop,
                    dayLoop, cancelText, confirmText);
        }
        // getResourceName turns the stored int id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
