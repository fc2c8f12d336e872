/*
 * Binds a song-pack item layout whose LinearLayout root holds one required title TextView. inflate
 * and inflateAndAttach inflate the layout and pass its root to bind, which returns the binding or
 * throws naming the title view if it is absent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVocieRoomIxleTecSongPacksItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    public LayoutVocieRoomIxleTecSongPacksItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVocieRoomIxleTecSongPacksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the row is added with addView
     * after inflating.
     */
    @NonNull
    public static LayoutVocieRoomIxleTecSongPacksItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.layoutVocieRoomIxleTecSongPacksItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVocieRoomIxleTecSongPacksItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // contentLayout is the root itself cast to LinearLayout, so rootView and contentLayout
            // always refer to one object, and any other root type throws ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // With a single lookup, a break can only leave id set to idPackTitleText.
            id = AppResources.IdRes.idPackTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutVocieRoomIxleTecSongPacksItemBinding((LinearLayout) rootView, contentLayout,
                    titleText);
        }
        // The name of that id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
