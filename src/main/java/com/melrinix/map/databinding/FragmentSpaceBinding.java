/*
 * Gives the space screen typed handles on the twenty child views of one inflated fragment_space
 * tree. Callers inflate through either overload, both of which end in bind, or call bind on a tree
 * they inflated themselves. bind looks the ids up in character order of their names and stops with
 * a throw at the first one absent; otherwise it passes all twenty views to the private
 * constructor. An instance therefore never holds a null field, and the root must be a
 * ConstraintLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * The views of fragment_space that the space page (SpaceFragment) bind, plus the root.
 */
public final class FragmentSpaceBinding implements ViewBinding {
    /**
     * Returned by getRoot as the top of the tree; all twenty public fields are views found below
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appCompatImageView1;

    /**
     * groupSpaceEdit, groupSpaceFollow and groupSpaceOtherUser are ConstraintLayout Groups;
     * setting the visibility of one applies it to each view that group references in the layout.
     */
    @NonNull
    public final Group groupSpaceEdit;

    @NonNull
    public final Group groupSpaceFollow;

    @NonNull
    public final Group groupSpaceOtherUser;

    /**
     * imageView11 is declared and looked up before imageView2 and imageView9 because the names are
     * ordered character by character, and '1' sorts before '2' and '9'.
     */
    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView9;

    /**
     * The ImageView fields accept any ImageView subclass the layout uses under these ids; a view
     * outside that hierarchy makes bind throw ClassCastException instead.
     */
    @NonNull
    public final ImageView ivSpaceClose;

    @NonNull
    public final ImageView ivSpaceFollowing;

    @NonNull
    public final ImageView ivSpaceLocationMap;

    @NonNull
    public final ImageView ivSpaceMoreShare;

    @NonNull
    public final ImageView ivSpaceMoreSocial;

    @NonNull
    public final ImageView ivSpacePublish;

    @NonNull
    public final ImageView ivSpaceRankIcon;

    @NonNull
    public final ImageView ivSpaceTeam;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvSpaceRankHot;

    /**
     * vSpaceMoreBg, view2 and view5 are plain View, so their lookups cannot fail on the view's
     * class, only on an absent id.
     */
    @NonNull
    public final View vSpaceMoreBg;

    @NonNull
    public final View view2;

    @NonNull
    public final View view5;

