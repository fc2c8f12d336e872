/*
 * Binds the fragment_voice_room_grab_sing_rank layout. It holds a RecyclerView, a StrokeTextView,
 * a crown image and three numbered groups, one, two and three, each with a container, an avatar
 * image and a coins text. bind looks up thirteen required children in order and passes them to the
 * constructor. The constructor stores each one under its id-based name, then assigns a second set
 * of fields that point to the same views. Either name may be used, since both reach the same
 * object. Every child field comes from bind's checked lookups, and none is looked up later.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and fixed in the constructor, so a binding stays with the one tree passed
 * to bind.
 */
public final class FragmentLantaRenIxleTecRankBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as StrokeTextView. bind casts the cancel_id view to this class, so the layout must
     * declare it with that class.
     */
    @NonNull
    public final StrokeTextView cancelId;

    /**
     * Group two's container. Its second field, footerLayout, does not follow the first/third
     * naming of the other two containers, but it still refers to container_two.
     */
    @NonNull
    public final LinearLayout containerTwo;

    @NonNull
    public final TextView coinsIdOne;

    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final TextView coinsIdTwo;

    @NonNull
    public final LinearLayout containerThree;

    @NonNull
    public final ImageView avatarIdThree;

    @NonNull
    public final TextView coinsIdThree;

    /**
     * Bound from the view with id recycler_view.
     */
    @NonNull
    public final RecyclerView rvRanking;

    @NonNull
    public final ImageView crownIdOne;

    /**
     * Bound from the id avatar_id rather than avatar_id_one. It is typed ShapeableImageView, while
     * the avatars of groups two and three are plain ImageViews.
     */
    @NonNull
    public final ShapeableImageView avatarIdOne;

    /**
     * The only child view in this class that has no second field.
     */
    @NonNull
    public final LinearLayout containerAvatarOne;

    @NonNull
    public final ImageView avatarIdTwo;

    /** The rvRanking view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final RecyclerView recyclerView;

    /** The avatarIdOne view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final ShapeableImageView userAvatar;

    /** The cancelId view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final StrokeTextView titleText;

    /** The coinsIdOne view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final TextView firstText;

    /** The coinsIdTwo view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final TextView secondText;

    /** The coinsIdThree view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final TextView thirdText;

    /** The containerOne view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final LinearLayout firstLayout;

    /** The containerThree view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final LinearLayout thirdLayout;

    /** The containerTwo view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final LinearLayout footerLayout;

    /** The avatarIdThree view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final ImageView thirdImage;

    /** The avatarIdTwo view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final ImageView footerImage;

    /** The crownIdOne view, under the name IxleTecRankDialog gives it. */
    @NonNull
    public final ImageView closeImage;

    /**
     * Takes the thirteen checked children from bind. Both field sets are final and hold the same
     * objects, so the assignment order inside only matters for readability.
     */
    public FragmentLantaRenIxleTecRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull StrokeTextView cancelId, @NonNull LinearLayout containerTwo,
            @NonNull TextView coinsIdOne, @NonNull LinearLayout containerOne,
            @NonNull TextView coinsIdTwo, @NonNull LinearLayout containerThree,
            @NonNull ImageView avatarIdThree, @NonNull TextView coinsIdThree,
            @NonNull RecyclerView rvRanking, @NonNull ImageView crownIdOne,
            @NonNull ShapeableImageView avatarIdOne, @NonNull LinearLayout containerAvatarOne,
            @NonNull ImageView avatarIdTwo) {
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
        // The twelve assignments from here pair second names with views already stored above, with
        // no copies made. For example, text set on firstText shows in coinsIdOne.
        this.recyclerView = rvRanking;
        this.userAvatar = avatarIdOne;
        this.titleText = cancelId;
        this.firstText = coinsIdOne;
        this.secondText = coinsIdTwo;
        this.thirdText = coinsIdThree;
        this.firstLayout = containerOne;
        this.thirdLayout = containerThree;
        this.footerLayout = containerTwo;
        this.thirdImage = avatarIdThree;
        this.footerImage = avatarIdTwo;
        // crownIdOne is exposed as closeImage. Both names reach the image found under
        // crown_id_one.
        this.closeImage = crownIdOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same top view that bind received, as the ViewBinding interface requires.
        return rootView;
    }

    @NonNull
    public static FragmentLantaRenIxleTecRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's declared layout params are not applied and the
        // view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLantaRenIxleTecRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and leaves any adding to the branch below. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_room_grab_sing_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The thirteen lookups run in a fixed order, and the first missing id decides which name the
     * exception reports. rootView is cast to ConstraintLayout only after all of them succeed.
     */
    @NonNull
    public static FragmentLantaRenIxleTecRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // id is reset before each lookup, which keeps the error message matched to the view that
        // failed.
        missingId: {
            id = R.id.cancel_id;
            // findChildViewById searches below rootView only. A view of the wrong class under this
            // id throws ClassCastException rather than reaching the null check.
            StrokeTextView cancelId = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            id = R.id.container_two;
            LinearLayout containerTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerTwo == null) {
                break missingId;
            }

            id = R.id.coins_id_one;
            TextView coinsIdOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinsIdOne == null) {
                break missingId;
            }

            id = R.id.container_one;
            LinearLayout containerOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.coins_id_two;
            TextView coinsIdTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinsIdTwo == null) {
                break missingId;
            }

            id = R.id.container_three;
            LinearLayout containerThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerThree == null) {
                break missingId;
            }

            id = R.id.avatar_id_three;
            ImageView avatarIdThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarIdThree == null) {
                break missingId;
            }

            id = R.id.coins_id_three;
            TextView coinsIdThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinsIdThree == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView rvRanking = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRanking == null) {
                break missingId;
            }

            id = R.id.crown_id_one;
            ImageView crownIdOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crownIdOne == null) {
                break missingId;
            }

            // This lookup uses avatar_id, the same id the income rank layouts use for their single
            // avatar, while the field name carries the One suffix.
            id = R.id.avatar_id;
            ShapeableImageView avatarIdOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarIdOne == null) {
                break missingId;
            }

            // Cast to LinearLayout. A layout that declares container_avatar_one as another
            // ViewGroup fails here with ClassCastException.
            id = R.id.container_avatar_one;
            LinearLayout containerAvatarOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerAvatarOne == null) {
                break missingId;
            }

            id = R.id.avatar_id_two;
            ImageView avatarIdTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarIdTwo == null) {
                break missingId;
            }

            return new FragmentLantaRenIxleTecRankBinding((ConstraintLayout) rootView, cancelId,
                    containerTwo, coinsIdOne, containerOne, coinsIdTwo, containerThree,
                    avatarIdThree, coinsIdThree, rvRanking, crownIdOne, avatarIdOne,
                    containerAvatarOne, avatarIdTwo);
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no caller sees a required field unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
