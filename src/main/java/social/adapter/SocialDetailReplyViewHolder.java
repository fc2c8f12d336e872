/*
 * Renders one reply row: publisher name and avatar, text, a time-and-IP line, an optional image,
 * an optional addressee, an author tag and the like area. bind fills every view from a
 * SocialReply, with fallbacks for null fields, and ends by drawing the like area without
 * animation. The adapter calls updateLikeState on its own for like-only payload refreshes.
 * currentUserId comes from the adapter and decides whether the author tag shows.
 */
package social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSocialDetailReplyItemBinding;
import com.melrinix.model.data.SocialPublishUser;
import com.melrinix.model.data.SocialReply;

import app.auth.AppResources;
import app.push2.ExtensionsKt;
import app.push2.Resources2;

import im.adapter.MessageTimeKt;

import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialDetailReplyViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutSocialDetailReplyItemBinding binding;
    @Nullable
    public final String currentUserId;

    public SocialDetailReplyViewHolder(@NotNull LayoutSocialDetailReplyItemBinding binding, @Nullable String currentUserId) {
        super(binding.getRoot());
        this.binding = binding;
        this.currentUserId = currentUserId;
    }

    /**
     * Every view is set on each call, visibility included, because holders are recycled and would
     * otherwise keep the previous reply's state.
     */
    public final void bind(@NotNull SocialReply socialReply) {
        TextView textView = this.binding.replyCountText;
        SocialPublishUser publisher = socialReply.getPublisher();
        // Shared empty fallback: used for a missing nickname or text, then replaced by the
        // formatted time before it becomes the first format argument.
        String str = "";
        String nickname;
        if (publisher == null || (nickname = publisher.getNickname()) == null) {
            nickname = str;
        }
        textView.setText(nickname);
        ShapeableImageView shapeableImageView = this.binding.avatarView;
        SocialPublishUser publisher2 = socialReply.getPublisher();
        ExtensionsKt.loadImage(shapeableImageView, publisher2 != null ? publisher2.getAvatar() : null);
        TextView textView2 = this.binding.contentText;
        String text = socialReply.getText();
        if (text == null) {
            text = str;
        }
        textView2.setText(text);
        TextView textView3 = this.binding.nameText;
        Object[] formatArgs = new Object[2];
        Long timestamp = socialReply.getTimestamp();
        if (timestamp != null) {
            String formatMessageTime = MessageTimeKt.formatMessageTime(timestamp);
            if (formatMessageTime != null) {
                str = formatMessageTime;
            }
        }
        formatArgs[0] = str;
        String ipAddr = socialReply.getIpAddr();
        formatArgs[1] = ipAddr != null ? ipAddr : "未知地址";
        // Example: with no timestamp and an IP of X the line reads " · X"; with neither, the time
        // part is empty and the fixed fallback label stands in for the IP.
        String format = String.format("%s · %s", Arrays.copyOf(formatArgs, formatArgs.length));
        textView3.setText(format);
        // A local URI wins over the remote image and is loaded straight through Glide; the badge
        // is hidden only when there is no local URI and the remote image is null or empty.
        if (socialReply.getLocalImageUri() != null) {
            this.binding.badgeView.setVisibility(View.VISIBLE);
            Glide.with(this.binding.getRoot()).load(socialReply.getLocalImageUri()).into(this.binding.badgeView);
        } else {
            CharSequence image = socialReply.getImage();
            if (image == null || image.length() == 0) {
                this.binding.badgeView.setVisibility(View.GONE);
            } else {
                this.binding.badgeView.setVisibility(View.VISIBLE);
                ExtensionsKt.loadImage(this.binding.badgeView, socialReply.getImage());
            }
        }
        // When the reply is addressed to someone, that nickname shows beside secondIconView and
        // the author tag is hidden; otherwise the tag shows only when currentUserId equals the
        // reply's pubUserId, which also holds when both are null.
        if (socialReply.getToPublisher() != null) {
            this.binding.secondIconView.setVisibility(View.VISIBLE);
            this.binding.shareCountText.setVisibility(View.VISIBLE);
            TextView textView4 = this.binding.shareCountText;
            SocialPublishUser toPublisher = socialReply.getToPublisher();
            textView4.setText(toPublisher != null ? toPublisher.getNickname() : null);
            this.binding.tagText.setVisibility(View.GONE);
        } else {
            this.binding.secondIconView.setVisibility(View.GONE);
            this.binding.shareCountText.setVisibility(View.GONE);
            View tagText = this.binding.tagText;
            tagText.setVisibility(Objects.equals(this.currentUserId, socialReply.getPubUserId()) ? View.VISIBLE : View.GONE);
        }
        // Mode 1 draws the like icon without animation, so a rebind never replays it.
        updateLikeState(socialReply, 1);
    }

    /**
     * Applies the default: when bit 2 of mask is set, mode becomes 1 whatever value was passed.
     */
    public static void updateLikeState$default(SocialDetailReplyViewHolder socialDetailReplyViewHolder, SocialReply socialReply, int mode, int mask, Object obj) {
        if ((mask & 2) != 0) {
            mode = 1;
        }
        socialDetailReplyViewHolder.updateLikeState(socialReply, mode);
    }

    // Mode 0 plays the like animation, mode 1 shows the static icon; the count and its color are refreshed in every mode.
    public final void updateLikeState(@Nullable SocialReply socialReply, int mode) {
        // Stays 0 when the reply or its likedCount is null, so the count then reads "0".
        int likedCount = 0;
        // Any mode other than 0 or 1 leaves both icon views untouched and only refreshes the count
        // and its color.
        if (mode != 0) {
            if (mode == 1) {
                this.binding.firstIconView.setVisibility(View.VISIBLE);
                this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
                this.binding.firstIconView.setImageResource(socialReply != null && socialReply.isLiked()
                        ? AppResources.drawable.ic_reply_liked : AppResources.drawable.ic_reply_unliked);
            }
        } else if (socialReply != null && socialReply.isLiked()) {
            // Reached only in mode 0 with a liked reply: the icon is hidden and the animation view
            // plays in its place; INVISIBLE rather than GONE keeps the space of the hidden view,
            // so the row layout does not shift.
            this.binding.firstIconView.setVisibility(View.INVISIBLE);
            this.binding.secondAnimationView.setVisibility(View.VISIBLE);
            this.binding.secondAnimationView.setAnimation("untitled.json");
            this.binding.secondAnimationView.setImageAssetsFolder("images");
            this.binding.secondAnimationView.playAnimation();
        } else {
            // Mode 0 with an unliked or null reply shows the static unliked icon, so un-liking
            // does not animate.
            this.binding.firstIconView.setVisibility(View.VISIBLE);
            this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
            this.binding.firstIconView.setImageResource(AppResources.drawable.ic_reply_unliked);
        }
        TextView textView = this.binding.likeCountText;
        if (socialReply != null) {
            Integer count = socialReply.getLikedCount();
            if (count != null) {
                likedCount = count;
            }
        }
        textView.setText(String.valueOf(likedCount));
        // The color follows the liked flag in every mode; a null reply counts as not liked.
        this.binding.likeCountText.setTextColor(socialReply != null && socialReply.isLiked()
                ? ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.reply_liked_text, null)
                : ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.reply_unliked_text, null));
    }
}
