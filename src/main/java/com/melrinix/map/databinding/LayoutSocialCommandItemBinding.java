/*
 * Gives typed access to the twenty views of the social command item layout, including
 * ConstraintLayout helpers, two Lottie animation views and a nested RecyclerView for replies.
 * inflate builds the tree from the layout resource and passes its root to bind, which looks up
 * nineteen children by ID in a fixed order, casts the root to ConstraintLayout once all are found,
 * and constructs the binding. The first lookup that returns null ends the search, and a
 * NullPointerException names that ID. All fields are final and assigned once, so the binding only
 * carries references to the views.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

public final class LayoutSocialCommandItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that positions against the views it references; it is found like
     * any child and must exist in the layout for bind to succeed.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so hiding it
     * hides those views together.
     */
    @NonNull
    public final Group group;

    /**
     * avatarView and badgeView share a type, so swapping avatar_view and badge_view in the layout
     * would still bind without error.
     */
    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final ShapeableImageView badgeView;

    /**
     * Bound from the view with ID first_icon_view.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Both Lottie views are only located by ID; bind loads no animation into either.
     */
    @NonNull
    public final LottieAnimationView firstAnimationView;

    @NonNull
    public final LottieAnimationView secondAnimationView;

    /**
     * bind only locates the replies list; nothing here sets its adapter.
     */
    @NonNull
    public final RecyclerView repliesView;

    /**
     * Bound from user_name_text.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    /**
     * likeCountText, replyCountText and shareCountText come from like_count_text, reply_count_text
     * and share_count_text, each matching its ID.
     */
    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView replyCountText;

    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView statusText;

    /**
     * Typed as plain View, so any view type under divider_view satisfies bind.
     */
    @NonNull
    public final View dividerView;

    /**
     * Parameters are positional and many share the TextView type, so swapping two of them in
     * bind's call would compile and put views in the wrong fields.
     */
    public LayoutSocialCommandItemBinding(@NonNull ConstraintLayout rootView,

                                          @NonNull Barrier barrier,

                                          @NonNull Group group,

                                          @NonNull ShapeableImageView avatarView,

                                          @NonNull ShapeableImageView badgeView,

                                          @NonNull ImageView iconView,

                                          @NonNull LottieAnimationView firstAnimationView,

                                          @NonNull LottieAnimationView secondAnimationView,

                                          @NonNull RecyclerView repliesView,

                                          @NonNull TextView nameText,

                                          @NonNull TextView timeText,

                                          @NonNull TextView contentText,

                                          @NonNull TextView likeCountText,

                                          @NonNull TextView replyCountText,

                                          @NonNull TextView shareCountText,

                                          @NonNull TextView tagText,

                                          @NonNull TextView locationText,

                                          @NonNull TextView distanceText,

                                          @NonNull TextView statusText,

                                          @NonNull View dividerView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.group = group;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.firstAnimationView = firstAnimationView;
        this.secondAnimationView = secondAnimationView;
        this.repliesView = repliesView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.shareCountText = shareCountText;
        this.tagText = tagText;
        this.locationText = locationText;
        this.distanceText = distanceText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast and stored.
        return rootView;
    }

    @NonNull
    public static LayoutSocialCommandItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds manually, so the root gets parent's layout params
        // and bind still runs on it; attachToParent true with a null parent throws from addView.
        View view = inflater.inflate(ResourceIds.LayoutIds.layout_social_command_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutSocialCommandItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Helpers are searched first; each lookup stores its ID in id beforehand, so a missing
            // barrier gives a message naming barrier with no other lookups made.
            id = ResourceIds.ViewIds.barrier;
            // findChildViewById is generic, so the Barrier cast happens at this assignment: a
            // different view type under this ID throws ClassCastException, not the missing-view
            // exception.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.avatar_view;
            ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.badge_view;
            ShapeableImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.first_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.first_animation_view;
            LottieAnimationView firstAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (firstAnimationView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.second_animation_view;
            LottieAnimationView secondAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (secondAnimationView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.replies_view;
            RecyclerView repliesView = ViewBindings.findChildViewById(rootView, id);
            if (repliesView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.user_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.like_count_text;
            TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
            if (likeCountText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.reply_count_text;
            TextView replyCountText = ViewBindings.findChildViewById(rootView, id);
            if (replyCountText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.share_count_text;
            TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
            if (shareCountText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.distance_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all nineteen children were found.
            id = ResourceIds.ViewIds.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root cast happens only here, after every child lookup, so a root that is not a
            // ConstraintLayout fails with ClassCastException once all IDs resolve.
            return new LayoutSocialCommandItemBinding((ConstraintLayout) rootView, barrier, group, avatarView,

                    badgeView, iconView, firstAnimationView, secondAnimationView, repliesView, nameText, timeText,

                    contentText, likeCountText, replyCountText, shareCountText, tagText, locationText, distanceText,

                    statusText, dividerView);
        }
        // Reached only through a break; getResourceName gives the readable name of the ID held in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSocialCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }
}
