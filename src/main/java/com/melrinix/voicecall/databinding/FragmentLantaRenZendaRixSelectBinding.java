/*
 * Binds a ConstraintLayout-rooted layout that holds two RecyclerViews, four text views, a back
 * image and a LinearLayout. bind looks up eight descendants by id and takes the root itself as
 * contentLayout. The first missing id ends the chain with a NullPointerException naming it, and
 * inflate only loads the layout before calling bind.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class FragmentLantaRenZendaRixSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final TextView headerText;
    /**
     * Not a separate view: bind fills it with the root, so contentLayout and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    /**
     * The root arrives twice, as rootView and as contentLayout, because bind passes the same cast
     * reference for both.
     */
    public FragmentLantaRenZendaRixSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull RecyclerView firstList, @NonNull TextView headerText, @NonNull ConstraintLayout contentLayout, @NonNull ImageView backImage, @NonNull LinearLayout footerLayout, @NonNull RecyclerView secondList, @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstList = firstList;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.footerLayout = footerLayout;
        this.secondList = secondList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLantaRenZendaRixSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_sea_turtle_soup_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLantaRenZendaRixSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Resolves ids in a fixed order under the root: the two lists are found separately, with the
     * header text between them and the labels last.
     */
    @NonNull
    public static FragmentLantaRenZendaRixSelectBinding bind(@NonNull View rootView) {
        int id = AppResources.IdRes.select_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = AppResources.IdRes.select_first_list;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstList != null) {
                id = AppResources.IdRes.select_header_text;
                TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    // Taken from the root rather than by id, because findChildViewById only
                    // searches below the root. The cast runs here, before backImage is looked up,
                    // so a root of another class throws ClassCastException even if later ids are
                    // missing.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = AppResources.IdRes.select_back_image;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (backImage != null) {
                        id = AppResources.IdRes.select_footer_layout;
                        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            id = AppResources.IdRes.select_second_list;
                            // Example: if select_second_list is absent, the two labels are never
                            // searched and the message names select_second_list.
                            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (secondList != null) {
                                id = AppResources.IdRes.select_first_label;
                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (firstLabel != null) {
                                    id = AppResources.IdRes.select_second_label;
                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondLabel != null) {
                                        // Reached only after the eight lookups and the root cast
                                        // succeed.
                                        return new FragmentLantaRenZendaRixSelectBinding(contentLayout, titleText, firstList, headerText,
                                                contentLayout, backImage, footerLayout, secondList, firstLabel, secondLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; a failed root cast above never lands here,
        // since it throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
