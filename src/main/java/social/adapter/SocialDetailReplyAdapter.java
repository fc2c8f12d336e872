/*
 * Binds a mutable list of replies under one parent reply id to row views and turns taps on each
 * row into view-model calls. onCreateViewHolder attaches every listener once per holder, and each
 * listener looks up the row's current position when it fires, so listeners stay correct after
 * items move. onBindViewHolder does a full bind, while a PAYLOAD_LIKE payload redraws only the
 * like area, with animation. The replies list and replyId are read on each tap, so a new replyId
 * takes effect without a rebind, while changes to replies still need the usual notify calls.
 */
package social.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutSocialDetailReplyItemBinding;
import com.melrinix.model.data.SocialPublishUser;
import com.melrinix.model.data.SocialReply;

import app.social.detail.SocialDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialDetailReplyAdapter extends RecyclerView.Adapter<SocialDetailReplyViewHolder> {
    /**
     * Marker passed as a partial-bind payload; only equality with this value matters, so the code
     * that notifies (e.g. notifyItemChanged(pos, PAYLOAD_LIKE)) and the check in onBindViewHolder
     * must use this same constant.
     */
    public static final int PAYLOAD_LIKE = 1293;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final ArrayList<SocialReply> replies;
    @Nullable
    public String replyId;
    @NotNull
    public final SocialDetailViewModel viewModel;
    @Nullable
    public final String currentUserId;

    public SocialDetailReplyAdapter(@Nullable String replyId, @NotNull ArrayList<SocialReply> replies, @NotNull SocialDetailViewModel viewModel, @Nullable String currentUserId) {
        this.replyId = replyId;
        this.replies = replies;
        this.viewModel = viewModel;
        this.currentUserId = currentUserId;
    }

    /**
     * Fills in a default: when bit 8 of mask is set, currentUserId is replaced by null, so a mask
     * of 8 gives an adapter with no current user whatever id was passed.
     */
    public SocialDetailReplyAdapter(String replyId, ArrayList replies, SocialDetailViewModel viewModel, String currentUserId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(replyId, replies, viewModel, (mask & 8) != 0 ? null : currentUserId);
    }

    @Nullable
    public final String getReplyId() {
        return this.replyId;
    }

    @NotNull
    public final ArrayList<SocialReply> getReplies() {
        return this.replies;
    }

    public final void setReplyId(@Nullable String replyId) {
        this.replyId = replyId;
    }

    @Override
    public int getItemCount() {
        return this.replies.size();
    }

    @Override
    public void onBindViewHolder(@NotNull SocialDetailReplyViewHolder socialDetailReplyViewHolder, int position) {
        SocialReply socialReply = this.replies.get(position);
        socialDetailReplyViewHolder.bind(socialReply);
    }

    @Override
    public void onBindViewHolder(@NotNull SocialDetailReplyViewHolder socialDetailReplyViewHolder, int position, @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(socialDetailReplyViewHolder, position, payloads);
            return;
        }
        // Several payloads can arrive merged in one call; each PAYLOAD_LIKE entry redraws the like
        // area in mode 0, which animates only for a liked reply, and other payloads are ignored,
        // leaving the rest of the row as it was.
        for (Object payload : payloads) {
            if (Objects.equals(payload, Integer.valueOf(PAYLOAD_LIKE))) {
                socialDetailReplyViewHolder.updateLikeState(this.replies.get(position), 0);
            }
        }
    }

    @Override
    @NotNull
    public SocialDetailReplyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        LayoutSocialDetailReplyItemBinding binding = LayoutSocialDetailReplyItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        SocialDetailReplyViewHolder socialDetailReplyViewHolder = new SocialDetailReplyViewHolder(binding, this.currentUserId);
        // Tapping the static like icon sends the parent id and the reply to onReplyAction; nothing
        // happens without a non-empty replyId or with position -1 (NO_POSITION), which marks a row
        // being removed or not yet laid out.
        binding.firstIconView.setOnClickListener(view -> {{
            int bindingAdapterPosition = socialDetailReplyViewHolder.getBindingAdapterPosition();
            String str = this.replyId;
            if (str == null || str.isEmpty()) {
                return;
            }
            if (bindingAdapterPosition >= 0) {
                SocialDetailViewModel socialDetailViewModel = this.viewModel;
                String str2 = this.replyId;
                SocialReply socialReply = this.replies.get(bindingAdapterPosition);
                socialDetailViewModel.onReplyAction(str2, socialReply);
            }
        }});
        // The animation view, shown in place of the icon while a like plays, sends taps to the
        // same onReplyAction call, so a tap works in either state.
        binding.secondAnimationView.setOnClickListener(view -> {
            {
                int bindingAdapterPosition = socialDetailReplyViewHolder.getBindingAdapterPosition();
                String str = this.replyId;
                if (str == null || str.isEmpty()) {
                    return;
                }
                if (bindingAdapterPosition >= 0) {
                    SocialDetailViewModel socialDetailViewModel = this.viewModel;
                    String str2 = this.replyId;
                    SocialReply socialReply = this.replies.get(bindingAdapterPosition);
                    socialDetailViewModel.onReplyAction(str2, socialReply);
                }
            }
        });
        // A tap on the row starts a reply to this reply's publisher; the nickname goes as a
        // separate argument and is null when the publisher is null, and replyId is passed even
        // when it is null.
        binding.getRoot().setOnClickListener(view -> {
            {
                int bindingAdapterPosition = socialDetailReplyViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition < 0) {
                    return;
                }
                SocialReply socialReply = this.replies.get(bindingAdapterPosition);
                SocialDetailViewModel socialDetailViewModel = this.viewModel;
                String str = this.replyId;
                SocialPublishUser publisher = socialReply.getPublisher();
                socialDetailViewModel.onClickCommentReply(str, publisher != null ? publisher.getNickname() : null, socialReply.getPublisher());
            }
        });
        // Swallows taps so they do not trigger the item click.
        binding.locationText.setOnClickListener(view -> {
        });
        // Avatar taps pass the reply's pubUserId, not the publisher object, to onClickAvatar.
        binding.avatarView.setOnClickListener(view -> {
            {
                int bindingAdapterPosition = socialDetailReplyViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition < 0) {
                    return;
                }
                this.viewModel.onClickAvatar(this.replies.get(bindingAdapterPosition).getPubUserId());
            }
        });
        // Returning false for a missing replyId or position leaves the long press unconsumed; true
        // marks it handled after onLongClickReply has run.
        binding.getRoot().setOnLongClickListener(view -> {
            {
                int bindingAdapterPosition = socialDetailReplyViewHolder.getBindingAdapterPosition();
                String str = this.replyId;
                if (str == null || str.isEmpty() || bindingAdapterPosition < 0) {
                    return false;
                }
                SocialDetailViewModel socialDetailViewModel = this.viewModel;
                String str2 = this.replyId;
                SocialReply socialReply = this.replies.get(bindingAdapterPosition);
                socialDetailViewModel.onLongClickReply(str2, socialReply);
                return true;
            }
        });
        // badgeView shows the reply's image; both the remote image and the local URI go to
        // onClickImage, and either may be null.
        binding.badgeView.setOnClickListener(view -> {
            {
                int bindingAdapterPosition = socialDetailReplyViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition < 0) {
                    return;
                }
                SocialReply socialReply = this.replies.get(bindingAdapterPosition);
                this.viewModel.onClickImage(socialReply.getImage(), socialReply.getLocalImageUri());
            }
        });
        return socialDetailReplyViewHolder;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
