/*
 * Renders a user-card message sent by the current user inside a chat list. The constructor wires
 * every click listener once. Each listener reads currentMessage, which bind stores, so a tap acts
 * on whichever message the holder showed last. bind fills the sender header (name, avatar, and
 * name visibility for groups only) and then the card body from the UserInfo inside an
 * IMMessageUserCard element: up to three note images, the signature, the avatar and the nickname.
 * onBindExtra refreshes only the sender header, onUpdate refreshes the send-status views and
 * setTimeLabel toggles the timestamp, while every user action is passed on to IMMessageViewModel.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageUserCard;
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfUserCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import app.push2.ExtensionsKt;

public final class SelfUserCardViewHolder extends MessageViewHolder {
    public final LayoutMessageSelfUserCardBinding binding;
    public final IMMessageViewModel viewModel;
    /**
     * Set only by bind and read by every click handler. It stays null until the first bind, and
     * until then the handlers pass null or do nothing.
     */
    public IMMessage currentMessage;

    public SelfUserCardViewHolder(LayoutMessageSelfUserCardBinding mBinding, IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.binding = mBinding;
        this.viewModel = mViewModel;
        // A tap on the row reaches this listener only when no child with its own listener consumes
        // it, so it stands for a tap on empty space.
        this.getBinding().getRoot().setOnClickListener((v) -> {
            onAvatarClick$lambda$0(SelfUserCardViewHolder.this, v);
        });
        // vLayoutCard carries two listeners: a long press opens the message menu, and a plain tap
        // (set below) opens the card's user.
        this.getBinding().vLayoutCard.setOnLongClickListener((v) -> {
            return onCardLongClick$lambda$1(SelfUserCardViewHolder.this, v);
        });
        this.getBinding().ivLayoutIcon.setOnClickListener((v) -> {
            onIconClick$lambda$2(SelfUserCardViewHolder.this, v);
        });
        this.getBinding().vLayoutCard.setOnClickListener((v) -> {
            onNameClick$lambda$3(SelfUserCardViewHolder.this, v);
        });
        // ivLayoutError is visible only for failed messages (see updateStatusViews), so this
        // resend tap can only be reached then.
        this.getBinding().ivLayoutError.setOnClickListener((v) -> {
            onErrorClick$lambda$4(SelfUserCardViewHolder.this, v);
        });
    }

    @Override
    public LayoutMessageSelfUserCardBinding getBinding() {
        return this.binding;
    }

    @Override
    public IMMessageViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void bind(IMMessage data) {
        this.currentMessage = data;
        IMMessageElem elem = data.getElem();
        // Any other element type yields a null card and null info. Every later card field then
        // receives null instead of throwing, so the card body shows empty.
        IMMessageUserCard card = elem instanceof IMMessageUserCard ? (IMMessageUserCard)elem : null;
        UserInfo info = card != null ? card.component1() : null;
        TextView it = this.getBinding().tvLayoutName;
        CharSequence friendName = data.getSendFriendName();
        String name;
        // A non-empty friend name is shown with the nickname in brackets. For example, friend name
        // "Ann" and nickname "annie" give "Ann(annie)". Otherwise the nickname is shown alone.
        if (friendName != null && friendName.length() != 0) {
            Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
            name = String.format("%s(%s)", Arrays.copyOf(args, 2));
        } else {
            name = data.getSendNickname();
        }

        it.setText(name);
        ShapeableImageView image = this.getBinding().ivLayoutIcon;
        ExtensionsKt.loadImage(image, data.getSendFaceUrl());
        it = this.getBinding().tvLayoutName;
        // The sender name row is shown only in group conversations. In other conversations it is
        // hidden even though its text was just set.
        it.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        // A card without images passes null, which updateImages treats like an empty list: it
        // hides the divider and all three note views.
        this.updateImages(info != null ? info.getImages() : null);
        this.getBinding().description.setText(info != null ? info.getSignature() : null);
        image = this.getBinding().ivLayoutUserAvatar;
        ExtensionsKt.loadImage(image, info != null ? info.getAvatar() : null);
        this.getBinding().footer.setText(info != null ? info.getNickname() : null);
    }

    @Override
    public void onBindExtra(IMMessage data) {
        // Unlike bind, this path changes neither currentMessage nor the card body. It only
        // recomputes the sender name with the same rule as bind and reloads the sender avatar.
        super.onBindExtra(data);
        TextView it = this.getBinding().tvLayoutName;
        String name;
        CharSequence friendName = data.getSendFriendName();
        if (friendName != null && friendName.length() != 0) {
            Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
            name = String.format("%s(%s)", Arrays.copyOf(args, 2));
        } else {
            name = data.getSendNickname();
        }

        it.setText(name);
        ShapeableImageView icon = this.getBinding().ivLayoutIcon;
        ExtensionsKt.loadImage(icon, data.getSendFaceUrl());
    }

    @Override
    public void onUpdate(IMMessage data) {
        // The base class update runs first; then the sending and failed indicators are matched to
        // the message's current status.
        super.onUpdate(data);
        this.updateStatusViews(data);
    }

    // Shows the progress bar while sending and the error icon when sending failed.
    private final void updateStatusViews(IMMessage data) {
        MessageStatus status = data.getStatus();
        // A null status is handled before the switch because switching on a null enum throws
        // NullPointerException. It hides both indicators, just like any status other than FAIL and
        // SENDING.
        if (status == null) {
            View error = this.getBinding().ivLayoutError;
            error.setVisibility(View.GONE);
            View loading = this.getBinding().pbLoading;
            loading.setVisibility(View.GONE);
        } else {
            switch (status) {
                case FAIL: {
                    View error = this.getBinding().ivLayoutError;
                    error.setVisibility(View.VISIBLE);
                    View loading = this.getBinding().pbLoading;
                    loading.setVisibility(View.GONE);
                    return;
                }
                default: {
                    View error = this.getBinding().ivLayoutError;
                    error.setVisibility(View.GONE);
                    View loading = this.getBinding().pbLoading;
                    loading.setVisibility(View.GONE);
                    return;
                }
                // The default branch is written before SENDING, but Java matches switch labels by
                // value, not by position. SENDING therefore still reaches this branch, which ends
                // at the close of the switch without a return.
                case SENDING: {
                    View error = this.getBinding().ivLayoutError;
                    error.setVisibility(View.GONE);
                    View loading = this.getBinding().pbLoading;
                    loading.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void setTimeLabel(boolean show, String time) {
        TextView timeView = this.getBinding().tvLayoutTime;
        timeView.setVisibility(show ? View.VISIBLE : View.GONE);
        // When the label is hidden, its old text is left in place; the label only becomes visible
        // again together with a new time.
        if (show) {
            this.getBinding().tvLayoutTime.setText(time);
        }

    }

    // Shows up to three note images of the card; longer lists show their first three.
    public final void updateImages(List<String> images) {
        if (images != null && !images.isEmpty()) {
            int count = images.size();
            // Sizes 1 to 3 each set the visibility of all three slots before loading images, so a
            // recycled holder never keeps an extra slot from a longer list.
            switch (count) {
                case 1: {
                    View line = this.getBinding().vLayoutLine;
                    line.setVisibility(View.VISIBLE);
                    View note1 = this.getBinding().ivLayoutNote1;
                    note1.setVisibility(View.VISIBLE);
                    View note2 = this.getBinding().ivLayoutNote2;
                    note2.setVisibility(View.GONE);
                    View note3 = this.getBinding().ivLayoutNote3;
                    note3.setVisibility(View.GONE);
                    ShapeableImageView image = this.getBinding().ivLayoutNote1;
                    ExtensionsKt.loadImage(image, CollectionsKt.first(images));
                    return;
                }
                case 2: {
                    View line = this.getBinding().vLayoutLine;
                    line.setVisibility(View.VISIBLE);
                    View note1 = this.getBinding().ivLayoutNote1;
                    note1.setVisibility(View.VISIBLE);
                    View note2 = this.getBinding().ivLayoutNote2;
                    note2.setVisibility(View.VISIBLE);
                    View note3 = this.getBinding().ivLayoutNote3;
                    note3.setVisibility(View.GONE);
                    ShapeableImageView image = this.getBinding().ivLayoutNote1;
                    ExtensionsKt.loadImage(image, CollectionsKt.first(images));
                    image = this.getBinding().ivLayoutNote2;
                    ExtensionsKt.loadImage(image, images.get(1));
                    return;
                }
                case 3: {
                    View line = this.getBinding().vLayoutLine;
                    line.setVisibility(View.VISIBLE);
                    View note1 = this.getBinding().ivLayoutNote1;
                    note1.setVisibility(View.VISIBLE);
                    View note2 = this.getBinding().ivLayoutNote2;
                    note2.setVisibility(View.VISIBLE);
                    View note3 = this.getBinding().ivLayoutNote3;
                    note3.setVisibility(View.VISIBLE);
                    ShapeableImageView image = this.getBinding().ivLayoutNote1;
                    ExtensionsKt.loadImage(image, CollectionsKt.first(images));
                    image = this.getBinding().ivLayoutNote2;
                    ExtensionsKt.loadImage(image, images.get(1));
                    image = this.getBinding().ivLayoutNote3;
                    ExtensionsKt.loadImage(image, images.get(2));
                    break;
                }
                default:
                    // Lists longer than three are cut to their first three entries and handled by
                    // the size-3 branch in one recursive call. For example, five urls show urls 0,
                    // 1 and 2.
                    updateImages(images.subList(0, 3));
                    return;
            }

        } else {
            // Null and empty lists hide the divider line and all three slots without loading
            // anything.
            View line = this.getBinding().vLayoutLine;
            line.setVisibility(View.GONE);
            View note = this.getBinding().ivLayoutNote1;
            note.setVisibility(View.GONE);
            note = this.getBinding().ivLayoutNote2;
            note.setVisibility(View.GONE);
            note = this.getBinding().ivLayoutNote3;
            note.setVisibility(View.GONE);
        }
    }

    /**
     * The row-level tap is forwarded to the view model as a tap on empty space, with no message
     * data.
     */
    public static final void onAvatarClick$lambda$0(SelfUserCardViewHolder holder, View it) {
        holder.getViewModel().onClickEmptyView();
    }

    public static final boolean onCardLongClick$lambda$1(SelfUserCardViewHolder holder, View it) {
        IMMessage data = holder.currentMessage;
        if (data != null) {
            IMMessageViewModel model = holder.getViewModel();
            AppCompatImageView card = holder.getBinding().vLayoutCard;
            model.onLongClickView(card, data);
        }

        // Returning true consumes the long press, even when currentMessage is still null, so no
        // click is fired after it.
        return true;
    }

    public static final void onIconClick$lambda$2(SelfUserCardViewHolder holder, View it) {
        IMMessageViewModel model = holder.getViewModel();
        IMMessage message = holder.currentMessage;
        // Passes the sender's id, or null when nothing has been bound yet.
        model.onClickAvatar(message != null ? message.getSendId() : null);
    }

    public static final void onNameClick$lambda$3(SelfUserCardViewHolder holder, View it) {
        IMMessage message = holder.currentMessage;
        IMMessageElem elem;
        if (message != null) {
            elem = message.getElem();
        } else {
            elem = null;
        }

        // The card's own user is opened, not the sender. A message without a card element sends a
        // null id to onClickAvatar.
        IMMessageUserCard card = elem instanceof IMMessageUserCard ? (IMMessageUserCard)elem : null;
        UserInfo info = card != null ? card.component1() : null;
        holder.getViewModel().onClickAvatar(info != null ? info.getUserId() : null);
    }

    public static final void onErrorClick$lambda$4(SelfUserCardViewHolder holder, View it) {
        // The message is passed as it is, including null before the first bind.
        holder.getViewModel().onClickResend(holder.currentMessage);
    }
}