    /**
     * Private, so passing bind's checks is the only way an instance comes to exist.
     */
    private FragmentSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appCompatImageView1, @NonNull Group groupSpaceEdit, @NonNull Group groupSpaceFollow, @NonNull Group groupSpaceOtherUser, @NonNull ImageView imageView11, @NonNull ImageView imageView2, @NonNull ImageView imageView9, @NonNull ImageView ivSpaceClose, @NonNull ImageView ivSpaceFollowing, @NonNull ImageView ivSpaceLocationMap, @NonNull ImageView ivSpaceMoreShare, @NonNull ImageView ivSpaceMoreSocial, @NonNull ImageView ivSpacePublish, @NonNull ImageView ivSpaceRankIcon, @NonNull ImageView ivSpaceTeam, @NonNull TextView textView2, @NonNull TextView tvSpaceRankHot, @NonNull View vSpaceMoreBg, @NonNull View view2, @NonNull View view5) {
        this.rootView = rootView;
        this.appCompatImageView1 = appCompatImageView1;
        this.groupSpaceEdit = groupSpaceEdit;
        this.groupSpaceFollow = groupSpaceFollow;
        this.groupSpaceOtherUser = groupSpaceOtherUser;
        this.imageView11 = imageView11;
        this.imageView2 = imageView2;
        this.imageView9 = imageView9;
        this.ivSpaceClose = ivSpaceClose;
        this.ivSpaceFollowing = ivSpaceFollowing;
        this.ivSpaceLocationMap = ivSpaceLocationMap;
        this.ivSpaceMoreShare = ivSpaceMoreShare;
        this.ivSpaceMoreSocial = ivSpaceMoreSocial;
        this.ivSpacePublish = ivSpacePublish;
        this.ivSpaceRankIcon = ivSpaceRankIcon;
        this.ivSpaceTeam = ivSpaceTeam;
        this.textView2 = textView2;
        this.tvSpaceRankHot = tvSpaceRankHot;
        this.vSpaceMoreBg = vSpaceMoreBg;
        this.view2 = view2;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the top element's layout_ attributes unused and the view
        // unattached; the caller must add it somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the new root that bind
        // must receive. The parent only picks the LayoutParams class, and addView then attaches
        // the view. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceBinding bind(@NonNull View rootView) {
        // The 0 is never reported: the first statement in the block overwrites it, and each later
        // step sets id before its lookup.
        int id = 0;
        // A null from any lookup breaks out of this labeled block to the throw. Success returns
        // from inside the block, so code after it runs only on failure.
        missing: {
            id = R.id.app_compat_image_view1;
            // findChildViewById searches beneath rootView and returns null when nothing there
            // carries the id.
            ImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView1 == null) {
                break missing;
            }
            id = R.id.group_space_edit;
            Group groupSpaceEdit = ViewBindings.findChildViewById(rootView, id);
            if (groupSpaceEdit == null) {
                break missing;
            }
            id = R.id.group_space_follow;
            Group groupSpaceFollow = ViewBindings.findChildViewById(rootView, id);
            if (groupSpaceFollow == null) {
                break missing;
            }
            id = R.id.group_space_other_user;
            Group groupSpaceOtherUser = ViewBindings.findChildViewById(rootView, id);
            if (groupSpaceOtherUser == null) {
                break missing;
            }
            id = R.id.image_view11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missing;
            }
            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missing;
            }
            id = R.id.image_view9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missing;
            }
            id = R.id.iv_space_close;
            ImageView ivSpaceClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceClose == null) {
                break missing;
            }
            id = R.id.iv_space_following;
            ImageView ivSpaceFollowing = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceFollowing == null) {
                break missing;
            }
            id = R.id.iv_space_location_map;
            ImageView ivSpaceLocationMap = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceLocationMap == null) {
                break missing;
            }
            id = R.id.iv_space_more_share;
            ImageView ivSpaceMoreShare = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceMoreShare == null) {
                break missing;
            }
            id = R.id.iv_space_more_social;
            ImageView ivSpaceMoreSocial = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceMoreSocial == null) {
                break missing;
            }
            id = R.id.iv_space_publish;
            ImageView ivSpacePublish = ViewBindings.findChildViewById(rootView, id);
            if (ivSpacePublish == null) {
                break missing;
            }
            id = R.id.iv_space_rank_icon;
            ImageView ivSpaceRankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceRankIcon == null) {
                break missing;
            }
            id = R.id.iv_space_team;
            ImageView ivSpaceTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivSpaceTeam == null) {
                break missing;
            }
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missing;
            }
            id = R.id.tv_space_rank_hot;
            TextView tvSpaceRankHot = ViewBindings.findChildViewById(rootView, id);
            if (tvSpaceRankHot == null) {
                break missing;
            }
            id = R.id.v_space_more_bg;
            View vSpaceMoreBg = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceMoreBg == null) {
                break missing;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missing;
            }
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missing;
            }
            // Runs once all twenty views are found; the cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new FragmentSpaceBinding((ConstraintLayout) rootView, appCompatImageView1, groupSpaceEdit, groupSpaceFollow, groupSpaceOtherUser, imageView11, imageView2, imageView9, ivSpaceClose, ivSpaceFollowing, ivSpaceLocationMap, ivSpaceMoreShare, ivSpaceMoreSocial, ivSpacePublish, ivSpaceRankIcon, ivSpaceTeam, textView2, tvSpaceRankHot, vSpaceMoreBg, view2, view5);
        }
        // Example: if only v_space_more_bg is absent, the seventeen lookups before it succeed and
        // the eighteenth breaks with id on it, so view2 and view5 are never checked. The message
        // carries the full package:id/v_space_more_bg resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
