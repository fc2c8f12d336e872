/*
 * Shows a note's replies in a RecyclerView, one row per element of the shared replies list, and
 * turns taps on parts of a row into NoteDetailViewModel calls. Each click finds its row through
 * getBindingAdapterPosition at tap time and reads the reply from the same list, so callers that
 * change the list must notify the adapter to keep positions aligned. Partial refreshes travel as
 * payloads: integer codes for like state or publisher name, and an AudioPlayPayload from
 * updateReplyState for the audio indicator. The like, long-press and audio actions need a
 * non-empty noteId, which setNoteId can supply after construction.
 */
package app.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.note.detail.NoteDetailViewModel;

import com.melrinix.map.databinding.LayoutSocialDetailReplyItemBinding;
import com.melrinix.model.data.NoteReply;
import com.melrinix.model.data.SocialPublishUser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nNoteDetailReplyAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NoteDetailReplyAdapter.kt\ncom/melrinix/map/ui/note/adapter/NoteDetailReplyAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,236:1\n1869#2,2:237\n1878#2,3:239\n*S KotlinDebug\n*F\n+ 1 NoteDetailReplyAdapter.kt\ncom/melrinix/map/ui/note/adapter/NoteDetailReplyAdapter\n*L\n90#1:237,2\n110#1:239,3\n*E\n"})
public final class NoteDetailReplyAdapter extends RecyclerView.Adapter<NoteDetailReplyViewHolder> {
    // Integer payload codes, matched in the payload bind by boxed equality. 1293 refreshes the
    // like state and 1294 the publisher name.
    public static final int PAYLOAD_BIND_STATE = 1293;
    public static final int PAYLOAD_UPDATE_TEXT = 1294;
    public static final int PAYLOAD_RESET = 1295;

    @NonNull
    public static final Companion COMPANION = new Companion(null);
    // Mutable so it can be set after the adapter exists. While it is null or empty, the handlers
    // that need it do nothing.
    @Nullable
    public String noteId;

    // Held by reference as passed in. Row count, binding and click lookups all index into this
    // list.
    @NonNull
    public final ArrayList<NoteReply> replies;

    @NonNull
    public final NoteDetailViewModel viewModel;

    // Only passed to each new view holder.
    @Nullable
    public final String userId;

