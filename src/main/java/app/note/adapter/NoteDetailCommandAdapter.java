/*
 * Feeds a list of note comments into a RecyclerView. Each entry with a non-empty comment id
 * becomes a comment row, and an entry without one becomes the bottom loading row. Comment rows get
 * their click listeners once, when the holder is created. Each listener looks up the comment at
 * the holder's current position and passes it, or some of its fields, to the shared
 * NoteDetailViewModel. Callers change the shared comments list and the showLoadState flag, then
 * notify the adapter. They may pass one of the integer payload constants or a payload object, so
 * that onBindViewHolder refreshes only the matching part of the row instead of rebinding all of
 * it.
 */
package app.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BottomStateViewHolder;
import app.note.detail.NoteDetailViewModel;

import com.melrinix.command.databinding.LayoutBottomLoadStateBinding;
import com.melrinix.map.databinding.LayoutSocialCommandItemBinding;
import com.melrinix.model.data.NoteComment;
import com.melrinix.model.data.SocialPublishUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NoteDetailCommandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType for entries without a comment id. Comment rows use the base
     * adapter's type, 0, so the two types never clash.
     */
    public static final int VIEW_TYPE_LOADING = 2901;
    /**
     * Payload codes given to notifyItemChanged. onBindViewHolder matches them with Objects.equals
     * against the boxed Integer, so a payload of another numeric type, such as a Long, matches
     * none of them and falls through to a full rebind.
     */
    public static final int PAYLOAD_LOADING = 201;
    public static final int PAYLOAD_LIKE_COUNT = 202;
    public static final int PAYLOAD_PUBLISHER = 2021;
    public static final int PAYLOAD_LIKE_OFF = 203;
    public static final int PAYLOAD_LIKE_ON = 204;
    public static final int PAYLOAD_REFRESH = 205;
    public static final int PAYLOAD_AUDIO_RESET = 206;
    public static final int PAYLOAD_RESET = 207;

    public static final Companion Companion = new Companion();

    /**
     * Handed to each comment holder when it is created, so a later setCurrentUserId reaches only
     * holders created after that call.
     */
    public String currentUserId;
    /**
     * Stored by reference and returned as is by getComments, so the caller's list is the adapter's
     * data. Every change to it must be followed by a notify call before the next layout.
     */
    public final ArrayList<NoteComment> comments;
    /**
     * Read only when the loading row is bound, either in full or through PAYLOAD_LOADING.
     * setShowLoadState changes it without notifying, so a notify for that row has to follow.
     */
    public boolean showLoadState;
    public final NoteDetailViewModel viewModel;

    public NoteDetailCommandAdapter(ArrayList<NoteComment> list, boolean showLoadState, NoteDetailViewModel mViewModel) {
        this.comments = list;
        this.showLoadState = showLoadState;
        this.viewModel = mViewModel;
    }

    public final void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public final void setShowLoadState(boolean showLoadState) {
        this.showLoadState = showLoadState;
    }

    @Override
    public int getItemCount() {
        // The loading row is a placeholder NoteComment inside the list, not an extra position. So
        // the count is just the list size, and every position, the last included, must hold a
        // comment.
        return this.comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        CharSequence commentId = this.comments.get(position).getCommentId();
        // A comment without an id stands for the bottom loading row
        return commentId != null && commentId.length() != 0 ? super.getItemViewType(position) : VIEW_TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only comment rows get listeners; the loading row has no click handling.
        if (viewType == VIEW_TYPE_LOADING) {
            LayoutBottomLoadStateBinding binding = LayoutBottomLoadStateBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new BottomStateViewHolder(binding);
        } else {
            LayoutSocialCommandItemBinding binding = LayoutSocialCommandItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Listeners are attached here once per holder rather than in bind. Each one looks up
            // its row at click time, so a recycled holder always acts on the comment it currently
            // shows.
            NoteDetailCommandViewHolder holder = new NoteDetailCommandViewHolder(binding, this.viewModel, this.currentUserId);
            // A tap on the row itself starts a reply to the comment, and a long press hands the
            // comment to onLongClickComment.
            binding.getRoot().setOnClickListener(view -> onCreateViewHolder$lambda$0(holder, this, view));
            binding.getRoot().setOnLongClickListener(view -> onCreateViewHolder$lambda$1(holder, this, view));
            binding.locationText.setOnClickListener(view -> onCreateViewHolder$lambda$2(holder, this, view));
            binding.avatarView.setOnClickListener(view -> onCreateViewHolder$lambda$3(holder, this, view));
            binding.badgeView.setOnClickListener(view -> onCreateViewHolder$lambda$4(holder, this, view));
            binding.iconView.setOnClickListener(view -> onCreateViewHolder$lambda$5(holder, this, view));
            binding.secondAnimationView.setOnClickListener(view -> onCreateViewHolder$lambda$6(holder, this, view));
            binding.replyCountText.setOnClickListener(view -> onCreateViewHolder$lambda$7(holder, this, view));
            binding.dividerView.setOnClickListener(view -> onCreateViewHolder$lambda$8(holder, this, view));
            viewHolder = holder;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoteDetailCommandViewHolder) {
            ((NoteDetailCommandViewHolder) holder).bind(this.comments.get(position));
        } else if (holder instanceof BottomStateViewHolder) {
            ((BottomStateViewHolder) holder).showLoadState(this.showLoadState);
        }
    }

    /**
     * With no payloads, the base implementation runs the full bind above. Otherwise each payload
     * in the list is applied in turn, and each touches only the holder type it concerns, so a
     * comment payload sent to the loading row does nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (Objects.equals(payload, PAYLOAD_LOADING)) {
                    if (holder instanceof BottomStateViewHolder) {
                        ((BottomStateViewHolder) holder).showLoadState(this.showLoadState);
                    }
                } else if (Objects.equals(payload, PAYLOAD_LIKE_COUNT)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).bindLikeStatus(this.comments.get(position), 0);
                    }
                } else if (Objects.equals(payload, PAYLOAD_LIKE_OFF)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).bindReplies(this.comments.get(position), false);
                    }
                } else if (Objects.equals(payload, PAYLOAD_PUBLISHER)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).bindTop(this.comments.get(position));
                    }
                } else if (Objects.equals(payload, PAYLOAD_LIKE_ON)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).bindReplies(this.comments.get(position), true);
                    }
                } else if (payload instanceof NoteReplyLiked) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).updateReplyLiked(this.comments.get(position), ((NoteReplyLiked) payload).getReplyId());
                    }
                } else if (payload instanceof NoteReplyDelete) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).removeReply(this.comments.get(position), ((NoteReplyDelete) payload).component1());
                    }
                } else if (Objects.equals(payload, PAYLOAD_REFRESH)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).bindPublisher(this.comments.get(position));
                    }
                } else if (Objects.equals(payload, PAYLOAD_AUDIO_RESET)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).refreshReplies();
                    }
                } else if (Objects.equals(payload, PAYLOAD_RESET)) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        ((NoteDetailCommandViewHolder) holder).setAudioPlaying(false);
                    }
                } else if (payload instanceof AudioPlayPayload) {
                    if (holder instanceof NoteDetailCommandViewHolder) {
                        // The reply id and playing flag come from the payload, so the same object
                        // can start or stop playback.
                        AudioPlayPayload audioPayload = (AudioPlayPayload) payload;
                        // With a reply id the audio state belongs to that reply, else to the comment itself
                        if (audioPayload.getReplyId() != null) {
                            ((NoteDetailCommandViewHolder) holder).updateReply(audioPayload.getReplyId(), audioPayload.isPlaying());
                        } else {
                            ((NoteDetailCommandViewHolder) holder).setAudioPlaying(audioPayload.isPlaying());
                        }
                    }
                } else {
                    // An unrecognized payload falls back to the base implementation, which runs
                    // the full bind for this position.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    /**
     * Handlers for the views of a comment row. Each one first reads getBindingAdapterPosition,
     * which is negative (NO_POSITION) while the holder is detached or its position is pending
     * after a data change. In that case the click is ignored instead of indexing the list.
     */
    public static final void onCreateViewHolder$lambda$0(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        NoteComment comment = adapter.comments.get(position);
        String commentId = comment.getCommentId();
        SocialPublishUser publisher = comment.getPublisher();
        // The nickname is null when the comment has no publisher. The third argument is null for a
        // tap on the row itself.
        adapter.viewModel.onClickCommentReply(commentId, publisher != null ? publisher.getNickname() : null, null);
    }

    public static final boolean onCreateViewHolder$lambda$1(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            // Returning false leaves the long press unconsumed; returning true after dispatching
            // marks it handled.
            return false;
        }
        adapter.viewModel.onLongClickComment(adapter.comments.get(position));
        return true;
    }

    public static final void onCreateViewHolder$lambda$2(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        NoteComment comment = adapter.comments.get(position);
        String commentId = comment.getCommentId();
        SocialPublishUser publisher = comment.getPublisher();
        // Unlike a tap on the row, a tap on locationText also passes the publisher object itself.
        adapter.viewModel.onClickCommentReply(commentId, publisher != null ? publisher.getNickname() : null, comment.getPublisher());
    }

    public static final void onCreateViewHolder$lambda$3(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        // The avatar opens the comment author by pubUserId.
        adapter.viewModel.onClickAvatar(adapter.comments.get(position).getPubUserId());
    }

    public static final void onCreateViewHolder$lambda$4(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        NoteComment comment = adapter.comments.get(position);
        // Passes both the comment's remote image and its local image URI.
        adapter.viewModel.onClickImage(comment.getImage(), comment.getLocalImageUri());
    }

    public static final void onCreateViewHolder$lambda$5(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.viewModel.onClickCommentLike(adapter.comments.get(position));
    }

    public static final void onCreateViewHolder$lambda$6(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        // The like icon and its animation both like the comment.
        adapter.viewModel.onClickCommentLike(adapter.comments.get(position));
    }

    public static final void onCreateViewHolder$lambda$7(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        // replyCountText opens the comment through onClickComment, while dividerView goes to
        // onClickCommentAudio.
        adapter.viewModel.onClickComment(adapter.comments.get(position));
    }

    public static final void onCreateViewHolder$lambda$8(NoteDetailCommandViewHolder holder, NoteDetailCommandAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.viewModel.onClickCommentAudio(adapter.comments.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stops the audio animation when a holder is recycled, so a holder reused for another
        // comment does not keep the previous comment's playback state.
        super.onViewRecycled(holder);
        if (holder instanceof NoteDetailCommandViewHolder) {
            ((NoteDetailCommandViewHolder) holder).setAudioPlaying(false);
        }
    }

    public final String getCurrentUserId() {
        return this.currentUserId;
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public final ArrayList<NoteComment> getComments() {
        return this.comments;
    }

    public final boolean isShowLoadState() {
        return this.showLoadState;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
