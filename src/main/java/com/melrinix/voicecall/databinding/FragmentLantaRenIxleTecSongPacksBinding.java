/*
 * Binds the fragment_voice_room_grab_sing_song_packs layout. bind finds the cancel_id image and
 * the recycler_view list below the root and builds the binding, and both inflate methods lead into
 * bind. The root is stored twice, as rootView and as cardRoot, and each of the two children also
 * gets a second field. Every field here therefore refers to one of three views.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLantaRenIxleTecSongPacksBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancelId;

    /**
     * The same object as rootView, not a separate child. bind sets it from a cast of the root
     * rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout cardRoot;

    /**
     * Bound from the view with id recycler_view.
     */
    @NonNull
    public final RecyclerView rvPacks;
    /** The rvPacks view, under the name its dialog gives it. */
    @NonNull
    public final RecyclerView recyclerView;

    /** The cancelId view, under the name its dialog gives it. */
    @NonNull
    public final ImageView imageView;


    public FragmentLantaRenIxleTecSongPacksBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cancelId, @NonNull ConstraintLayout cardRoot,
            @NonNull RecyclerView rvPacks) {
        // The paired assignments below share objects: cardRoot is rootView, recyclerView is
        // rvPacks and imageView is cancelId.
        this.rootView = rootView;
        this.cancelId = cancelId;
        this.cardRoot = cardRoot;
        this.rvPacks = rvPacks;
        this.recyclerView = rvPacks;
        this.imageView = cancelId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLantaRenIxleTecSongPacksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLantaRenIxleTecSongPacksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view only in the branch below. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_room_grab_sing_song_packs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two children are required, and cancel_id is checked before recycler_view. A layout
     * missing both is therefore reported as missing cancel_id.
     */
    @NonNull
    public static FragmentLantaRenIxleTecSongPacksBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.cancel_id;
            ImageView cancelId = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            // Needs no lookup or null check, since this is the top view itself, which
            // findChildViewById would not return.
            ConstraintLayout cardRoot = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView rvPacks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPacks == null) {
                break missingId;
            }

            return new FragmentLantaRenIxleTecSongPacksBinding((ConstraintLayout) rootView,
                    cancelId, cardRoot, rvPacks);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning a binding without its list or close image.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
