package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.voicecall.widget.StrokeTextView;

import res.R;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the child views of the grab-sing rank layout. Every field is final, so after construction
 * the binding always points at the same views.
 */
public final class FragmentLantaRenIxleTecRankBinding implements b_2 {

    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final StrokeTextView cancelId;

    @p0_2
    public final LinearLayout containerTwo;

    @p0_2
    public final TextView coinsIdOne;

    @p0_2
    public final LinearLayout containerOne;

    @p0_2
    public final TextView coinsIdTwo;

    @p0_2
    public final LinearLayout containerThree;

    @p0_2
    public final ImageView avatarIdThree;

    @p0_2
    public final TextView coinsIdThree;

    @p0_2
    public final RecyclerView rvRanking;

    @p0_2
    public final ImageView crownIdOne;

    @p0_2
    public final ShapeableImageView avatarIdOne;

    @p0_2
    public final LinearLayout containerAvatarOne;

    @p0_2
    public final ImageView avatarIdTwo;

    /**
     * Stores each view as given without checking it. Callers other than bind must pass views from
     * one inflated tree themselves.
     */
    public FragmentLantaRenIxleTecRankBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 StrokeTextView cancelId, @p0_2 LinearLayout containerTwo,
            @p0_2 TextView coinsIdOne, @p0_2 LinearLayout containerOne,
            @p0_2 TextView coinsIdTwo, @p0_2 LinearLayout containerThree,
            @p0_2 ImageView avatarIdThree, @p0_2 TextView coinsIdThree,
            @p0_2 RecyclerView rvRanking, @p0_2 ImageView crownIdOne,
            @p0_2 ShapeableImageView avatarIdOne, @p0_2 LinearLayout containerAvatarOne,
            @p0_2 ImageView avatarIdTwo) {
        this.rootView = rootView;
        this.cancelId = cancelId;
        this.containerTwo = containerTwo;
        this.coinsIdOne = coinsIdOne;
        this.containerOne = containerOne;
        this.coinsIdTwo = coinsIdTwo;
        this.containerThree = containerThree;
        this.avatarIdThree = avatarIdThree;
        this.coinsIdThree = coinsIdThree;
        this.rvRanking = rvRanking;
        this.crownIdOne = crownIdOne;
        this.avatarIdOne = avatarIdOne;
        this.containerAvatarOne = containerAvatarOne;
        this.avatarIdTwo = avatarIdTwo;
    }

    /**
     * Returns the root stored at construction and never builds a new view.
     */
    @Override
    @p0_2
    public ConstraintLayout i() {
        return rootView;
    }

    @p0_2
    public static FragmentLantaRenIxleTecRankBinding inflate(@p0_2 LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes have no container to build
        // LayoutParams from, and the view is never attached.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentLantaRenIxleTecRankBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. The parent then only supplies
        // LayoutParams, and the inflater returns the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_voice_room_grab_sing_rank, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentLantaRenIxleTecRankBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // Views are checked in this fixed order. When several are missing, only the first one,
        // starting with cancel_id, is named in the exception.
        missingId: {
            id = R.id.cancel_id;
            StrokeTextView cancelId = (StrokeTextView) c_2.a(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            id = R.id.container_two;
            LinearLayout containerTwo = (LinearLayout) c_2.a(rootView, id);
            if (containerTwo == null) {
                break missingId;
            }

            id = R.id.coins_id_one;
            TextView coinsIdOne = (TextView) c_2.a(rootView, id);
            if (coinsIdOne == null) {
                break missingId;
            }

            id = R.id.container_one;
            LinearLayout containerOne = (LinearLayout) c_2.a(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.coins_id_two;
            TextView coinsIdTwo = (TextView) c_2.a(rootView, id);
            if (coinsIdTwo == null) {
                break missingId;
            }

            id = R.id.container_three;
            LinearLayout containerThree = (LinearLayout) c_2.a(rootView, id);
            if (containerThree == null) {
                break missingId;
            }

            id = R.id.avatar_id_three;
            ImageView avatarIdThree = (ImageView) c_2.a(rootView, id);
            if (avatarIdThree == null) {
                break missingId;
            }

            id = R.id.coins_id_three;
            TextView coinsIdThree = (TextView) c_2.a(rootView, id);
            if (coinsIdThree == null) {
                break missingId;
            }

            // rvRanking is filled from the id recycler_view, not an id matching the field name.
            // Keep that pairing when renaming either one.
            id = R.id.recycler_view;
            RecyclerView rvRanking = (RecyclerView) c_2.a(rootView, id);
            if (rvRanking == null) {
                break missingId;
            }

            id = R.id.crown_id_one;
            ImageView crownIdOne = (ImageView) c_2.a(rootView, id);
            if (crownIdOne == null) {
                break missingId;
            }

            // avatarIdOne is filled from avatar_id; there is no avatar_id_one lookup.
            id = R.id.avatar_id;
            ShapeableImageView avatarIdOne = (ShapeableImageView) c_2.a(rootView, id);
            if (avatarIdOne == null) {
                break missingId;
            }

            id = R.id.container_avatar_one;
            LinearLayout containerAvatarOne = (LinearLayout) c_2.a(rootView, id);
            if (containerAvatarOne == null) {
                break missingId;
            }

            id = R.id.avatar_id_two;
            ImageView avatarIdTwo = (ImageView) c_2.a(rootView, id);
            if (avatarIdTwo == null) {
                break missingId;
            }

            // The root cast runs only after every child has been found. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view exception.
            return new FragmentLantaRenIxleTecRankBinding((ConstraintLayout) rootView, cancelId,
                    containerTwo, coinsIdOne, containerOne, coinsIdTwo, containerThree,
                    avatarIdThree, coinsIdThree, rvRanking, crownIdOne, avatarIdOne,
                    containerAvatarOne, avatarIdTwo);
        }
        // id still holds the value set just before the break, so the message names the view that
        // was missing, as a package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
