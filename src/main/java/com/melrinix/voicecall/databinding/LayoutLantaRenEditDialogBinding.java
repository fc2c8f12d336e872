/*
 * Inflates the layout resource layout_voice_room_edit_dialog, or binds a root that is already
 * inflated, and exposes the root as both rootView and clEdit, along with an edit field, a clear
 * icon, a title and two button TextViews. bind casts the root first and then looks up each child.
 * It throws NullPointerException as soon as an id is missing, so the children are checked strictly
 * in the order written.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only the views are held here. Reading or clearing the text in tvEdit is left to the code that
 * uses the binding.
 */
public final class LayoutLantaRenEditDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    /**
     * This is the same object as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final ConstraintLayout clEdit;
    @NonNull
    public final AppCompatImageView ivClearInput;
    @NonNull
    public final AppCompatEditText tvEdit;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvTitle, btnOk and btnCancel are all TextViews. They are matched to their parameters by
     * position, so swapping the order here or in bind would bind the wrong button with no error.
     */
    public LayoutLantaRenEditDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEdit, @NonNull AppCompatEditText tvEdit,
            @NonNull AppCompatImageView ivClearInput, @NonNull TextView tvTitle,
            @NonNull TextView btnOk, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.clEdit = clEdit;
        this.ivClearInput = ivClearInput;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenEditDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the dialog root is returned and is attached to parent
        // afterwards only if requested.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_edit_dialog, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenEditDialogBinding bind(@NonNull View rootView) {
        // Casting before any lookup makes a root that is not a ConstraintLayout fail with
        // ClassCastException before any child is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // Every lookup below throws on its own at the first miss. A missing tv_edit is reported
        // before the other four ids are looked up.
        int id = AppResources.DrawableRes.tv_edit;
        // The generic return is cast to AppCompatEditText, so a view with this id of a different
        // class throws ClassCastException.
        AppCompatEditText tvEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = AppResources.DrawableRes.iv_clear_input;
        AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
        if (ivClearInput == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = AppResources.DrawableRes.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = AppResources.DrawableRes.btn_ok;
        TextView btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = AppResources.DrawableRes.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootLayout is passed twice so that rootView and clEdit share one object. The remaining
        // arguments follow the lookup order.
        return new LayoutLantaRenEditDialogBinding(rootLayout, rootLayout, tvEdit, ivClearInput,
                tvTitle, btnOk, btnCancel);
    }
}
