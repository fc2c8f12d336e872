/*
 * Inflates the layout resource layout_voice_room_grab_sing_dialog, or binds a root that is already
 * inflated, and exposes its ConstraintLayout root and five required child views as final fields.
 * Both inflate overloads go through bind. bind looks up the children in a fixed order and throws
 * NullPointerException naming the first id that is missing. Three of its ids, cancel_btn,
 * content_layout and ok_btn, are the same ids that LayoutLantaRenCommonDialogBinding binds to
 * cancelBtn, content and okBtn.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Here nameText is the view with id cancel_btn, rlTao is content_layout and tv is ok_btn. The
 * field names do not reflect the ids.
 */
public final class LayoutLantaRenIxleTecDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llSinger;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rlTao;
    @NonNull
    public final TextView tv;

    /**
     * nameText and tv are both TextViews and are matched to their parameters only by position.
     * Reversing them here or in bind would swap the two views silently.
     */
    public LayoutLantaRenIxleTecDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image, @NonNull LinearLayout llSinger, @NonNull TextView nameText,
            @NonNull RelativeLayout rlTao, @NonNull TextView tv) {
        this.rootView = rootView;
        this.image = image;
        this.llSinger = llSinger;
        this.nameText = nameText;
        this.rlTao = rlTao;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenIxleTecDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenIxleTecDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this dialog's root rather than parent, and
        // bind can cast and search that root.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_grab_sing_dialog, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenIxleTecDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // Lookups stop at the first miss. If image is missing, ll_singer and the ids after it are
        // never checked.
        missingId: {
            id = AppResources.DrawableRes.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.ll_singer;
            LinearLayout llSinger = ViewBindings.findChildViewById(rootView, id);
            if (llSinger == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.cancel_btn;
            // The view with id cancel_btn must be a TextView, or the assignment throws
            // ClassCastException.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.content_layout;
            RelativeLayout rlTao = ViewBindings.findChildViewById(rootView, id);
            if (rlTao == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.ok_btn;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Arguments follow the
            // constructor's parameter order.
            return new LayoutLantaRenIxleTecDialogBinding((ConstraintLayout) rootView, image, llSinger,
                    nameText, rlTao, tv);
        }
        // The full name of the missing id is resolved for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
