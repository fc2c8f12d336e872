/*
 * Inflates the layout resource layout_voice_room_common_acccount_popup, or accepts a root that is
 * already inflated, and exposes its ConstraintLayout root plus ten required child views as final
 * typed fields. Both inflate overloads lead into bind. bind looks up each child by id in a fixed
 * order, throws a NullPointerException naming the first id it cannot find, and otherwise passes
 * the views by position to the constructor. An instance only holds references, and getRoot returns
 * the same root object on every call.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field holds a direct reference to its view, so reading a field never searches the hierarchy
 * again. Field names do not follow the ids they are bound to: canvasLayout is the view with id
 * click_area, canvasPlayIcon is header_badge, llClose is location_layout, nickNameText is
 * location_text, teamLayout is photo_layout and tvSendMessage is user_level_text.
 */
public final class LayoutLantaRenCommonAcccountPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout canvasLayout;
    @NonNull
    public final BadgeView canvasPlayIcon;
    @NonNull
    public final View canvasPlayIconRedDot;
    @NonNull
    public final LinearLayout commonLayout;
    @NonNull
    public final LinearLayout familyLayout;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final LinearLayout teamLayout;
    @NonNull
    public final TextView tvSendMessage;

    /**
     * Arguments are positional, and several share a type: five are LinearLayouts and two are
     * TextViews. bind must therefore pass them in exactly this order, or views would be swapped
     * with no error.
     */
    public LayoutLantaRenCommonAcccountPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout canvasLayout, @NonNull BadgeView canvasPlayIcon,
            @NonNull View canvasPlayIconRedDot, @NonNull LinearLayout commonLayout,
            @NonNull LinearLayout familyLayout, @NonNull ShapeableImageView ivHead,
            @NonNull LinearLayout llClose, @NonNull TextView nickNameText,
            @NonNull LinearLayout teamLayout, @NonNull TextView tvSendMessage) {
        this.rootView = rootView;
        this.canvasLayout = canvasLayout;
        this.canvasPlayIcon = canvasPlayIcon;
        this.canvasPlayIconRedDot = canvasPlayIconRedDot;
        this.commonLayout = commonLayout;
        this.familyLayout = familyLayout;
        this.ivHead = ivHead;
        this.llClose = llClose;
        this.nickNameText = nickNameText;
        this.teamLayout = teamLayout;
        this.tvSendMessage = tvSendMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenCommonAcccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no container to be
        // resolved against until the caller attaches the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenCommonAcccountPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout attributes can be resolved against it.
        // attachToRoot stays false so that inflate returns the inflated root itself rather than
        // parent, and that root is what bind needs.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_common_acccount_popup, parent, false);
        // Passing true together with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenCommonAcccountPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // Lookups run in this order and stop at the first miss. For example, if click_area is
        // found but header_badge is not, the error names header_badge and the ids after it are
        // never checked.
        missingId: {
            id = AppResources.DrawableRes.click_area;
            // findChildViewById searches only the descendants of rootView and never matches
            // rootView itself. Its generic return is cast to the declared type, so a view of
            // another class with this id throws ClassCastException instead of breaking out.
            LinearLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
            if (canvasLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.header_badge;
            BadgeView canvasPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (canvasPlayIcon == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.icon_red_dot_view;
            View canvasPlayIconRedDot = ViewBindings.findChildViewById(rootView, id);
            if (canvasPlayIconRedDot == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.info_layout;
            LinearLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.level_layout;
            LinearLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.head_photo;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.location_layout;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.location_text;
            TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.photo_layout;
            LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.user_level_text;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root,
            // including a view passed straight to bind, throws ClassCastException.
            return new LayoutLantaRenCommonAcccountPopupBinding((ConstraintLayout) rootView, canvasLayout,
                    canvasPlayIcon, canvasPlayIconRedDot, commonLayout, familyLayout, ivHead, llClose,
                    nickNameText, teamLayout, tvSendMessage);
        }
        // getResourceName turns the id into its full package:type/entry name, so the message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
