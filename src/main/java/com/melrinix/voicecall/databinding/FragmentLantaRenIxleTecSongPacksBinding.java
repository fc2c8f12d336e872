package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the song-packs layout. Only cancel_id and recycler_view are required children.
 */
public final class FragmentLantaRenIxleTecSongPacksBinding implements b_2 {

    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final ImageView cancelId;

    @p0_2
    public final ConstraintLayout cardRoot;

    @p0_2
    public final RecyclerView rvPacks;

    public FragmentLantaRenIxleTecSongPacksBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 ImageView cancelId, @p0_2 ConstraintLayout cardRoot,
            @p0_2 RecyclerView rvPacks) {
        this.rootView = rootView;
        this.cancelId = cancelId;
        this.cardRoot = cardRoot;
        this.rvPacks = rvPacks;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return rootView;
    }

    @p0_2
    public static FragmentLantaRenIxleTecSongPacksBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentLantaRenIxleTecSongPacksBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies LayoutParams and the inflated view
        // itself is returned.
        View root = inflater.inflate(R.layout.fragment_voice_room_grab_sing_song_packs, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentLantaRenIxleTecSongPacksBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.cancel_id;
            ImageView cancelId = (ImageView) c_2.a(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            // cardRoot is the root itself, not a child, so cardRoot and rootView always refer to
            // the same object and cardRoot needs no null check.
            ConstraintLayout cardRoot = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView rvPacks = (RecyclerView) c_2.a(rootView, id);
            if (rvPacks == null) {
                break missingId;
            }

            return new FragmentLantaRenIxleTecSongPacksBinding((ConstraintLayout) rootView,
                    cancelId, cardRoot, rvPacks);
        }
        // id holds the first missing child's id, either cancel_id or recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
