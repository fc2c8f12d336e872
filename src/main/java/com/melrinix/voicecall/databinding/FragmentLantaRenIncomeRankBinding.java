/*
 * Binds the fragment_voice_room_income_rank layout to typed fields so callers reach its child
 * views without looking them up themselves. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * finds twelve required children by id and hands them to the constructor. The constructor also
 * looks up gift_rank_empty itself. Several views are stored twice, once under a field named after
 * the view and once under a second field holding the same object. A missing required child stops
 * binding with a NullPointerException that names its id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class FragmentLantaRenIncomeRankBinding implements ViewBinding {

    /**
     * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so
     * the layout's top element must be one or that cast throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /** The empty-list label (gift_rank_empty), which the screen shows when nobody is ranked. */
    @NonNull
    public final View giftRankEmpty;

    @NonNull
    public final ImageView cancel;

    /** cancel under the name its callers read. */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Bound from the view with id arrow_icon, not from an id matching this field's name.
     */
    @NonNull
    public final AppCompatImageView avatarIdSup1;

    /**
     * Bound from the view with id header_separator. It is typed as a plain View, so bind applies
     * no cast to it.
     */
    @NonNull
    public final View containerAvatarMeta;

    @NonNull
    public final ImageView coinIdRcp;

    @NonNull
    public final TextView nameId;

    /** nameId under the name its callers read. */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView crownIcon;

    /** crownIcon under the name its callers read. */
    @NonNull
    public final ImageView crownImage;

    /**
     * Bound from the view with id recycler_view.
     */
    @NonNull
    public final RecyclerView rvRanking;

    /** rvRanking under the name its callers read. */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rankIdMvp;

    /** rankIdMvp under the name its callers read. */
    @NonNull
    public final TextView rankText;

    /**
     * A child ConstraintLayout found by the id root inside the tree. It is a different object from
     * rootView, because findChildViewById searches only below the view it is given.
     */
    @NonNull
    public final ConstraintLayout root;

    /** root under the name its callers read. */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView coinsId;

    /** coinsId under the name its callers read. */
    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ShapeableImageView avatarId;

    /** avatarId under the name its callers read. */
    @NonNull
    public final ShapeableImageView userAvatar;

    @NonNull
    public final TextView roomTitleId;

    /**
     * Receives the children that bind has already found and checked for null. The one view it
     * looks up itself is gift_rank_empty, so that field is outside bind's missing-view check.
     */
    public FragmentLantaRenIncomeRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cancel,
            @NonNull AppCompatImageView avatarIdSup1, @NonNull View containerAvatarMeta,
            @NonNull ImageView coinIdRcp, @NonNull TextView nameId, @NonNull ImageView crownIcon,
            @NonNull RecyclerView rvRanking, @NonNull TextView rankIdMvp,
            @NonNull ConstraintLayout root, @NonNull TextView coinsId,
            @NonNull ShapeableImageView avatarId, @NonNull TextView roomTitleId) {
        this.rootView = rootView;
        // The lookup happens here rather than in bind, so a layout without gift_rank_empty does
        // not stop binding.
        this.giftRankEmpty = rootView.findViewById(R.id.gift_rank_empty);
        this.cancel = cancel;
        // This assignment and the paired ones below give one view two fields, with no copy made.
        // Text, listeners or visibility set through avatarImage therefore show on cancel, and the
        // same holds for the other pairs.
        this.avatarImage = cancel;
        this.avatarIdSup1 = avatarIdSup1;
        this.containerAvatarMeta = containerAvatarMeta;
        this.coinIdRcp = coinIdRcp;
        this.nameId = nameId;
        this.nameText = nameId;
        this.crownIcon = crownIcon;
        this.crownImage = crownIcon;
        this.rvRanking = rvRanking;
        this.recyclerView = rvRanking;
        this.rankIdMvp = rankIdMvp;
        this.rankText = rankIdMvp;
        this.root = root;
        this.containerLayout = root;
        this.coinsId = coinsId;
        this.scoreText = coinsId;
        this.avatarId = avatarId;
        this.userAvatar = avatarId;
        this.roomTitleId = roomTitleId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root are not applied and the
     * view is attached nowhere. The caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentLantaRenIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attach set to false, so parent can supply layout params.
     * The root is then added by hand only when attachToParent is true, and in that case parent
     * must be non-null.
     */
    @NonNull
    public static FragmentLantaRenIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_voice_room_income_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all twelve lookups succeed. The cast of rootView to
     * ConstraintLayout happens after the checks.
     */
    @NonNull
    public static FragmentLantaRenIncomeRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // id is reassigned before each lookup, so the error below names the view that failed. A
        // lookup moved without its own id assignment would report the wrong name.
        missingId: {
            id = R.id.cancel;
            // The cast throws ClassCastException, rather than yielding null, when the id belongs
            // to a view of another type.
            ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            AppCompatImageView avatarIdSup1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarIdSup1 == null) {
                break missingId;
            }

            id = R.id.header_separator;
            View containerAvatarMeta = ViewBindings.findChildViewById(rootView, id);
            if (containerAvatarMeta == null) {
                break missingId;
            }

            id = R.id.coin_id_rcp;
            ImageView coinIdRcp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinIdRcp == null) {
                break missingId;
            }

            id = R.id.name_id;
            TextView nameId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameId == null) {
                break missingId;
            }

            id = R.id.crown_icon;
            ImageView crownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crownIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView rvRanking = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRanking == null) {
                break missingId;
            }

            id = R.id.rank_id_mvp;
            TextView rankIdMvp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankIdMvp == null) {
                break missingId;
            }

            id = R.id.root;
            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.coins_id;
            TextView coinsId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinsId == null) {
                break missingId;
            }

            id = R.id.avatar_id;
            ShapeableImageView avatarId = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarId == null) {
                break missingId;
            }

            id = R.id.room_title_id;
            TextView roomTitleId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomTitleId == null) {
                break missingId;
            }

            return new FragmentLantaRenIncomeRankBinding((ConstraintLayout) rootView, cancel,
                    avatarIdSup1, containerAvatarMeta, coinIdRcp, nameId, crownIcon, rvRanking,
                    rankIdMvp, root, coinsId, avatarId, roomTitleId);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // crown_icon is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no caller ever receives this binding
        // with a required field unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
