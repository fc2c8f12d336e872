/*
 * Binds the eight views of dialog_user_badge_wear: three numbered pairs of ImageViews for the worn
 * slots, a RecyclerView and a ViewPager2. inflate builds the tree and hands its root to bind. bind
 * checks the ids in slot order 1 to 3 and then the list and pager, throwing on the first absent
 * one. Unlike the other bindings here, the root and getRoot are a LinearLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvobex.space.R;

/**
 * The badge wearing sheet (layout dialog_user_badge_wear): three worn slots (icon and take-off mark), the category titles and the badge pages. Written from UserBadgeWearDialog.
 */
public final class DialogUserBadgeWearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each slot N has an ivLayoutBadgeN and a tvLayoutBadgeN, bound to the iv_layout_badgeN and
     * tv_layout_badgeN ids. Both are ImageViews.
     */
    @NonNull
    public final ImageView ivLayoutBadge1;

    @NonNull
    public final ImageView tvLayoutBadge1;

    @NonNull
    public final ImageView ivLayoutBadge2;

    @NonNull
    public final ImageView tvLayoutBadge2;

    @NonNull
    public final ImageView ivLayoutBadge3;

    @NonNull
    public final ImageView tvLayoutBadge3;

    /**
     * badgeList is bound to dialog_user_badge_wear_badge_list, and badgePager to
     * dialog_user_badge_wear_badge_pager.
     */
    @NonNull
    public final RecyclerView badgeList;

    @NonNull
    public final ViewPager2 badgePager;

    /**
     * Takes the views in lookup order: slot 1's two views, then slot 2's, then slot 3's, then the
     * list and the pager.
     */
    private DialogUserBadgeWearBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLayoutBadge1, @NonNull ImageView tvLayoutBadge1, @NonNull ImageView ivLayoutBadge2, @NonNull ImageView tvLayoutBadge2, @NonNull ImageView ivLayoutBadge3, @NonNull ImageView tvLayoutBadge3, @NonNull RecyclerView badgeList, @NonNull ViewPager2 badgePager) {
        this.rootView = rootView;
        this.ivLayoutBadge1 = ivLayoutBadge1;
        this.tvLayoutBadge1 = tvLayoutBadge1;
        this.ivLayoutBadge2 = ivLayoutBadge2;
        this.tvLayoutBadge2 = tvLayoutBadge2;
        this.ivLayoutBadge3 = ivLayoutBadge3;
        this.tvLayoutBadge3 = tvLayoutBadge3;
        this.badgeList = badgeList;
        this.badgePager = badgePager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed in by bind, which contains all eight bound views.
        return rootView;
    }

    @NonNull
    public static DialogUserBadgeWearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserBadgeWearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_badge_wear, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogUserBadgeWearBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks out with id still holding the id just tried.
        missingId: {
            id = R.id.dialog_user_badge_wear_iv_layout_badge1;
            ImageView ivLayoutBadge1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayoutBadge1 == null) {
                break missingId;
            }
            id = R.id.dialog_user_badge_wear_tv_layout_badge1;
            ImageView tvLayoutBadge1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutBadge1 == null) {
                break missingId;
            }
            id = R.id.dialog_user_badge_wear_iv_layout_badge2;
            ImageView ivLayoutBadge2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayoutBadge2 == null) {
                break missingId;
            }
            id = R.id.dialog_user_badge_wear_tv_layout_badge2;
            ImageView tvLayoutBadge2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutBadge2 == null) {
                break missingId;
            }
            id = R.id.dialog_user_badge_wear_iv_layout_badge3;
            ImageView ivLayoutBadge3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayoutBadge3 == null) {
                break missingId;
            }
            // If, say, dialog_user_badge_wear_tv_layout_badge3 is absent, five lookups succeed
            // first, and this sixth break leaves the list and pager unchecked.
            id = R.id.dialog_user_badge_wear_tv_layout_badge3;
            ImageView tvLayoutBadge3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLayoutBadge3 == null) {
                break missingId;
            }
            id = R.id.dialog_user_badge_wear_badge_list;
            RecyclerView badgeList = ViewBindings.findChildViewById(rootView, id);
            if (badgeList == null) {
                break missingId;
            }
            id = R.id.dialog_user_badge_wear_badge_pager;
            ViewPager2 badgePager = ViewBindings.findChildViewById(rootView, id);
            if (badgePager == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the layout's root view is a
            // LinearLayout.
            return new DialogUserBadgeWearBinding((LinearLayout) rootView, ivLayoutBadge1, tvLayoutBadge1, ivLayoutBadge2, tvLayoutBadge2, ivLayoutBadge3, tvLayoutBadge3, badgeList, badgePager);
        }
        // getResourceName turns the int id into a package-qualified id/ name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
