package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Binding for the income rank detail layout. It reuses several ids from the income rank layout
 * with different field names and types.
 */
public final class FragmentLantaRenIncomeRankDetailBinding implements b_2 {

    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final ImageView cancelId;

    @p0_2
    public final TextView rankingValue;

    @p0_2
    public final TextView pointsValue;

    @p0_2
    public final View contributorSeparator;

    @p0_2
    public final AppCompatImageView arrowIcon;

    @p0_2
    public final View headerSeparator;

    @p0_2
    public final RecyclerView rveRankingInfo;

    @p0_2
    public final RelativeLayout root;

    @p0_2
    public final TextView diamondId;

    @p0_2
    public final TextView mvpRole;

    @p0_2
    public final ShapeableImageView avatarId;

    public FragmentLantaRenIncomeRankDetailBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 ImageView cancelId, @p0_2 TextView rankingValue,
            @p0_2 TextView pointsValue, @p0_2 View contributorSeparator,
            @p0_2 AppCompatImageView arrowIcon, @p0_2 View headerSeparator,
            @p0_2 RecyclerView rveRankingInfo, @p0_2 RelativeLayout root,
            @p0_2 TextView diamondId, @p0_2 TextView mvpRole,
            @p0_2 ShapeableImageView avatarId) {
        this.rootView = rootView;
        this.cancelId = cancelId;
        this.rankingValue = rankingValue;
        this.pointsValue = pointsValue;
        this.contributorSeparator = contributorSeparator;
        this.arrowIcon = arrowIcon;
        this.headerSeparator = headerSeparator;
        this.rveRankingInfo = rveRankingInfo;
        this.root = root;
        this.diamondId = diamondId;
        this.mvpRole = mvpRole;
        this.avatarId = avatarId;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return rootView;
    }

    @p0_2
    public static FragmentLantaRenIncomeRankDetailBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentLantaRenIncomeRankDetailBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is what gets bound and returned.
        View root = inflater.inflate(R.layout.fragment_voice_room_income_rank_detail, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentLantaRenIncomeRankDetailBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // cancelId is filled from R.id.cancel, not cancel_id as in the grab-sing layouts.
            id = R.id.cancel;
            ImageView cancelId = (ImageView) c_2.a(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            id = R.id.ranking_value;
            TextView rankingValue = (TextView) c_2.a(rootView, id);
            if (rankingValue == null) {
                break missingId;
            }

            id = R.id.points_value;
            TextView pointsValue = (TextView) c_2.a(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            // Both separators are taken as plain View with no cast, so any view type at these ids
            // is accepted.
            id = R.id.contributor_separator;
            View contributorSeparator = c_2.a(rootView, id);
            if (contributorSeparator == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            AppCompatImageView arrowIcon = (AppCompatImageView) c_2.a(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.header_separator;
            View headerSeparator = c_2.a(rootView, id);
            if (headerSeparator == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView rveRankingInfo = (RecyclerView) c_2.a(rootView, id);
            if (rveRankingInfo == null) {
                break missingId;
            }

            // Here root must be a RelativeLayout, unlike the ConstraintLayout cast for the same id
            // in the income rank layout. Another type throws ClassCastException.
            id = R.id.root;
            RelativeLayout root = (RelativeLayout) c_2.a(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.diamond_id;
            TextView diamondId = (TextView) c_2.a(rootView, id);
            if (diamondId == null) {
                break missingId;
            }

            // mvpRole is filled from coins_id. Keep that pairing when renaming either one.
            id = R.id.coins_id;
            TextView mvpRole = (TextView) c_2.a(rootView, id);
            if (mvpRole == null) {
                break missingId;
            }

            id = R.id.avatar_id;
            ShapeableImageView avatarId = (ShapeableImageView) c_2.a(rootView, id);
            if (avatarId == null) {
                break missingId;
            }

            // The root cast runs last, after all eleven children are found.
            return new FragmentLantaRenIncomeRankDetailBinding((ConstraintLayout) rootView,
                    cancelId, rankingValue, pointsValue, contributorSeparator, arrowIcon,
                    headerSeparator, rveRankingInfo, root, diamondId, mvpRole, avatarId);
        }
        // The message names only the first missing id in the order checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
