package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the income rank layout. Several fields are filled from ids whose names differ from
 * the field names.
 */
public final class FragmentLantaRenIncomeRankBinding implements b_2 {

    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final ImageView cancel;

    @p0_2
    public final AppCompatImageView avatarIdSup1;

    @p0_2
    public final View containerAvatarMeta;

    @p0_2
    public final ImageView coinIdRcp;

    @p0_2
    public final TextView nameId;

    @p0_2
    public final ImageView crownIcon;

    @p0_2
    public final RecyclerView rvRanking;

    @p0_2
    public final TextView rankIdMvp;

    @p0_2
    public final ConstraintLayout root;

    @p0_2
    public final TextView coinsId;

    @p0_2
    public final ShapeableImageView avatarId;

    @p0_2
    public final TextView roomTitleId;

    public FragmentLantaRenIncomeRankBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 ImageView cancel,
            @p0_2 AppCompatImageView avatarIdSup1, @p0_2 View containerAvatarMeta,
            @p0_2 ImageView coinIdRcp, @p0_2 TextView nameId, @p0_2 ImageView crownIcon,
            @p0_2 RecyclerView rvRanking, @p0_2 TextView rankIdMvp,
            @p0_2 ConstraintLayout root, @p0_2 TextView coinsId,
            @p0_2 ShapeableImageView avatarId, @p0_2 TextView roomTitleId) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.avatarIdSup1 = avatarIdSup1;
        this.containerAvatarMeta = containerAvatarMeta;
        this.coinIdRcp = coinIdRcp;
        this.nameId = nameId;
        this.crownIcon = crownIcon;
        this.rvRanking = rvRanking;
        this.rankIdMvp = rankIdMvp;
        this.root = root;
        this.coinsId = coinsId;
        this.avatarId = avatarId;
        this.roomTitleId = roomTitleId;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return rootView;
    }

    @p0_2
    public static FragmentLantaRenIncomeRankBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentLantaRenIncomeRankBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root; attaching, if asked,
        // happens below.
        View root = inflater.inflate(R.layout.fragment_voice_room_income_rank, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentLantaRenIncomeRankBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = (ImageView) c_2.a(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // avatarIdSup1 is filled from arrow_icon. Keep that pairing when renaming either one.
            id = R.id.arrow_icon;
            AppCompatImageView avatarIdSup1 = (AppCompatImageView) c_2.a(rootView, id);
            if (avatarIdSup1 == null) {
                break missingId;
            }

            // containerAvatarMeta is filled from header_separator with no cast, so any View type
            // at that id is accepted.
            id = R.id.header_separator;
            View containerAvatarMeta = c_2.a(rootView, id);
            if (containerAvatarMeta == null) {
                break missingId;
            }

            id = R.id.coin_id_rcp;
            ImageView coinIdRcp = (ImageView) c_2.a(rootView, id);
            if (coinIdRcp == null) {
                break missingId;
            }

            id = R.id.name_id;
            TextView nameId = (TextView) c_2.a(rootView, id);
            if (nameId == null) {
                break missingId;
            }

            id = R.id.crown_icon;
            ImageView crownIcon = (ImageView) c_2.a(rootView, id);
            if (crownIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView rvRanking = (RecyclerView) c_2.a(rootView, id);
            if (rvRanking == null) {
                break missingId;
            }

            id = R.id.rank_id_mvp;
            TextView rankIdMvp = (TextView) c_2.a(rootView, id);
            if (rankIdMvp == null) {
                break missingId;
            }

            // root is the view bound from R.id.root and rootView is the view passed in; they are
            // separate fields. A view at this id that is not a ConstraintLayout throws
            // ClassCastException.
            id = R.id.root;
            ConstraintLayout root = (ConstraintLayout) c_2.a(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.coins_id;
            TextView coinsId = (TextView) c_2.a(rootView, id);
            if (coinsId == null) {
                break missingId;
            }

            // avatarId must be a ShapeableImageView; a plain ImageView at avatar_id fails the
            // cast.
            id = R.id.avatar_id;
            ShapeableImageView avatarId = (ShapeableImageView) c_2.a(rootView, id);
            if (avatarId == null) {
                break missingId;
            }

            id = R.id.room_title_id;
            TextView roomTitleId = (TextView) c_2.a(rootView, id);
            if (roomTitleId == null) {
                break missingId;
            }

            // The root cast happens only once all twelve children are present.
            return new FragmentLantaRenIncomeRankBinding((ConstraintLayout) rootView, cancel,
                    avatarIdSup1, containerAvatarMeta, coinIdRcp, nameId, crownIcon, rvRanking,
                    rankIdMvp, root, coinsId, avatarId, roomTitleId);
        }
        // The message names the first missing id in the order checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
