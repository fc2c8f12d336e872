/*
 * Inflates the layout resource layout_voice_room_current_user_popup, or binds a root that is
 * already inflated, and exposes its ConstraintLayout root and twelve required child views as final
 * fields. Both inflate overloads lead into bind. bind resolves the children in a fixed order,
 * reports the first missing id through a NullPointerException, and otherwise builds the binding
 * through the positional constructor. Ten of its ids are the same as those used by
 * LayoutLantaRenCommonAcccountPopupBinding. This class binds them to differently named fields and
 * adds user_id_text and nick_name_text.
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
 * Field names partly differ from their ids. mHeadPhoto is head_photo, mId is user_id_text,
 * mLocationLayout is location_layout, mPhotoLayout is photo_layout and mUserLevel is
 * user_level_text.
 */
public final class LayoutLantaRenCurrentUserPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clickArea;
    @NonNull
    public final BadgeView headerBadge;
    @NonNull
    public final View iconRedDotView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout levelLayout;
    @NonNull
    public final ShapeableImageView mHeadPhoto;
    @NonNull
    public final TextView mId;
    @NonNull
    public final LinearLayout mLocationLayout;
    @NonNull
    public final TextView mLocationText;
    @NonNull
    public final LinearLayout mPhotoLayout;
    @NonNull
    public final TextView mUserLevel;
    @NonNull
    public final TextView nickNameText;

    /**
     * The parameters include five LinearLayouts and four TextViews. They are matched only by
     * position, so bind has to pass them in exactly this order to keep, for example, mLocationText
     * and mUserLevel from being swapped silently.
     */
    public LayoutLantaRenCurrentUserPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clickArea, @NonNull BadgeView headerBadge,
            @NonNull View iconRedDotView, @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout levelLayout, @NonNull ShapeableImageView mHeadPhoto,
            @NonNull TextView mId, @NonNull LinearLayout mLocationLayout,
            @NonNull TextView mLocationText, @NonNull LinearLayout mPhotoLayout,
            @NonNull TextView mUserLevel, @NonNull TextView nickNameText) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.headerBadge = headerBadge;
        this.iconRedDotView = iconRedDotView;
        this.infoLayout = infoLayout;
        this.levelLayout = levelLayout;
        this.mHeadPhoto = mHeadPhoto;
        this.mId = mId;
        this.mLocationLayout = mLocationLayout;
        this.mLocationText = mLocationText;
        this.mPhotoLayout = mPhotoLayout;
        this.mUserLevel = mUserLevel;
        this.nickNameText = nickNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenCurrentUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenCurrentUserPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the popup root and not parent. parent
        // is still used to resolve the root's layout attributes.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_current_user_popup, parent, false);
        // attachToParent true combined with a null parent throws NullPointerException when addView
        // is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenCurrentUserPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // Twelve lookups run in the order of the constructor arguments. The first miss leaves id
        // set to that view's id. For example, a missing user_id_text is reported even when the
        // five views after it are also absent.
        missingId: {
            id = AppResources.DrawableRes.click_area;
            // The search covers only descendants of rootView. A matching view of the wrong class
            // throws ClassCastException here instead of being treated as missing.
            LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.header_badge;
            BadgeView headerBadge = ViewBindings.findChildViewById(rootView, id);
            if (headerBadge == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.icon_red_dot_view;
            View iconRedDotView = ViewBindings.findChildViewById(rootView, id);
            if (iconRedDotView == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.level_layout;
            LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.head_photo;
            ShapeableImageView mHeadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (mHeadPhoto == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.user_id_text;
            TextView mId = ViewBindings.findChildViewById(rootView, id);
            if (mId == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.location_layout;
            LinearLayout mLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLocationLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.location_text;
            TextView mLocationText = ViewBindings.findChildViewById(rootView, id);
            if (mLocationText == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.photo_layout;
            LinearLayout mPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPhotoLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.user_level_text;
            TextView mUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (mUserLevel == null) {
                break missingId;
            }

            // nick_name_text is checked last, so it is reported only when all eleven views before
            // it were found.
            id = AppResources.DrawableRes.nick_name_text;
            TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of any other class throws
            // ClassCastException only after all twelve children have been found.
            return new LayoutLantaRenCurrentUserPopupBinding((ConstraintLayout) rootView, clickArea,
                    headerBadge, iconRedDotView, infoLayout, levelLayout, mHeadPhoto, mId,
                    mLocationLayout, mLocationText, mPhotoLayout, mUserLevel, nickNameText);
        }
        // The missing id is turned into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
