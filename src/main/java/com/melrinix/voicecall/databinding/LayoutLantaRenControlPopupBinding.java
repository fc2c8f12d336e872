/*
 * Inflates the layout resource layout_voice_room_control_popup, or binds a root that is already
 * inflated, and keeps its ConstraintLayout root, a plain divider View and a RecyclerView as final
 * fields. Both inflate overloads go through bind. bind requires both children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenControlPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View centerLineView;
    @NonNull
    public final RecyclerView rvHostActionList;

    /**
     * The two child arguments have different types, but bind still has to keep this order.
     */
    public LayoutLantaRenControlPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull View centerLineView, @NonNull RecyclerView rvHostActionList) {
        this.rootView = rootView;
        this.centerLineView = centerLineView;
        this.rvHostActionList = rvHostActionList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenControlPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenControlPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the popup root and not parent.
        // Attaching happens below, and only on request.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_control_popup, parent, false);
        // Requesting attachment while passing a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenControlPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // center_line_view is checked first. If it is missing, rv_host_action_list is never looked
        // up, and the error names center_line_view.
        missingId: {
            id = AppResources.DrawableRes.center_line_view;
            View centerLineView = ViewBindings.findChildViewById(rootView, id);
            if (centerLineView == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.rv_host_action_list;
            // The RecyclerView is only found and typed here. Its adapter and layout manager are
            // not set by this binding.
            RecyclerView rvHostActionList = ViewBindings.findChildViewById(rootView, id);
            if (rvHostActionList == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a ConstraintLayout.
            return new LayoutLantaRenControlPopupBinding((ConstraintLayout) rootView, centerLineView,
                    rvHostActionList);
        }
        // The name of the missing id is resolved from rootView's resources to make the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
