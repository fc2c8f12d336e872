/*
 * Binds the fragment_voice_room_income_rank_detail layout to typed fields by the same path as the
 * income rank binding. inflate creates the view tree, bind finds eleven required children in a
 * fixed order, and the constructor stores them. Some children are exposed under two fields that
 * share one view, such as arrowIcon and iconImage. gift_rank_empty is looked up in the
 * constructor, outside the required-view check in bind.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding never switches to another
 * view tree.
 */
public final class FragmentLantaRenIncomeRankDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /** The empty-list label (gift_rank_empty), which the screen shows when nobody is ranked. */
    @NonNull
    public final View giftRankEmpty;

    /**
     * Bound from the id cancel, the same id the income rank layout uses for its cancel field.
     */
    @NonNull
    public final ImageView cancelId;

    @NonNull
    public final TextView rankingValue;

    @NonNull
    public final TextView pointsValue;

    @NonNull
    public final View contributorSeparator;

    /**
     * Found by the id arrow_icon and cast to AppCompatImageView, so the layout must declare that
     * view with that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView arrowIcon;

    /** arrowIcon under the name its callers read. */
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View headerSeparator;

    /**
     * Bound from the view with id recycler_view.
     */
    @NonNull
    public final RecyclerView rveRankingInfo;

    /** rveRankingInfo under the name its callers read. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A RelativeLayout found under the id root, unlike the ConstraintLayout the income rank
     * binding finds under that id. The cast in bind depends on this layout's element type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView diamondId;

    /** diamondId under the name its callers read. */
    @NonNull
    public final TextView secondText;

    /**
     * Bound from the id coins_id, not from an id matching this field's name.
     */
    @NonNull
    public final TextView mvpRole;

    @NonNull
    public final ShapeableImageView avatarId;

    /** avatarId under the name its callers read. */
    @NonNull
    public final ShapeableImageView userAvatar;

    /**
     * Stores the children that bind found and checked. Only gift_rank_empty is looked up here,
     * with findViewById on rootView.
     */
    public FragmentLantaRenIncomeRankDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cancelId, @NonNull TextView rankingValue,
            @NonNull TextView pointsValue, @NonNull View contributorSeparator,
            @NonNull AppCompatImageView arrowIcon, @NonNull View headerSeparator,
            @NonNull RecyclerView rveRankingInfo, @NonNull RelativeLayout root,
            @NonNull TextView diamondId, @NonNull TextView mvpRole,
            @NonNull ShapeableImageView avatarId) {
        this.rootView = rootView;
        // Looked up here instead of in bind, so its absence does not stop binding.
        this.giftRankEmpty = rootView.findViewById(R.id.gift_rank_empty);
        this.cancelId = cancelId;
        this.rankingValue = rankingValue;
        this.pointsValue = pointsValue;
        this.contributorSeparator = contributorSeparator;
        this.arrowIcon = arrowIcon;
        // Both fields refer to one AppCompatImageView, so changes made through either appear on
        // the same view. The same holds for the recyclerView, secondText and userAvatar pairs
        // below.
        this.iconImage = arrowIcon;
        this.headerSeparator = headerSeparator;
        this.rveRankingInfo = rveRankingInfo;
        this.recyclerView = rveRankingInfo;
        this.root = root;
        this.diamondId = diamondId;
        this.secondText = diamondId;
        this.mvpRole = mvpRole;
        this.avatarId = avatarId;
        this.userAvatar = avatarId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLantaRenIncomeRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's declared layout params are not applied until the
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLantaRenIncomeRankDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the branch below adds the view instead. The view
        // is therefore added at most once, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_voice_room_income_rank_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eleven lookups must succeed before rootView is cast to ConstraintLayout and the binding
     * is built. The first absent id ends the search.
     */
    @NonNull
    public static FragmentLantaRenIncomeRankDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // id holds the view currently being sought, so breaking out of this block carries that id
        // to the error message below.
        missingId: {
            id = R.id.cancel;
            ImageView cancelId = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            id = R.id.ranking_value;
            TextView rankingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankingValue == null) {
                break missingId;
            }

            id = R.id.points_value;
            TextView pointsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            id = R.id.contributor_separator;
            View contributorSeparator = ViewBindings.findChildViewById(rootView, id);
            if (contributorSeparator == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.header_separator;
            View headerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (headerSeparator == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView rveRankingInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rveRankingInfo == null) {
                break missingId;
            }

            id = R.id.root;
            RelativeLayout root = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.diamond_id;
            TextView diamondId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (diamondId == null) {
                break missingId;
            }

            id = R.id.coins_id;
            // The coins_id view is stored as mvpRole, so code that wants the coins text on this
            // binding must read mvpRole.
            TextView mvpRole = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mvpRole == null) {
                break missingId;
            }

            id = R.id.avatar_id;
            ShapeableImageView avatarId = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarId == null) {
                break missingId;
            }

            return new FragmentLantaRenIncomeRankDetailBinding((ConstraintLayout) rootView,
                    cancelId, rankingValue, pointsValue, contributorSeparator, arrowIcon,
                    headerSeparator, rveRankingInfo, root, diamondId, mvpRole, avatarId);
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning a binding with a required field unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
