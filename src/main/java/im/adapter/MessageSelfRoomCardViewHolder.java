/*
 * Shows a chat message that carries a room card: bind saves the message, fills in the sender's
 * name and avatar, and fills the card from the message element when it is an IMRoomData. Listeners
 * are attached once in the constructor and read currentMessage when a gesture happens, handing
 * each one to the view model. A tap on the root goes to onClickEmptyView, a card tap goes to
 * onClickRoomCard, a card long press goes to onLongClickView, an avatar tap goes to onClickAvatar,
 * and a tap on the icon goes to onClickResend.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMRoomData;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfRoomCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfRoomCardViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n257#2,2:1712\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfRoomCardViewHolder\n*L\n1567#1:1708,2\n1569#1:1710,2\n1575#1:1712,2\n*E\n"})
public final class MessageSelfRoomCardViewHolder extends MessageViewHolder {

    // Null until the first bind; every listener handles a null value.
    @Nullable
    public IMMessage currentMessage;

    @NotNull
    public final LayoutMessageSelfRoomCardBinding mBinding;

    @NotNull
    public final IMMessageViewModel mViewModel;

    // vLayoutCard gets both a click and a long-click listener, while the root only gets a click
    // listener.
    public MessageSelfRoomCardViewHolder(@NotNull LayoutMessageSelfRoomCardBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageSelfRoomCardViewHolder.onCardClick$lambda$0(MessageSelfRoomCardViewHolder.this, view);
            }
        });
        getBinding().vLayoutCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return MessageSelfRoomCardViewHolder.onCardLongClick$lambda$1(MessageSelfRoomCardViewHolder.this, view);
            }
        });
        getBinding().ivLayoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageSelfRoomCardViewHolder.onSenderClick$lambda$2(MessageSelfRoomCardViewHolder.this, view);
            }
        });
        getBinding().vLayoutCard.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageSelfRoomCardViewHolder.onRoomClick$lambda$3(MessageSelfRoomCardViewHolder.this, view);
            }
        });
        getBinding().icon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MessageSelfRoomCardViewHolder.onJoinClick$lambda$4(MessageSelfRoomCardViewHolder.this, view);
            }
        });
    }

    @Override
    @NotNull
    public LayoutMessageSelfRoomCardBinding getBinding() {
        return this.mBinding;
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return this.mViewModel;
    }

    public static final void onCardClick$lambda$0(MessageSelfRoomCardViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    // Before the first bind the long press is dropped, but it still returns true so the event is
    // consumed.
    public static final boolean onCardLongClick$lambda$1(MessageSelfRoomCardViewHolder holder, View view) {
        IMMessage message = holder.currentMessage;
        if (message != null) {
            IMMessageViewModel viewModel = holder.getViewModel();
            View cardView = holder.getBinding().vLayoutCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "vLayoutCard");
            viewModel.onLongClickView(cardView, message);
        }
        return true;
    }

    // Passes the sender id, or null if no message has been bound yet.
    public static final void onSenderClick$lambda$2(MessageSelfRoomCardViewHolder holder, View view) {
        IMMessageViewModel viewModel = holder.getViewModel();
        IMMessage message = holder.currentMessage;
        viewModel.onClickAvatar(message != null ? message.getSendId() : null);
    }

    // The view model receives null when no message is bound or when the element is not an
    // IMRoomData.
    public static final void onRoomClick$lambda$3(MessageSelfRoomCardViewHolder holder, View view) {
        IMRoomData roomData;
        IMMessageElem elem;
        IMMessage message = holder.currentMessage;
        if (message == null || (elem = message.getElem()) == null) {
            roomData = null;
        } else {
            roomData = elem instanceof IMRoomData ? (IMRoomData) elem : null;
        }
        holder.getViewModel().onClickRoomCard(roomData);
    }

    // Resends whatever message is currently bound, which may still be null.
    public static final void onJoinClick$lambda$4(MessageSelfRoomCardViewHolder holder, View view) {
        holder.getViewModel().onClickResend(holder.currentMessage);
    }

    // A hidden label uses GONE, so it takes no space. Its text is only set when visible, so a
    // hidden label keeps its old text.
    @Override
    public void setTimeLabel(boolean visible, @Nullable String time) {
        TextView timeView = getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(timeView, "tvLayoutTime");
        timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        IMRoomData roomData;
        Intrinsics.checkNotNullParameter(data, "data");
        this.currentMessage = data;
        IMMessageElem elem = data.getElem();
        if (elem instanceof IMRoomData) {
            roomData = (IMRoomData) elem;
        } else {
            roomData = null;
        }
        TextView nameView = getBinding().tvLayoutName;
        CharSequence sendFriendName = data.getSendFriendName();
        String senderName;
        // With no friend name the nickname is shown alone. Otherwise both are shown, for example
        // friend name "Alias" and nickname "Nick" give "Alias(Nick)".
        if (sendFriendName == null || sendFriendName.length() == 0) {
            senderName = data.getSendNickname();
        } else {
            senderName = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
            Intrinsics.checkNotNullExpressionValue(senderName, "format(...)");
        }
        nameView.setText(senderName);
        ShapeableImageView iconView = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "ivLayoutIcon");
        ExtensionsKt.loadImage(iconView, data.getSendFaceUrl());
        TextView groupNameView = getBinding().tvLayoutName;
        Intrinsics.checkNotNullExpressionValue(groupNameView, "tvLayoutName");
        // tvLayoutName is shown only for GROUP messages, so the name set above is visible only in
        // group chats.
        groupNameView.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        ShapeableImageView coverView = getBinding().ivLayoutCover;
        Intrinsics.checkNotNullExpressionValue(coverView, "ivLayoutCover");
        UserInfo owner = roomData != null ? roomData.getOwner() : null;
        ExtensionsKt.loadImage(coverView, owner != null ? owner.getAvatar() : null);
        View coverContainer = getBinding().ivLayoutCover;
        Intrinsics.checkNotNullExpressionValue(coverContainer, "ivLayoutCover");
        UserInfo ownerForVisibility = roomData != null ? roomData.getOwner() : null;
        CharSequence ownerAvatar = ownerForVisibility != null ? ownerForVisibility.getAvatar() : null;
        // Visibility is based only on whether the owner avatar string is null or empty, regardless
        // of the image load result.
        coverContainer.setVisibility((ownerAvatar == null || ownerAvatar.length() == 0) ? View.GONE : View.VISIBLE);
        getBinding().content.setText(roomData != null ? roomData.getTitle() : null);
        TextView inviteView = getBinding().time;
        // The fixed label is used when there is no room data or no template name. The invite
        // suffix is added in both cases.
        String str = "派对房";
        String templateName;
        if (roomData != null && (templateName = roomData.getTemplateName()) != null) {
            str = templateName;
        }
        inviteView.setText(str + "邀请");
    }
}
