/*
 * Gives typed access to the nineteen views of the social detail reply item layout:
 * ConstraintLayout helpers, avatar and badge images, two icons, two Lottie views, text views and a
 * divider. inflate builds the tree and passes the root to bind, which looks up eighteen children
 * by ID in a fixed order, casts the root and constructs the binding, or throws a
 * NullPointerException naming the first ID it cannot find. Three fields are filled from IDs that
 * differ from their names: replyCountText from share_count_text, shareCountText from
 * extra_count_text and distanceText from status_text.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

public final class LayoutSocialDetailReplyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found as a required child, so the layout must contain a Barrier under the barrier ID or bind
     * throws.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Group group;

    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final ShapeableImageView badgeView;

    /**
     * firstIconView and secondIconView are both ImageView, so swapping their IDs in the layout
     * would still bind without error.
     */
    @NonNull
    public final ImageView firstIconView;

    @NonNull
    public final ImageView secondIconView;

    /**
     * The Lottie views are only located; bind loads no animation into them.
     */
    @NonNull
    public final LottieAnimationView firstAnimationView;

    @NonNull
    public final LottieAnimationView secondAnimationView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView likeCountText;

    /**
     * Filled from the view with ID share_count_text.
     */
    @NonNull
    public final TextView replyCountText;

    /**
     * Filled from extra_count_text.
     */
    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView locationText;

    /**
     * Filled from status_text; no field here holds a separate status view.
     */
    @NonNull
    public final TextView distanceText;

    /**
     * Plain View type: any view under divider_view passes.
     */
    @NonNull
    public final View dividerView;

    /**
     * Arguments are positional and many share the TextView type, so bind's call must keep this
     * exact order or views land in the wrong fields without a compile error.
     */
    public LayoutSocialDetailReplyItemBinding(@NonNull ConstraintLayout rootView,

                                              @NonNull Barrier barrier,

                                              @NonNull Group group,

                                              @NonNull ShapeableImageView avatarView,

                                              @NonNull ShapeableImageView badgeView,

                                              @NonNull ImageView firstIconView,

                                              @NonNull ImageView secondIconView,

                                              @NonNull LottieAnimationView firstAnimationView,

                                              @NonNull LottieAnimationView secondAnimationView,

                                              @NonNull TextView nameText,

                                              @NonNull TextView timeText,

                                              @NonNull TextView contentText,

                                              @NonNull TextView likeCountText,

                                              @NonNull TextView replyCountText,

                                              @NonNull TextView shareCountText,

                                              @NonNull TextView tagText,

                                              @NonNull TextView locationText,

                                              @NonNull TextView distanceText,

                                              @NonNull View dividerView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.group = group;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.firstAnimationView = firstAnimationView;
        this.secondAnimationView = secondAnimationView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.shareCountText = shareCountText;
        this.tagText = tagText;
        this.locationText = locationText;
        this.distanceText = distanceText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation; attaching is a separate addView, which
        // needs parent non-null when attachToParent is true.
        View view = inflater.inflate(ResourceIds.LayoutIds.layout_social_detail_reply_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutSocialDetailReplyItemBinding bind(@NonNull View rootView) {

        int id;
        // Every step writes its ID to id before searching, so a break carries out which view was
        // absent; for example, a layout lacking extra_count_text fails after thirteen successful
        // lookups and the message names extra_count_text.
        missingId:
        {
            id = ResourceIds.ViewIds.barrier;
            // The generic return is cast at this assignment, so a non-Barrier under this ID throws
            // ClassCastException instead of the missing-view exception.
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
            ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
            if (firstIconView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.second_icon_view;
            ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
            if (secondIconView == null) {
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

            // nameText is read from user_name_text.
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

            // replyCountText is read from share_count_text here, and the next step reads
            // shareCountText from extra_count_text.
            id = ResourceIds.ViewIds.share_count_text;
            TextView replyCountText = ViewBindings.findChildViewById(rootView, id);
            if (replyCountText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.extra_count_text;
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

            id = ResourceIds.ViewIds.status_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eighteen lookups succeed, so a
            // wrong root type shows as ClassCastException at this point.
            return new LayoutSocialDetailReplyItemBinding((ConstraintLayout) rootView, barrier, group,

                    avatarView, badgeView, firstIconView, secondIconView, firstAnimationView, secondAnimationView,

                    nameText, timeText, contentText, likeCountText, replyCountText, shareCountText, tagText,

                    locationText, distanceText, dividerView);
        }
        // getResourceName yields the readable name of the last ID tried, which the exception
        // message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSocialDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }
}
