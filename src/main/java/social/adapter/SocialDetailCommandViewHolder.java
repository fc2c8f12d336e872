/*
 * Binds one comment row on the detail screen: publisher name and avatar, text, time with IP, an
 * optional image, an owner tag, a top flag, the like counter and the nested reply list. bind fills
 * all of these, then calls bindTopStatus, bindLikedStatus in the static style and bindReply. The
 * other public methods refresh parts of a row that is already bound. Reply rows live in the
 * replyAdapter's own ArrayList, which these methods edit in place, each followed by the matching
 * notify call. The list and the notifications must therefore change together. boundCommentId is
 * the only state kept between binds, and it decides whether old reply rows are dropped.
 */
package social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSocialCommandItemBinding;
import com.melrinix.model.data.SocialComment;
import com.melrinix.model.data.SocialPublishUser;
import com.melrinix.model.data.SocialReply;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.social.detail.SocialDetailViewModel;

import im.adapter.MessageTimeKt2;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import app.auth.AppResources;

import app.media.Logger;

/**
 * Row for one comment on the detail screen, with its replies in a nested list owned by this
 * holder. Reply rows persist across bind calls for the same comment: bindReply only fills an empty
 * list or adds replies whose id is not yet shown.
 */
public final class SocialDetailCommandViewHolder extends RecyclerView.ViewHolder {

    public final LayoutSocialCommandItemBinding binding;

    public final SocialDetailViewModel viewModel;

    public final String currentUserId;

    public final SocialDetailReplyAdapter replyAdapter;

    /**
     * Comment id of the last bound comment; starts null, so the first bind always counts as a new
     * comment.
     */
    private Object boundCommentId;

    public SocialDetailCommandViewHolder(LayoutSocialCommandItemBinding mBinding, SocialDetailViewModel mViewModel, String currentUserId) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.viewModel = mViewModel;
        this.currentUserId = currentUserId;
        this.replyAdapter = new SocialDetailReplyAdapter(null, new ArrayList<SocialReply>(), mViewModel, currentUserId);
        RecyclerView repliesView = mBinding.repliesView;

