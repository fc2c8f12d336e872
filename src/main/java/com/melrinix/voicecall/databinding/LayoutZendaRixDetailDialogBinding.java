/*
 * Binds a dialog layout with a LinearLayout root to eleven child views: eight TextViews, two inner
 * LinearLayouts and a RecyclerView. inflate and inflateAndAttach inflate the layout and pass its
 * root to bind, which resolves the children in a fixed order and throws naming the first absent
 * one. Every field of a returned binding is therefore non-null, and rootView is the inflated root
 * itself.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutZendaRixDetailDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * Assigns the twelve views as given without checks; bind calls it only after every lookup has
     * returned a view.
     */
    public LayoutZendaRixDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                                                   @NonNull TextView contentText, @NonNull TextView hintText,
                                                   @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
                                                   @NonNull RecyclerView recyclerView, @NonNull TextView tipText,
                                                   @NonNull TextView scoreText, @NonNull TextView timerText,
                                                   @NonNull TextView statusText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
        this.scoreText = scoreText;
        this.timerText = timerText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflateAndAttach with no parent and no attach, so the parent-dependent branch is never
     * taken.
     */
    @NonNull
    public static LayoutZendaRixDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root is returned and bound, then adds
     * it to parent only when attachToParent is true; parent must then be non-null, as addView is
     * called on it.
     */
    @NonNull
    public static LayoutZendaRixDetailDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.layoutZendaRixDetailDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZendaRixDetailDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // id is set before each search so that a break leaves it naming the missing view; if the
        // first five views are found and recyclerView is not, id holds idRecyclerView when the
        // block is left.
        missingId: {
            id = AppResources.IdRes.idTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idContentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idHintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // topLayout and bottomLayout are assigned to LinearLayout variables, so the views with
            // these ids must be LinearLayouts or the assignment fails with ClassCastException.
            id = AppResources.IdRes.idTopLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.idBottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The RecyclerView is found like the other children; this binding sets no adapter or
            // layout manager on it.
            id = AppResources.IdRes.idRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdRes.idTipText;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idScoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idTimerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idStatusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idActionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of any other type throws
            // ClassCastException even after all lookups succeed.
            return new LayoutZendaRixDetailDialogBinding((LinearLayout) rootView, titleText, contentText,
                    hintText, topLayout, bottomLayout, recyclerView, tipText, scoreText, timerText, statusText,
                    actionText);
        }
        // The stored id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
