/*
 * Binds a message item layout with a LinearLayout root, a medal view, a nickname text, a user
 * avatar, a title text, an icon image and a time text. inflate and inflateAndAttach inflate the
 * layout and pass the root to bind, which resolves the six children in order and throws naming the
 * first missing one. The root is held twice, as rootView and as contentLayout.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.MedalView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVoiceMessageAitItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MedalView medalView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView timeText;

    /**
     * Stores each view as given; bind passes the root in both the rootView and contentLayout
     * positions.
     */
    public LayoutVoiceMessageAitItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull MedalView medalView,
            @NonNull TextView nameText, @NonNull ShapeableImageView avatar,
            @NonNull TextView titleText, @NonNull ImageView iconImage,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.medalView = medalView;
        this.nameText = nameText;
        this.avatar = avatar;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoiceMessageAitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the row is added by calling
     * addView on it after inflation.
     */
    @NonNull
    public static LayoutVoiceMessageAitItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.layoutVoiceMessageAitItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoiceMessageAitItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // contentLayout is the root cast to LinearLayout rather than a looked-up child, so it
            // is never null here and shares its object with rootView; a root of any other type
            // throws ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // id is updated before every lookup, so a break leaves it naming the first absent
            // view; with medal and nickname found but avatar absent, the throw reports
            // idUserAvatar.
            id = AppResources.IdRes.idMedalView;
            MedalView medalView = ViewBindings.findChildViewById(rootView, id);
            if (medalView == null) {
                break missingId;
            }

            id = AppResources.IdRes.idNicknameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idUserAvatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = AppResources.IdRes.idMessageTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idMessageIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = AppResources.IdRes.idMessageTimeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only once all six lookups returned views.
            return new LayoutVoiceMessageAitItemBinding((LinearLayout) rootView, contentLayout, medalView,
                    nameText, avatar, titleText, iconImage, timeText);
        }
        // getResourceName converts the stored id into the name shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
