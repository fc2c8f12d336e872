/*
 * Shows a post's comments as a scrolling list, followed by one footer row that reports whether
 * more comments can load. Comment rows use SocialDetailCommandViewHolder, and the footer uses
 * BottomStateViewHolder. Click listeners are attached once, when a holder is created. On each
 * click they look up the holder's current position in the shared comments list and pass that
 * comment to a SocialDetailViewModel method. Partial rebinds read payload tokens and refresh only
 * one part of a row, while a full bind redraws the whole row. The caller owns the comments list
 * and hasMore, and must notify the adapter after changing either.
 */
package social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BottomStateViewHolder;

import com.melrinix.command.databinding.LayoutBottomLoadStateBinding;
import com.melrinix.map.databinding.LayoutSocialCommandItemBinding;
import com.melrinix.model.data.SocialComment;
import com.melrinix.model.data.SocialPublishUser;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.social.detail.SocialDetailViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSocialDetailCommentAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialDetailCommentAdapter.kt\ncom/melrinix/map/ui/social/adapter/SocialDetailCommandAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,327:1\n1869#2,2:328\n*S KotlinDebug\n*F\n+ 1 SocialDetailCommentAdapter.kt\ncom/melrinix/map/ui/social/adapter/SocialDetailCommandAdapter\n*L\n125#1:328,2\n*E\n"})
public final class SocialDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The caller's list is stored as is, so items the caller adds or removes show up here. Row
    // positions 0 to size - 1 index straight into this list.
    @NotNull
    public final ArrayList<SocialComment> comments;
    @NotNull
    public final SocialDetailViewModel viewModel;
    // Handed to each comment holder when it is created. A later change affects only holders
    // created after it.
    @Nullable
    public String targetCommentId;
    // Read when the footer is bound. Setting it does not rebind, so the footer changes only on its
    // next full bind or a PAYLOAD_SELECTION_ON payload.
    public boolean hasMore;
    // Differs from the default view type 0 that comment rows get, so onCreateViewHolder can tell
    // the footer apart.
    public static final int VIEW_TYPE_FOOTER = 2901;
    // Payload tokens for partial rebinds. They are matched by Integer equality, so a payload must
    // be a boxed Integer with exactly one of these values.
    public static final int PAYLOAD_SELECTION_ON = 201;
    public static final int PAYLOAD_COUNT = 202;
    public static final int PAYLOAD_ACTION = 2021;
    public static final int PAYLOAD_SELECTION_OFF = 203;
    public static final int PAYLOAD_LIKE = 204;
    @NotNull
    public static final SocialDetailCommentAdapter.Companion Companion = new SocialDetailCommentAdapter.Companion(null);

    public SocialDetailCommentAdapter(@NotNull ArrayList<SocialComment> list, boolean hasMore, @NotNull SocialDetailViewModel mViewModel) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.comments = list;
        this.hasMore = hasMore;
        this.viewModel = mViewModel;
    }

    public static final void onImageClick(SocialDetailCommandViewHolder holder,
                                          SocialDetailCommentAdapter adapter, View view) {
        // getBindingAdapterPosition returns -1 while the holder is unbound or its removal is
        // pending. Returning early stops comments.get(-1) from throwing. Every click handler below
        // uses the same guard.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        } else {
            Object item = adapter.comments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            SocialComment comment = (SocialComment)item;
            // Passes both the image and the local image URI, so the view model can pick whichever
            // one exists.
            adapter.viewModel.onClickImage(comment.getImage(), comment.getLocalImageUri());
        }
    }

    public static final void onReplyClick(SocialDetailCommandViewHolder holder,
                                          SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        } else {
            SocialDetailViewModel viewModel = adapter.viewModel;
            Object item = adapter.comments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            viewModel.onClickComment((SocialComment)item);
        }
    }

    public static final void onMoreClick(SocialDetailCommandViewHolder holder,
                                         SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        } else {
            SocialDetailViewModel viewModel = adapter.viewModel;
            Object item = adapter.comments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            viewModel.onClickComment((SocialComment)item);
        }
    }

    public static final void onLikeClick(SocialDetailCommandViewHolder holder,
                                         SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        } else {
            SocialDetailViewModel viewModel = adapter.viewModel;
            Object item = adapter.comments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            // A tap on this view asks the view model to load the next page of this comment's
            // replies.
            viewModel.loadNextReplyPage((SocialComment)item);
        }
    }

    public static final void onCommentClick(SocialDetailCommandViewHolder holder,
                                            SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        Object item = adapter.comments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SocialComment comment = (SocialComment)item;
        SocialPublishUser publisher = comment.getPublisher();
        // Starts a reply to this comment. If the comment has no publisher, null is passed as the
        // nickname.
        adapter.viewModel.onClickCommentReply(comment.getCommentId(), publisher != null ? publisher.getNickname() : null, null);
    }

    public static final boolean onCommentLongClick(SocialDetailCommandViewHolder holder,
                                                   SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return false;
        } else {
            SocialDetailViewModel viewModel = adapter.viewModel;
            Object item = adapter.comments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            viewModel.onLongClickComment((SocialComment)item);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

    public static final void onAvatarClick(SocialDetailCommandViewHolder holder,
                                           SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        Object item = adapter.comments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SocialComment comment = (SocialComment)item;
        SocialPublishUser publisher = comment.getPublisher();
        adapter.viewModel.onClickCommentReply(comment.getCommentId(), publisher != null ? publisher.getNickname() : null, null);
    }

    public static final void onPublisherClick(SocialDetailCommandViewHolder holder,
                                              SocialDetailCommentAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        } else {
            // The avatar opens the publisher's user id.
            adapter.viewModel.onClickAvatar(adapter.comments.get(position).getPubUserId());
        }
    }

    // Does not rebind, so holders that already exist keep the id they were created with.
    public final void setTargetCommentId(@Nullable String targetCommentId) {
        this.targetCommentId = targetCommentId;
    }

    // Does not notify the adapter. Send a PAYLOAD_SELECTION_ON payload to the footer position to
    // refresh it.
    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    // One extra row at the end for the load-state footer
    @Override
    public int getItemCount() {
        return this.comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index comments.size(). For example, with 3 comments, positions 0 to 2
        // get type 0 and position 3 gets 2901.
        return position == this.comments.size() ? VIEW_TYPE_FOOTER : super.getItemViewType(position);
    }
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder result;

        if (viewType == VIEW_TYPE_FOOTER) {
            LayoutBottomLoadStateBinding bottomBinding =
                    LayoutBottomLoadStateBinding.inflateWithParent(
                            LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(bottomBinding, "inflate(...)");
            result = new BottomStateViewHolder(bottomBinding);
        } else {
            LayoutSocialCommandItemBinding itemBinding =
                    LayoutSocialCommandItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");

        // Listeners are set once per holder. Each lambda captures the holder instead of a
        // position, so a recycled or moved row still resolves the correct comment when tapped.
        SocialDetailViewModel viewModel = this.viewModel;
        SocialDetailCommandViewHolder mViewHolder =
                new SocialDetailCommandViewHolder(itemBinding, viewModel, this.targetCommentId);

        // Tapping the row and tapping locationText both start a reply. Long-pressing the row goes
        // to onLongClickComment.
        itemBinding.getRoot().setOnClickListener(view -> onCommentClick(mViewHolder, this, view));
        itemBinding.getRoot().setOnLongClickListener(view -> onCommentLongClick(mViewHolder, this, view));
        itemBinding.locationText.setOnClickListener(view -> onAvatarClick(mViewHolder, this, view));
        itemBinding.avatarView.setOnClickListener(view -> onPublisherClick(mViewHolder, this, view));
        // badgeView opens the image, iconView and secondAnimationView both call onClickComment,
        // and replyCountText loads more replies.
        itemBinding.badgeView.setOnClickListener(view -> onImageClick(mViewHolder, this, view));
        itemBinding.iconView.setOnClickListener(view -> onReplyClick(mViewHolder, this, view));
        itemBinding.secondAnimationView.setOnClickListener(view -> onMoreClick(mViewHolder, this, view));
        itemBinding.replyCountText.setOnClickListener(view -> onLikeClick(mViewHolder, this, view));
            result = mViewHolder;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payload) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payload, "payloads");
        // An empty payload list means a full rebind, which the base class sends to the
        // two-argument onBindViewHolder.
        if (payload.isEmpty()) {
            super.onBindViewHolder(holder, position, payload);
        } else {
            Iterator iterator = payload.iterator();

            // Each payload is applied in turn. A token that does not match the holder type is
            // ignored rather than falling through to a full bind.
            while(iterator.hasNext()) {
                Object payload2 = iterator.next();
                if (Intrinsics.areEqual(payload2, PAYLOAD_SELECTION_ON)) {
                    if (holder instanceof BottomStateViewHolder) {
                        ((BottomStateViewHolder)holder).showLoadState(this.hasMore);
                    }
                } else if (Intrinsics.areEqual(payload2, PAYLOAD_COUNT)) {
                    if (holder instanceof SocialDetailCommandViewHolder) {
                        ((SocialDetailCommandViewHolder)holder).bindLikedStatus(this.comments.get(position), 0);
                    }
                } else if (Intrinsics.areEqual(payload2, PAYLOAD_SELECTION_OFF)) {
                    if (holder instanceof SocialDetailCommandViewHolder) {
                        ((SocialDetailCommandViewHolder)holder).bindReply(this.comments.get(position), false);
                    }
                } else if (Intrinsics.areEqual(payload2, PAYLOAD_ACTION)) {
                    if (holder instanceof SocialDetailCommandViewHolder) {
                        ((SocialDetailCommandViewHolder)holder).bindTopStatus(this.comments.get(position));
                    }
                } else if (Intrinsics.areEqual(payload2, PAYLOAD_LIKE)) {
                    if (holder instanceof SocialDetailCommandViewHolder) {
                        ((SocialDetailCommandViewHolder)holder).bindReply(this.comments.get(position), true);
                    }
                } else if (payload2 instanceof SocialReplyLiked) {
                    // Reply-level payload objects carry a reply id, so one reply can be updated or
                    // removed without redrawing the whole comment.
                    if (holder instanceof SocialDetailCommandViewHolder) {
                        ((SocialDetailCommandViewHolder)holder).updateReply(this.comments.get(position), ((SocialReplyLiked)payload2).getReplyId());
                    }
                } else if (payload2 instanceof SocialReplyDelete) {
                    if (holder instanceof SocialDetailCommandViewHolder) {
                        ((SocialDetailCommandViewHolder)holder).removeReply(this.comments.get(position), ((SocialReplyDelete)payload2).getReplyId());
                    }
                } else {
                    // An unknown payload causes a full rebind. If the list holds several unknown
                    // payloads, the row is rebound once for each.
                    super.onBindViewHolder(holder, position, payload);
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A full bind fills a comment row from its item, or refreshes the footer's load state from
        // hasMore.
        if (holder instanceof SocialDetailCommandViewHolder) {
            SocialDetailCommandViewHolder commentHolder = (SocialDetailCommandViewHolder)holder;
            Object item = this.comments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            commentHolder.bind((SocialComment)item);
        } else if (holder instanceof BottomStateViewHolder) {
            ((BottomStateViewHolder)holder).showLoadState(this.hasMore);
        }

    }

    @Nullable
    public final String getTargetCommentId() {
        return this.targetCommentId;
    }

    @NotNull
    public final ArrayList<SocialComment> getComments() {
        // Returns the same list the adapter reads, so changes made through it need a notify call
        // to appear.
        return this.comments;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
