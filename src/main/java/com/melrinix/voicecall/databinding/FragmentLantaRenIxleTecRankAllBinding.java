/*
 * Binds fragment_voice_room_grab_sing_rank_all, a layout rooted in a LinearLayout, to named
 * fields. inflate builds the tree and calls bind, which casts the root first, then fetches six
 * children by id and throws a NullPointerException naming the first id not found. The constructor
 * stores the root twice, as rootLayout and contentLayout.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentLantaRenIxleTecRankAllBinding implements ViewBinding {
    /**
     * Same object as rootLayout: bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Comes from rank_title_text.
     */
    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final View dividerView;

    /**
     * Comes from content_list.
     */
    @NonNull
    public final RecyclerView rankList;

    /**
     * Comes from content_bar.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Comes from close_button.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Parameter order matches bind's positional call; rootLayout and contentLayout come first and
     * receive the same root view.
     */
    public FragmentLantaRenIxleTecRankAllBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleLabel, @NonNull EditText searchInput,
            @NonNull View dividerView, @NonNull RecyclerView rankList, @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout headerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleLabel = titleLabel;
        this.searchInput = searchInput;
        this.dividerView = dividerView;
        this.rankList = rankList;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLantaRenIxleTecRankAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent still supplies layout params, then adds to parent
        // only when asked; parent must be non-null in that case.
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_grab_sing_rank_all, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentLantaRenIxleTecRankAllBinding bind(@NonNull View rootView) {
        int id;
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when every child exists.
        LinearLayout rankListLayout = (LinearLayout)rootView;
        id = AppResources.DrawableRes.rank_title_text;
        TextView rankTitleText = ViewBindings.findChildViewById(rootView, id);
        if(rankTitleText != null) {
            id = AppResources.DrawableRes.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if(searchInput != null) {
                id = AppResources.DrawableRes.divider_view;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if(dividerView != null) {
                    id = AppResources.DrawableRes.content_list;
                    RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
                    if(contentList != null) {
                        id = AppResources.DrawableRes.close_button;
                        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                        if(closeButton != null) {
                            id = AppResources.DrawableRes.content_bar;
                            ConstraintLayout contentBar = ViewBindings.findChildViewById(rootView, id);
                            if(contentBar != null) {
                                return new FragmentLantaRenIxleTecRankAllBinding((LinearLayout)rootView, rankListLayout, rankTitleText, searchInput, dividerView, contentList, closeButton, contentBar);
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null; for example, if divider_view is absent,
        // rank_title_text and search_input were found and divider_view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent and no attaching; the root is returned without layout params.
     */
    @NonNull
    public static FragmentLantaRenIxleTecRankAllBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentLantaRenIxleTecRankAllBinding.inflate(inflater, null, false);
    }
}
