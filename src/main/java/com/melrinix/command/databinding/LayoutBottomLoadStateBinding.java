/*
 * Binds layout_bottom_load_state, a ConstraintLayout root holding a ProgressBar and a TextView.
 * bind finds both children by ID and throws naming the first one that is missing. The constructor
 * also exposes the two views under a second pair of fields, so pbLayout is the same object as
 * progress and loadStateText is the same object as tvLoadState.
 */
package com.melrinix.command.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class LayoutBottomLoadStateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvLoadState;
    /** The progress view, under the name its view holders give it. */
    @NonNull
    public final ProgressBar pbLayout;
    /** The tvLoadState view, under the name its view holders give it. */
    @NonNull
    public final TextView loadStateText;



    public LayoutBottomLoadStateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.progress = progressBar;
        this.tvLoadState = textView;
        // These two reads depend on progress and tvLoadState being assigned just above. If they
        // were placed earlier, the final fields would be read before definite assignment and the
        // class would not compile.
        this.pbLayout = progress;
        this.loadStateText = tvLoadState;
    }

    @NonNull
    public static LayoutBottomLoadStateBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the ConstraintLayout itself, which bind then
        // casts. Attaching to the parent happens only through addView.
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_load_state, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutBottomLoadStateBinding bind(@NonNull View view) {
        // progress is searched first, then tvLoadState; id tracks the current lookup so the
        // exception names whichever one failed.
        int id = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.tvLoadState;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new LayoutBottomLoadStateBinding((ConstraintLayout) view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutBottomLoadStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
