/*
 * Renders a note-card message with the sender's name and avatar and the shared note's cover, text
 * and publisher, with no send-status or resend views. bind stores the message in the message
 * field, and the listeners set up in the constructor read it when they fire, acting on null before
 * any bind. onBindExtra redoes only the sender name and avatar. Card taps, long presses and avatar
 * taps go to the IMMessageViewModel, and any other tap on the row goes to its empty-view handler.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.NoteData;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageNoteCard;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetNoteCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.push2.ExtensionsKt;

public final class MessageTargetNoteCardViewHolder extends MessageViewHolder {
    /**
     * Last message given to bind; null until the first bind, and the handlers check it or pass the
     * null on.
     */
    @Nullable
    public IMMessage message;
    @NotNull
    public final LayoutMessageTargetNoteCardBinding binding;
    @NotNull
    public final IMMessageViewModel viewModel;

    public MessageTargetNoteCardViewHolder(@NotNull LayoutMessageTargetNoteCardBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        binding = mBinding;
        viewModel = mViewModel;

        View.OnClickListener rootClickListener = new MessageTargetNoteCardViewHolder.RootClickListener(this);
        // Root taps reach onClickEmptyView only when they miss topDivider and avatar, which have
        // their own listeners.
        getBinding().getRoot().setOnClickListener(rootClickListener);

        // 卡片长按
        getBinding().topDivider.setOnLongClickListener(view -> onCardLongClick(MessageTargetNoteCardViewHolder.this, view));

        // 点击头像
        getBinding().avatar.setOnClickListener(v -> onAvatarClick(MessageTargetNoteCardViewHolder.this, v));

        // 卡片点击
        getBinding().topDivider.setOnClickListener(v -> onCardClick(MessageTargetNoteCardViewHolder.this, v));
    }

    public static final void onItemClick(final MessageTargetNoteCardViewHolder holder, final View it) {
        holder.getViewModel().onClickEmptyView();
    }

    /**
     * Always returns true, so the long press is consumed even when no message is bound and nothing
     * reaches the view model.
     */
    public static final boolean onCardLongClick(final MessageTargetNoteCardViewHolder holder, final View it) {
        IMMessage message = holder.message;
        if (message == null) {
            return true;
        }
        IMMessageViewModel viewModel = holder.getViewModel();
        View cardView = holder.getBinding().topDivider;
        // topDivider is passed as the anchor view together with the bound message.
        viewModel.onLongClickView(cardView, message);
        return true;
    }

    public static final void onAvatarClick(final MessageTargetNoteCardViewHolder holder, final View it) {
        // A null sender id is passed before any bind.
        holder.getViewModel().onClickAvatar(holder.message != null ? holder.message.getSendId() : null);
    }

    public static final void onCardClick(final MessageTargetNoteCardViewHolder holder, final View it) {
        IMMessage message = holder.message;
        IMMessageElem elem = (message != null) ? message.getElem() : null;
        IMMessageNoteCard card = (elem instanceof IMMessageNoteCard) ? (IMMessageNoteCard) elem : null;
        // The note is null when nothing is bound or the elem is not an IMMessageNoteCard;
        // component1 gives the card's first component as its NoteData.
        NoteData note = (card != null) ? card.component1() : null;
        holder.getViewModel().onClickNoteCard(note);
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        this.message = data;
        IMMessageElem elem = data.getElem();
        IMMessageNoteCard card = (elem instanceof IMMessageNoteCard) ? (IMMessageNoteCard) elem : null;
        NoteData note = (card != null) ? card.component1() : null;

        // 发送者名称
        TextView textView = getBinding().subtitle;
        // A friend name "Ann" with nickname "ann01" gives "Ann(ann01)"; a null or empty friend
        // name leaves just the nickname.
        textView.setText((data.getSendFriendName() == null || data.getSendFriendName().length() == 0) ? data.getSendNickname() : String
                .format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2)));

        // 头像
        ShapeableImageView shapeableImageView = getBinding().avatar;
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());

        // 群聊才显示名称
        View view = getBinding().subtitle;
        // The name is filled in for every message but shown only for GROUP conversations.
        view.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);

        // 分享封面
        if (Boolean.valueOf(true).equals(note != null ? (note.getImages() != null ? (boolean) !note.getImages().isEmpty() : false) : null)) {
            ShapeableImageView shapeableImageView2 = getBinding().image;
            shapeableImageView2.setVisibility(View.VISIBLE);
            ShapeableImageView shapeableImageView3 = getBinding().image;
            // The cover is the first image; the list is known non-empty inside this branch.
            ExtensionsKt.loadImage(shapeableImageView3, note.getImages() != null ? kotlin.collections.CollectionsKt.first(note.getImages()) : null);
        } else {
            ShapeableImageView shapeableImageView4 = getBinding().image;
            shapeableImageView4.setVisibility(View.GONE);
        }
        TextView textView2 = getBinding().footer;
        // Cleared to null when there is no note or no note text.
        textView2.setText((note != null && note.getText() != null) ? ExtensionsKt.highlightMentions(note.getText(), null, 1, null) : null);

        // 发布人头像
        ShapeableImageView shapeableImageView5 = getBinding().thumbnail;
        // Publisher avatar and nickname fall back to null when the note or its publisher is
        // missing.
        ExtensionsKt.loadImage(shapeableImageView5, (note != null && note.getPublisher() != null) ? note.getPublisher().getAvatar() : null);

        // 发布人昵称
        getBinding().description.setText((note != null && note.getPublisher() != null) ? note.getPublisher().getNickname() : null);

    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        // The base call runs first, then only the sender name and avatar are refreshed; the name's
        // visibility and the card body keep what bind set.
        super.onBindExtra(data);

        TextView textView = getBinding().subtitle;
        textView.setText((data.getSendFriendName() == null || data.getSendFriendName().length() == 0) ? data.getSendNickname() : String
                .format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2)));

        ShapeableImageView shapeableImageView = getBinding().avatar;
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String timeStr) {
        View view = getBinding().tag;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Text is set only when visible; a hidden tag keeps its old text.
        if (visible) {
            getBinding().tag.setText(timeStr);
        }
    }

    @Override
    @NotNull
    public LayoutMessageTargetNoteCardBinding getBinding() {
        return binding;
    }

    /**
     * Named listener that forwards root view clicks to the static onItemClick.
     */
    static final class RootClickListener implements View.OnClickListener {
        private final MessageTargetNoteCardViewHolder holder;

        public RootClickListener(final MessageTargetNoteCardViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View it) {
            onItemClick(holder, it);
        }
    }
}
