/*
 * Binds the dialog_pick_age layout, which holds a LoopView for the age plus cancel and confirm
 * texts. inflate feeds its root into bind. bind first takes the root itself as contentLayout, then
 * requires three children by id and throws a NullPointerException naming the first one not found.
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

public final class DialogPickAgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoopView ageLoop;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView confirmText;

    /**
     * When built through bind, contentLayout and rootView receive the same object.
     */
    public DialogPickAgeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull LoopView ageLoop, @NonNull TextView cancelText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ageLoop = ageLoop;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(
                (R.layout.dialog_pick_age),
                parent, false);
        // parent is dereferenced only here, so a null parent works as long as attachToParent is
        // false, as the one-argument inflate passes.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickAgeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // contentLayout is the root view cast, not a looked-up child, so no id check applies
            // to it. A root that is not a ConstraintLayout throws ClassCastException before any
            // lookup runs.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = (R.id.age_loop);
            LoopView ageLoop = ViewBindings.findChildViewById(rootView, id);
            if (ageLoop == null) {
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

            return new DialogPickAgeBinding((ConstraintLayout) rootView, contentLayout, ageLoop, cancelText,
                    confirmText);
        }
        // For a layout missing cancel_text, age_loop passes, id holds cancel_text here, and the
        // message reads that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