        repliesView.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext()));
        // Nested scrolling is off so the inner reply list does not scroll by itself inside the
        // outer list.
        repliesView.setNestedScrollingEnabled(false);
        repliesView.setAdapter(this.replyAdapter);
    }

    public final void bind(SocialComment data) {
        Logger.printlnDefault$default(Logger.instance, null, "bind", null, 0, 13, null);
        // Rows from a previously bound comment are cleared before the new comment's rows are added.
        if (!Intrinsics.areEqual(this.boundCommentId, data.getCommentId())) {
            this.boundCommentId = data.getCommentId();
            int oldSize = this.replyAdapter.getReplies().size();
            if (oldSize > 0) {
                this.replyAdapter.getReplies().clear();
                this.replyAdapter.notifyItemRangeRemoved(0, oldSize);
            }
        }
        // Set on every bind, even for the same comment, so the reply adapter always carries the
        // current comment's id.
        this.replyAdapter.setReplyId(data.getCommentId());
        TextView nameView = this.binding.nameText;
        SocialPublishUser publisher = data.getPublisher();
        String nickname;
        // A missing publisher and a missing nickname both give an empty name.
        if (publisher == null || (nickname = publisher.getNickname()) == null) {
            nickname = "";
        }
        nameView.setText(nickname);
        ShapeableImageView avatarView = this.binding.avatarView;
        SocialPublishUser publisher2 = data.getPublisher();
        ExtensionsKt.loadImage(avatarView, publisher2 != null ? publisher2.getAvatar() : null);
        TextView contentView = this.binding.contentText;
        String text = data.getText();
        if (text == null) {
            text = "";
        }
        contentView.setText(text);
        TextView timeView = this.binding.timeText;
        String time = "";
        Long timestamp = data.getTimestamp();
        if (timestamp != null) {
            String formattedTime = MessageTimeKt2.formatMessageTime(timestamp);
            if (formattedTime != null) {
                time = formattedTime;
            }
        }
        String ipAddr = data.getIpAddr();
        // Joins time and IP with " · ", and uses a fixed placeholder text when the IP is null.
        // With a null timestamp the time part is empty, so the label starts with " · ".
        String format = String.format("%s · %s", Arrays.copyOf(new Object[]{time, ipAddr == null ? "\u672a\u77e5IP" : ipAddr}, 2));
        timeView.setText(format);

        // A local image uri wins over the remote image, so a just-picked image shows before any
        // remote one exists; the remote image is only used when there is no local uri.
        if (data.getLocalImageUri() != null) {
            this.binding.badgeView.setVisibility(View.VISIBLE);

            Glide.with(this.binding.getRoot()).load(data.getLocalImageUri()).into(this.binding.badgeView);
        } else {
            CharSequence image = data.getImage();
            if (image == null || image.length() == 0) {
                this.binding.badgeView.setVisibility(View.GONE);
            } else {
                ExtensionsKt.loadImage(this.binding.badgeView, data.getImage());
                this.binding.badgeView.setVisibility(View.VISIBLE);
            }
        }

        View ownerView = this.binding.tagText;

        // The owner tag appears only when the signed-in user's id equals the comment's publisher
        // id.
        ownerView.setVisibility(Intrinsics.areEqual(this.currentUserId, data.getPubUserId()) ? View.VISIBLE : View.GONE);
        bindTopStatus(data);
        bindLikedStatus(data, 1);
        bindReply(data, false);
    }

    /**
     * Refreshes the like count, its colour and the like icon. Type 0 plays the like animation when
     * the comment is liked, or shows the unliked icon otherwise. Type 1 shows the static liked or
     * unliked icon with no animation. Any other type leaves the icon views untouched.
     */
    public final void bindLikedStatus(SocialComment data, int type) {
        Logger.printlnDefault$default(Logger.instance, null, "bindLikedStatus", null, 0, 13, null);
        TextView textView = this.binding.likeCountText;
        // The count shows 0 when data or its liked count is null.
        int count = 0;
        if (data != null) {
            Integer likedCount = data.getLikedCount();
            if (likedCount != null) {
                count = likedCount.intValue();
            }
        }

        textView.setText(String.valueOf(count));
        this.binding.likeCountText.setTextColor((data == null || !data.isLiked()) ?

                ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.normal_text, null) :

                ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.liked_text, null));

        switch (type) {
            case 0:
                if (data != null && data.isLiked()) {
                    this.binding.iconView.setVisibility(View.INVISIBLE);
                    this.binding.secondAnimationView.setVisibility(View.VISIBLE);
                    this.binding.secondAnimationView.setAnimation("untitled.json");
                    this.binding.secondAnimationView.setImageAssetsFolder("images");
                    this.binding.secondAnimationView.playAnimation();
                } else {
                    this.binding.iconView.setVisibility(View.VISIBLE);
                    this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
                    this.binding.iconView.setImageResource(AppResources.DrawableRes.ic_unliked);
                }
                break;
            case 1:
                this.binding.iconView.setVisibility(View.VISIBLE);
                this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
                this.binding.iconView.setImageResource((data == null || !data.isLiked()) ? AppResources.DrawableRes.ic_unliked : AppResources.DrawableRes.ic_liked);
                break;
        }
    }

    /**
     * Merges the comment's reply list into the adapter without clearing it, keyed by reply id,
     * then sets the list and "more" visibility. isDelete picks whether new replies are put at the
     * top or the bottom.
     */
    public final void bindReply(SocialComment data, boolean isDelete) {
        Logger.printlnDefault$default(Logger.instance, null, "bindReply", null, 0, 13, null);
        if (data == null) return;

        ArrayList<SocialReply> replyList = data.getReplyList();

        // An empty adapter takes the whole reply list in its given order.
        if (this.replyAdapter.getReplies().isEmpty()) {
            if (replyList != null && !replyList.isEmpty()) {
                this.replyAdapter.getReplies().addAll(0, replyList);
                this.replyAdapter.notifyItemRangeInserted(0, replyList.size());
            }
        } else {
            // Only replies whose id is not already shown are kept, and add(0, …) reverses them.
            // Example: shown [A], incoming [A, B, C] gives newData [C, B].
            ArrayList<SocialReply> tmp = this.replyAdapter.getReplies();
            int position = tmp.size();
            ArrayList<SocialReply> newData = new ArrayList<>();
            if (replyList != null) {
                for (SocialReply socialReply : replyList) {
                    String replyId = socialReply.getReplyId();
                    boolean shouldAdd = true;

                    for (SocialReply r : tmp) {
                        if (Intrinsics.areEqual(r.getReplyId(), replyId)) {
                            shouldAdd = false;
                            break;
                        }
                    }

                    // Each incoming reply is compared with every shown reply, so the cost grows
                    // with the product of both list sizes.
                    if (shouldAdd) newData.add(0, socialReply);
                }
            }

            int newDataCount = newData.size();
            if (newDataCount > 0) {
                // With isDelete the new replies go to the top at index 0; otherwise they are
                // appended after the old last row, at index position.
                if (isDelete) {
                    this.replyAdapter.getReplies().addAll(0, newData);
                    this.replyAdapter.notifyItemRangeInserted(0, newDataCount);
                } else {
                    this.replyAdapter.getReplies().addAll(newData);
                    this.replyAdapter.notifyItemRangeInserted(position, newDataCount);
                }
            }
        }

        View replyView = this.binding.repliesView;

        // Visibility follows the comment's reply list, not what the adapter holds, so an empty
        // list hides any rows still kept.
        replyView.setVisibility((replyList == null || replyList.isEmpty()) ? View.GONE : View.VISIBLE);
        View moreView = this.binding.replyCountText;

        Integer replyCount = data.getReplyCount();
        // "More" shows when fewer replies are listed than replyCount. For example, 3 listed with a
        // count of 5 shows it; a null list or count counts as 0.
        moreView.setVisibility((replyList != null ? replyList.size() : 0) < (replyCount != null ? replyCount.intValue() : 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the shown reply whose id matches replyId. data is only null-checked; the lookup uses
     * the adapter's rows.
     */
    public final void removeReply(SocialComment data, String replyId) {
        Logger.printlnDefault$default(Logger.instance, null, "bindReplyDelete", null, 0, 13, null);
        if (data == null) return;
        // The search runs on a snapshot copy, and the removal then happens on the live list.
        List<SocialReply> replies = CollectionsKt.toList(this.replyAdapter.getReplies());

        if (!replies.isEmpty()) {
            int position = 0;
            int index = -1;

            // The loop does not break, so with duplicate ids the last matching index is the one
            // removed.
            for (SocialReply reply : replies) {
                if (Intrinsics.areEqual(reply.getReplyId(), replyId)) {
                    index = position;
                }
                position++;
            }

            if (index >= 0) {
                this.replyAdapter.getReplies().remove(index);
                this.replyAdapter.notifyItemRemoved(index);
            }
        }
    }

    /**
     * Replaces the shown reply whose id matches replyId with the entry of the same id from data's
     * reply list, and rebinds it with the like payload only.
     */
    public final void updateReply(SocialComment data, String replyId) {
        Logger.printlnDefault$default(Logger.instance, null, "bindReplyLiked", null, 0, 13, null);
        if (data == null) return;
        List<SocialReply> replyList = data.getReplyList();
        List<SocialReply> replies = CollectionsKt.toList(this.replyAdapter.getReplies());

        if (!replies.isEmpty()) {
            Map<String, SocialReply> map = new HashMap<>();
            if (replyList != null) {
                for (SocialReply reply : replyList) {
                    String replyId2 = reply.getReplyId();
                    // Any reply in data's list with a null id makes checkNotNull throw here.
                    Intrinsics.checkNotNull(replyId2);
                    map.put(replyId2, reply);
                }
            }

            int position = 0;
            for (SocialReply reply : replies) {
                if (Intrinsics.areEqual(reply.getReplyId(), replyId)) {

                    ArrayList<SocialReply> list = this.replyAdapter.getReplies();
                    SocialReply socialReply = map.get(reply.getReplyId());

                    // Throws when data's reply list has no entry with the matched id, for example
                    // when that list is null.
                    Intrinsics.checkNotNull(socialReply);
                    list.set(position, socialReply);

                    // The PAYLOAD_LIKE payload lets the reply adapter refresh just the like part
                    // instead of the whole row.
                    this.replyAdapter.notifyItemChanged(position, SocialDetailReplyAdapter.PAYLOAD_LIKE);
                }
                position++;
            }
        }
    }

    /**
     * Despite its name, distanceText serves as the top flag here; it is visible only when data is
     * non-null and isTop is true.
     */
    public final void bindTopStatus(SocialComment data) {
        Logger.printlnDefault$default(Logger.instance, null, "bindTop", null, 0, 13, null);
        View topFlagView = this.binding.distanceText;

        int visibility = View.VISIBLE;

        if (!(data != null ? data.isTop() : false)) {
            visibility = View.GONE;
        }
        topFlagView.setVisibility(visibility);
    }
}
