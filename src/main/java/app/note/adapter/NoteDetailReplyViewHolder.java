/*
 * Binds one reply under a note comment into its row layout. This covers the author name and
 * avatar, text with clickable mentions, a time and location line, an audio block, an image, either
 * the reply target or an author tag, and the like icon with its count. bind fills every part in
 * one pass and ends by drawing the like state statically. After that, updateLikeState and
 * setAudioPlaying can be called on their own to change just the like block or the audio animation.
 * Avatar and mention taps are forwarded to the shared NoteDetailViewModel.
 */
package app.note.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.note.detail.NoteDetailViewModel;
import app.push2.ExtensionsKt;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutSocialDetailReplyItemBinding;
import com.melrinix.model.data.NoteReply;
import com.melrinix.model.data.SocialPublishUser;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class NoteDetailReplyViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSocialDetailReplyItemBinding binding;
    /**
     * Compared with each reply's pubUserId to decide whether the author tag is shown.
     */
    public final String currentUserId;
    public final NoteDetailViewModel viewModel;

    public NoteDetailReplyViewHolder(LayoutSocialDetailReplyItemBinding mBinding, String currentUserId, NoteDetailViewModel mViewModel) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.currentUserId = currentUserId;
        this.viewModel = mViewModel;
    }

    /**
     * Callback for a tapped mention. It receives the id carried by the mention and opens that user
     * through onClickAvatar. It returns Unit because buildMentionText takes a Kotlin function.
     */
    public static final Unit bind$lambda$0(NoteDetailReplyViewHolder viewHolder, String it) {
        viewHolder.viewModel.onClickAvatar(it);
        return Unit.INSTANCE;
    }

    /**
     * Default-argument bridge. When bit 2 of mask is set, the caller left out updateType and it
     * becomes 1, the static redraw. The marker argument is not read.
     */
    public static void updateLikeState$default(NoteDetailReplyViewHolder viewHolder, NoteReply reply, int updateType, int mask, Object marker) {
        viewHolder.updateLikeState(reply, (mask & 2) != 0 ? 1 : updateType);
    }

    public final void bind(NoteReply data) {
        bindPublisherName(data);
        SocialPublishUser publisher = data.getPublisher();
        ExtensionsKt.loadImage(this.binding.avatarView, publisher != null ? publisher.getAvatar() : null);
        String text = data.getText();
        if (text != null && text.length() != 0) {
            this.binding.contentText.setVisibility(View.VISIBLE);
            // Mentions in the text become clickable links to the user
            if (StringsKt.contains(text, "@[", false)) {
                // LinkMovementMethod is what lets the clickable spans receive taps. The plain-text
                // branch clears it so that a recycled view does not keep it.
                this.binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                this.binding.contentText.setText(ExtensionsKt.buildMentionText(text, it -> bind$lambda$0(this, it)));
            } else {
                this.binding.contentText.setMovementMethod(null);
                this.binding.contentText.setText(text);
            }
        } else {
            this.binding.contentText.setVisibility(View.GONE);
        }

        CharSequence ipLocation = data.getIpLocation();
        String timeText;
        if (ipLocation != null && ipLocation.length() != 0) {
            Long timestamp = data.getTimestamp();
            // A null timestamp leaves the time empty, so the line can begin with the separator,
            // for example " · " followed by the location.
            String time = timestamp != null ? ExtensionsKt.formatRelativeTime(timestamp) : null;
            if (time == null) {
                time = "";
            }
            String location = data.getIpLocation();
            // With time T and location L, the line reads "T · L": the two parts are joined by a
            // middle dot with a space on each side.
            timeText = String.format("%s \u00b7 %s", time, location == null ? "" : location);
        } else {
            Long timestamp = data.getTimestamp();
            timeText = timestamp != null ? ExtensionsKt.formatRelativeTime(timestamp) : null;
            if (timeText == null) {
                timeText = "";
            }
        }

        // The time line goes into nameText, while the author name goes into replyCountText through
        // bindPublisherName.
        this.binding.nameText.setText(timeText);
        CharSequence audioUrl = data.getAudioUrl();
        boolean hasAudio;
        // A non-empty remote or local audio URL counts as audio.
        if (audioUrl == null || audioUrl.length() == 0) {
            CharSequence audioLocalUrl = data.getAudioLocalUrl();
            hasAudio = audioLocalUrl != null && audioLocalUrl.length() != 0;
        } else {
            hasAudio = true;
        }

        // A local image wins over the remote one. The duration text and the animation reset happen
        // whenever the reply has audio.
        if (hasAudio) {
            Long audioDuration = data.getAudioDuration();
            // The duration is in milliseconds and is cut to whole seconds, so 2500 shows as 2" and
            // a null duration shows as 0".
            long seconds = (audioDuration != null ? audioDuration : 0L) / 1000;
            this.binding.timeText.setText(seconds + "\"");
            this.binding.firstAnimationView.pauseAnimation();
            // Progress 1.0 parks the animation on its last frame, the same idle look that
            // setAudioPlaying(false) gives.
            this.binding.firstAnimationView.setProgress(1.0F);
        }
        if (data.getLocalImageUri() != null) {
            this.binding.badgeView.setVisibility(View.VISIBLE);
            Glide.with(this.binding.getRoot()).load(data.getLocalImageUri()).into(this.binding.badgeView);
        } else {
            CharSequence image = data.getImage();
            if (image != null && image.length() != 0) {
                this.binding.badgeView.setVisibility(View.VISIBLE);
                // A resize query is appended to the remote image URL before loading.
                ExtensionsKt.loadImage(this.binding.badgeView, data.getImage() + "?image_process=resize,s_512");
            } else if (hasAudio) {
                this.binding.badgeView.setVisibility(View.GONE);
            } else {
                this.binding.badgeView.setVisibility(View.GONE);
            }
        }

        this.binding.group.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        CharSequence audioText = data.getAudioText();
        this.binding.distanceText.setVisibility(audioText != null && audioText.length() != 0 ? View.VISIBLE : View.GONE);
        String audioTextValue = data.getAudioText();
        this.binding.distanceText.setText(audioTextValue != null ? audioTextValue : "");
        // A reply addressed to another user shows the icon and that user's nickname. Only replies
        // without a target can show the author tag.
        if (data.getToPublisher() != null) {
            this.binding.secondIconView.setVisibility(View.VISIBLE);
            this.binding.shareCountText.setVisibility(View.VISIBLE);
            SocialPublishUser toPublisher = data.getToPublisher();
            this.binding.shareCountText.setText(toPublisher != null ? toPublisher.getNickname() : null);
            this.binding.tagText.setVisibility(View.GONE);
        } else {
            this.binding.secondIconView.setVisibility(View.GONE);
            this.binding.shareCountText.setVisibility(View.GONE);
            // Objects.equals also matches when both ids are null, so while currentUserId is unset,
            // a reply with no pubUserId shows the tag.
            this.binding.tagText.setVisibility(Objects.equals(this.currentUserId, data.getPubUserId()) ? View.VISIBLE : View.GONE);
        }

        // Drawn with type 1 so that a rebind never replays the like animation.
        updateLikeState(data, 1);
    }

    /**
     * Called on its own when playback changes. Stopping resets the animation to its last frame, as
     * bind does.
     */
    public final void setAudioPlaying(boolean playing) {
        if (playing) {
            this.binding.firstAnimationView.playAnimation();
        } else {
            this.binding.firstAnimationView.pauseAnimation();
            this.binding.firstAnimationView.setProgress(1.0F);
        }
    }

    // updateType 0 plays the like animation, 1 only shows the static icon
    public final void updateLikeState(NoteReply data, int updateType) {
        // Any updateType other than 0 or 1 leaves the icon views untouched, but the count and its
        // color below are still updated.
        if (updateType != 0) {
            if (updateType == 1) {
                this.binding.firstIconView.setVisibility(View.VISIBLE);
                this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
                this.binding.firstIconView.setImageResource(data != null && data.isLiked() ? app.auth.R.drawable.ic_like_selected : app.auth.R.drawable.ic_like_normal);
            }
        } else if (data != null && data.isLiked()) {
            this.binding.firstIconView.setVisibility(View.INVISIBLE);
            this.binding.secondAnimationView.setVisibility(View.VISIBLE);
            // With type 0, the animation is loaded from assets each time a liked reply is drawn.
            // An unliked reply falls back to the static normal icon.
            this.binding.secondAnimationView.setAnimation("untitled.json");
            this.binding.secondAnimationView.setImageAssetsFolder("images");
            this.binding.secondAnimationView.playAnimation();
        } else {
            this.binding.firstIconView.setVisibility(View.VISIBLE);
            this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
            this.binding.firstIconView.setImageResource(app.auth.R.drawable.ic_like_normal);
        }

        // A null reply or a null count shows 0. The color follows isLiked, so a null reply gets
        // the unliked color.
        int likedCount = 0;
        if (data != null) {
            Integer count = data.getLikedCount();
            if (count != null) {
                likedCount = count;
            }
        }

        this.binding.likeCountText.setText(String.valueOf(likedCount));
        this.binding.likeCountText.setTextColor(data != null && data.isLiked()
                ? androidx.core.content.res.ResourcesCompat.getColor(this.binding.getRoot().getResources(), app.push2.R.color.text_liked, null)
                : androidx.core.content.res.ResourcesCompat.getColor(this.binding.getRoot().getResources(), app.push2.R.color.text_unliked, null));
    }

    /**
     * Example: alias A with nickname B shows as A(B), with the bracketed part at 0.75 of the text
     * size. With no nickname it shows A(). Without an alias, only the nickname is shown, or an
     * empty string when there is none.
     */
    public final void bindPublisherName(NoteReply data) {
        CharSequence publisherAlias = data.getPublisherAlias();
        String nickname = "";
        if (publisherAlias != null && publisherAlias.length() != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(data.getPublisherAlias());
            SocialPublishUser publisher = data.getPublisher();
            if (publisher != null && publisher.getNickname() != null) {
                nickname = publisher.getNickname();
            }

            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the size span covers only the
            // appended bracketed text.
            builder.append("(" + nickname + ")", new RelativeSizeSpan(0.75F), 33);
            this.binding.replyCountText.setText(builder);
        } else {
            SocialPublishUser publisher = data.getPublisher();
            if (publisher != null && publisher.getNickname() != null) {
                nickname = publisher.getNickname();
            }

            this.binding.replyCountText.setText(nickname);
        }
    }
}