    public NoteDetailReplyAdapter(@Nullable String noteId, @NonNull ArrayList<NoteReply> list, @NonNull NoteDetailViewModel mViewModel, @Nullable String userId) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.noteId = noteId;
        this.replies = list;
        this.viewModel = mViewModel;
        this.userId = userId;
    }

    // Bit 8 of the mask swaps the given userId for null. The other arguments pass through.
    public NoteDetailReplyAdapter(String noteId, ArrayList arrayList, NoteDetailViewModel noteDetailViewModel, String userId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(noteId, arrayList, noteDetailViewModel, (i & 8) != 0 ? null : userId);
    }

    public final void setNoteId(@Nullable String noteId) {
        this.noteId = noteId;
    }

    @Override
    public void onViewRecycled(@NonNull NoteDetailReplyViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // Clears the audio indicator so a recycled row does not show a playing state when it is
        // bound to another reply.
        holder.setAudioPlaying(false);
    }

    // Scans replies in order and notifies only the first reply whose id equals replyId. If none
    // matches, nothing is notified. Example: with ids [a, b, c] and replyId b, the payload goes to
    // position 1 and the scan stops.
    public final void updateReplyState(@NonNull String replyId, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Iterable<NoteReply> replyList = this.replies;
        int index = 0;
        for (Object item : replyList) {
            int nextIndex = index + 1;
            // The index wraps negative only after more than Integer.MAX_VALUE elements. That case
            // throws instead of notifying a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NoteReply noteReply = (NoteReply) item;
            if (Intrinsics.areEqual(noteReply.getReplyId(), replyId)) {
                // The payload's replyId is left null, since the payload bind reads only isPlaying.
                notifyItemChanged(index, new AudioPlayPayload(isPlaying, null, 2, null));
                return;
            }
            index = nextIndex;
        }
    }

    @Override
    public int getItemCount() {
        return this.replies.size();
    }

    @Nullable
    public final String getNoteId() {
        return this.noteId;
    }

    @NonNull
    public final ArrayList<NoteReply> getReplies() {
        return this.replies;
    }

    @Override
    public void onBindViewHolder(@NonNull NoteDetailReplyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NoteReply item = this.replies.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteDetailReplyViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty list means a full rebind. The base implementation forwards it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            Object payload = it.next();
            if (Intrinsics.areEqual(payload, Integer.valueOf(PAYLOAD_BIND_STATE))) {
                holder.updateLikeState(this.replies.get(position), 0);
            } else if (Intrinsics.areEqual(payload, Integer.valueOf(PAYLOAD_UPDATE_TEXT))) {
                NoteReply item = this.replies.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                holder.bindPublisherName(item);
            } else if (payload instanceof AudioPlayPayload) {
                holder.setAudioPlaying(((AudioPlayPayload) payload).isPlaying());
            }
        }
    }

    @Override
    @NonNull
    public NoteDetailReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        LayoutSocialDetailReplyItemBinding binding = LayoutSocialDetailReplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Listeners are attached once per holder here, not on every bind. Each one reads the
        // holder's current position when tapped, so a recycled holder acts on whichever reply it
        // now shows.
        NoteDetailReplyViewHolder holder = new NoteDetailReplyViewHolder(binding, this.userId, this.viewModel);
        binding.firstIconView.setOnClickListener(view -> onCreateViewHolder$lambda$5(holder, this, view));
        binding.likeCountText.setOnClickListener(view -> onCreateViewHolder$lambda$6(holder, this, view));
        binding.getRoot().setOnClickListener(view -> onCreateViewHolder$lambda$7(holder, this, view));
        binding.contentText.setOnClickListener(view -> onCreateViewHolder$lambda$8(view));
        binding.avatarView.setOnClickListener(view -> onCreateViewHolder$lambda$9(holder, this, view));
        binding.getRoot().setOnLongClickListener(view -> onCreateViewHolder$lambda$10(holder, this, view));
        binding.badgeView.setOnClickListener(view -> onCreateViewHolder$lambda$11(holder, this, view));
        binding.dividerView.setOnClickListener(view -> onCreateViewHolder$lambda$12(holder, this, view));
        return holder;
    }

    // Like via the icon. Does nothing if noteId is null or empty or the holder is not bound to a
    // position. Otherwise it sends noteId and the reply at that position to onClickReplyLike.
    public static final void onCreateViewHolder$lambda$5(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        int pos = holder.getBindingAdapterPosition();
        boolean empty = true;
        if (this$0.noteId != null && this$0.noteId.length() != 0) {
            empty = false;
        }
        // getBindingAdapterPosition gives a negative value when the holder is not bound, and every
        // negative value is folded to -1 before the check.
        if (empty || (pos < 0 ? -1 : pos) == -1) {
            return;
        }
        NoteDetailViewModel noteDetailViewModel = this$0.viewModel;
        String noteId = this$0.noteId;
        Intrinsics.checkNotNull(noteId);
        NoteReply reply = this$0.replies.get(pos);
        Intrinsics.checkNotNullExpressionValue(reply, "get(...)");
        noteDetailViewModel.onClickReplyLike(noteId, reply);
    }

    // Same checks and call as the icon's handler, so tapping the like count text also sends the
    // like.
    public static final void onCreateViewHolder$lambda$6(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        int pos = holder.getBindingAdapterPosition();
        boolean empty = true;
        if (this$0.noteId != null && this$0.noteId.length() != 0) {
            empty = false;
        }
        if (empty || (pos < 0 ? -1 : pos) == -1) {
            return;
        }
        NoteDetailViewModel noteDetailViewModel = this$0.viewModel;
        String noteId = this$0.noteId;
        Intrinsics.checkNotNull(noteId);
        NoteReply reply = this$0.replies.get(pos);
        Intrinsics.checkNotNullExpressionValue(reply, "get(...)");
        noteDetailViewModel.onClickReplyLike(noteId, reply);
    }

    // A tap elsewhere on the row starts a reply to that reply's publisher. Unlike the like
    // handlers, it also runs with a null or empty noteId and passes noteId as it stands. A missing
    // publisher gives a null nickname and a null user.
    public static final void onCreateViewHolder$lambda$7(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        int pos = holder.getBindingAdapterPosition();
        if ((pos < 0 ? -1 : pos) == -1) {
            return;
        }
        NoteReply item = this$0.replies.get(pos);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        NoteReply reply = item;
        NoteDetailViewModel noteDetailViewModel = this$0.viewModel;
        String noteId = this$0.noteId;
        SocialPublishUser publisher = reply.getPublisher();
        noteDetailViewModel.onClickCommentReply(noteId, publisher != null ? publisher.getNickname() : null, reply.getPublisher());
    }

    // Does nothing. Because the content text has its own listener, taps on it are handled there
    // and do not reach the root's reply handler.
    public static final void onCreateViewHolder$lambda$8(View it) {
    }

    // Opens the publisher's profile using the reply's user id. Only a bound position is required.
    public static final void onCreateViewHolder$lambda$9(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        int pos = holder.getBindingAdapterPosition();
        if ((pos < 0 ? -1 : pos) == -1) {
            return;
        }
        this$0.viewModel.onClickAvatar(this$0.replies.get(pos).getPubUserId());
    }

    // Returns true only after forwarding to onClickReply, which tells Android the long press was
    // consumed. Otherwise it returns false and the long press goes unhandled.
    public static final boolean onCreateViewHolder$lambda$10(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        int pos = holder.getBindingAdapterPosition();
        boolean empty = true;
        if (this$0.noteId != null && this$0.noteId.length() != 0) {
            empty = false;
        }
        if (empty || (pos < 0 ? -1 : pos) == -1) {
            return false;
        }
        NoteDetailViewModel noteDetailViewModel = this$0.viewModel;
        String noteId = this$0.noteId;
        Intrinsics.checkNotNull(noteId);
        NoteReply reply = this$0.replies.get(pos);
        Intrinsics.checkNotNullExpressionValue(reply, "get(...)");
        noteDetailViewModel.onClickReply(noteId, reply);
        return true;
    }

    // Forwards the reply's image and its local image URI to onClickImage. noteId is not checked.
    public static final void onCreateViewHolder$lambda$11(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        int pos = holder.getBindingAdapterPosition();
        if ((pos < 0 ? -1 : pos) == -1) {
            return;
        }
        NoteReply reply = this$0.replies.get(pos);
        Intrinsics.checkNotNullExpressionValue(reply, "get(...)");
        this$0.viewModel.onClickImage(reply.getImage(), reply.getLocalImageUri());
    }

    // Playing the reply's audio, like the like handlers, requires a non-empty noteId and a bound position.
    public static final void onCreateViewHolder$lambda$12(NoteDetailReplyViewHolder holder, NoteDetailReplyAdapter this$0, View it) {
        boolean empty = true;
        int pos = holder.getBindingAdapterPosition();
        if (this$0.noteId != null && this$0.noteId.length() != 0) {
            empty = false;
        }
        if (empty || (pos < 0 ? -1 : pos) == -1) {
            return;
        }
        NoteDetailViewModel noteDetailViewModel = this$0.viewModel;
        String noteId = this$0.noteId;
        Intrinsics.checkNotNull(noteId);
        NoteReply reply = this$0.replies.get(pos);
        Intrinsics.checkNotNullExpressionValue(reply, "get(...)");
        noteDetailViewModel.onClickReplyAudio(noteId, reply);
    }

    // Holds no state. The payload codes are static fields of the adapter.
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
