/*
 * Renders a note-card message with the sender's name and avatar, the shared note's cover, text and
 * publisher, and a send-status area with a progress bar and an error icon. bind stores the message
 * in the message field and fills every view from it. The listeners set up in the constructor read
 * that field when they fire, so they act on the message bound last, or on null before any bind.
 * onBindExtra redoes only the sender name and avatar, and onUpdate redoes only the status views
 * through updateStatus. User actions are not handled here; each one is passed to the
 * IMMessageViewModel.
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
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfNoteCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.push2.ExtensionsKt;

public final class MessageSelfNoteCardViewHolder extends MessageViewHolder {
    /**
     * Last message given to bind. It is null until the first bind, and each click handler either
     * checks for that null or passes it on.
     */
    @Nullable
    public IMMessage message;
    @NotNull
    public final LayoutMessageSelfNoteCardBinding binding;
    @NotNull
    public final IMMessageViewModel viewModel;

    public MessageSelfNoteCardViewHolder(@NotNull LayoutMessageSelfNoteCardBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        binding = mBinding;
        viewModel = mViewModel;

        // Root taps go to onClickEmptyView; taps on the divider, thumbnail or icon are taken by
        // their own listeners below.
        View.OnClickListener rootClickListener = new MessageSelfNoteCardViewHolder.RootClickListener(this);
        getBinding().getRoot().setOnClickListener(rootClickListener);

        // 卡片长按
        getBinding().divider.setOnLongClickListener(view -> onCardLongClick(MessageSelfNoteCardViewHolder.this, view));

        // 点击头像
        getBinding().thumbnail.setOnClickListener(v -> onAvatarClick(MessageSelfNoteCardViewHolder.this, v));

        // 卡片点击
        getBinding().divider.setOnClickListener(v -> onCardClick(MessageSelfNoteCardViewHolder.this, v));

        // 点击错误图标重发
        getBinding().icon.setOnClickListener(v -> onResendClick(MessageSelfNoteCardViewHolder.this, v));
    }

    public static final void onItemClick(final MessageSelfNoteCardViewHolder holder, final View it) {
        holder.getViewModel().onClickEmptyView();
    }

    /**
     * Returns true on both paths, so the long press is always consumed, even when nothing is bound
     * and the view model is not told.
     */
    public static final boolean onCardLongClick(final MessageSelfNoteCardViewHolder holder, final View it) {
        IMMessage message = holder.message;
        if (message == null) {
            return true;
        }
        IMMessageViewModel viewModel = holder.getViewModel();
        View cardView = holder.getBinding().divider;
        // The divider is passed as the anchor view together with the bound message.
        viewModel.onLongClickView(cardView, message);
        return true;
    }

    public static final void onAvatarClick(final MessageSelfNoteCardViewHolder holder, final View it) {
        // Before any bind this passes a null sender id.
        holder.getViewModel().onClickAvatar(holder.message != null ? holder.message.getSendId() : null);
    }

    /**
     * Passes a null note when no message is bound or its elem is not an IMMessageNoteCard, so
     * onClickNoteCard must accept null.
     */
    public static final void onCardClick(final MessageSelfNoteCardViewHolder holder, final View it) {
        IMMessage message = holder.message;
        IMMessageElem elem = (message != null) ? message.getElem() : null;
        IMMessageNoteCard card = (elem instanceof IMMessageNoteCard) ? (IMMessageNoteCard) elem : null;
        // component1 is the card's first component, used here as its NoteData.
        NoteData note = (card != null) ? card.component1() : null;
        holder.getViewModel().onClickNoteCard(note);
    }

    public static final void onResendClick(final MessageSelfNoteCardViewHolder holder, final View it) {
        // Passes the bound message unchanged, including null before the first bind; the icon is
        // only visible while updateStatus has seen FAIL.
        holder.getViewModel().onClickResend(holder.message);
    }

    /**
     * Exactly one state applies: SENDING shows only the progress bar, FAIL shows only the error
     * icon, and any other status hides both.
     */
    public final void updateStatus(IMMessage message) {
        MessageStatus status = message.getStatus();
        // 发送中才显示loading状态
        if (status == MessageStatus.SENDING) {
            View errorView = getBinding().icon;
            errorView.setVisibility(View.GONE);
            View progressBar = getBinding().progressBar;
            progressBar.setVisibility(View.VISIBLE);
        } else if (status == MessageStatus.FAIL) {
            View errorView2 = getBinding().icon;
            errorView2.setVisibility(View.VISIBLE);
            View progressBar2 = getBinding().progressBar;
            progressBar2.setVisibility(View.GONE);
        } else {
            // 其他状态都不显示
            View errorView3 = getBinding().icon;
            errorView3.setVisibility(View.GONE);
            View progressBar3 = getBinding().progressBar;
            progressBar3.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        // Stored first so the listeners act on this message from now on.
        this.message = data;
        IMMessageElem elem = data.getElem();
        IMMessageNoteCard card = (elem instanceof IMMessageNoteCard) ? (IMMessageNoteCard) elem : null;
        NoteData note = (card != null) ? card.component1() : null;

        // 发送者名称
        TextView textView2 = getBinding().subtitle;
        // A non-empty friend name is shown with the nickname in brackets, e.g. friend name "Ann"
        // and nickname "ann01" give "Ann(ann01)"; a null or empty friend name shows the nickname
        // alone. Arrays.copyOf with length 2 only copies the two-item array.
        textView2.setText((data.getSendFriendName() == null || data.getSendFriendName().length() == 0) ? data.getSendNickname() : String
                .format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2)));

        // 头像
        ShapeableImageView shapeableImageView = getBinding().thumbnail;
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());

        // 群聊才显示名称
        View view = getBinding().subtitle;
        // The name text is set for every message but is visible only in GROUP conversations.
        view.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);

        // 分享封面
        if (Boolean.valueOf(true).equals(note != null ? (note.getImages() != null ? (boolean) !note.getImages().isEmpty() : false) : null)) {
            ShapeableImageView shapeableImageView2 = getBinding().avatar;
            shapeableImageView2.setVisibility(View.VISIBLE);
            ShapeableImageView shapeableImageView3 = getBinding().avatar;
            // Only the first image becomes the cover; the null check always passes here because
            // this branch requires a non-empty list.
            ExtensionsKt.loadImage(shapeableImageView3, note.getImages() != null ? kotlin.collections.CollectionsKt.first(note.getImages()) : null);
        } else {
            ShapeableImageView shapeableImageView4 = getBinding().avatar;
            shapeableImageView4.setVisibility(View.GONE);
        }
        TextView textView3 = getBinding().name;
        // The text is set to null when there is no note or the note has no text.
        textView3.setText((note != null && note.getText() != null) ? ExtensionsKt.highlightMentions(note.getText(), null, 1, null) : null);

        // 发布人头像
        ShapeableImageView shapeableImageView5 = getBinding().picture;
        // The publisher avatar and nickname both fall back to null when the note or its publisher
        // is missing.
        ExtensionsKt.loadImage(shapeableImageView5, (note != null && note.getPublisher() != null) ? note.getPublisher().getAvatar() : null);

        // 发布人昵称
        getBinding().time.setText((note != null && note.getPublisher() != null) ? note.getPublisher().getNickname() : null);

    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        // After the base call, the sender name and avatar are rebuilt with the same rules as bind;
        // the name's visibility and the card body keep what bind set.
        super.onBindExtra(data);

        TextView textView = getBinding().subtitle;
        textView.setText((data.getSendFriendName() == null || data.getSendFriendName().length() == 0) ? data.getSendNickname() : String
                .format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2)));

        ShapeableImageView shapeableImageView = getBinding().thumbnail;
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());
    }

    @Override
    public void onUpdate(@NotNull IMMessage data) {
        super.onUpdate(data);
        // 更新状态，主要更新的是菊花和感叹号
        this.updateStatus(data);
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String timeStr) {
        View view = getBinding().content;
        // Text is written only when shown; a hidden label keeps its old text out of sight.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            getBinding().content.setText(timeStr);
        }
    }

    @Override
    @NotNull
    public LayoutMessageSelfNoteCardBinding getBinding() {
        return binding;
    }

    /**
     * Named listener that forwards root view clicks to the static onItemClick.
     */
    static final class RootClickListener implements View.OnClickListener {
        private final MessageSelfNoteCardViewHolder holder;

        public RootClickListener(final MessageSelfNoteCardViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View it) {
            onItemClick(holder, it);
        }
    }
}
