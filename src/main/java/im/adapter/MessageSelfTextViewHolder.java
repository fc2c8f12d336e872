/*
 * Displays one text message sent by the current user in the chat list and forwards taps to the
 * IMMessageViewModel. bind stores the message, fills in the text, sender name, avatar and time,
 * and sets the status views. updateUserInfo and updateStatus refresh only the sender part or the
 * status part of a row that is already bound. The click listeners are set once in the constructor
 * and read the message field at tap time, so they act on whichever message was bound last. Before
 * the first bind that field is null, and the handlers pass null or do nothing.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfTextBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.push2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfTextViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n257#2,2:1712\n257#2,2:1714\n257#2,2:1716\n257#2,2:1718\n257#2,2:1720\n257#2,2:1722\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfTextViewHolder\n*L\n342#1:1708,2\n347#1:1710,2\n361#1:1712,2\n362#1:1714,2\n366#1:1716,2\n367#1:1718,2\n371#1:1720,2\n372#1:1722,2\n*E\n"})
/* compiled from: MessageViewHolder.kt */
public final class MessageSelfTextViewHolder extends MessageViewHolder {

    public final LayoutMessageSelfTextBinding binding;

    // Last message passed to bind, and null before the first bind. The long-click, avatar and
    // error handlers read it.
    @Nullable
    public IMMessage message;

    public final IMMessageViewModel viewModel;

    public MessageSelfTextViewHolder(@NotNull LayoutMessageSelfTextBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.binding = mBinding;
        this.viewModel = mViewModel;
        // Listeners are set after both fields are assigned, because getBinding() and
        // getViewModel() return these fields and would give null before that.
        getBinding().messageText.setOnLongClickListener(view -> onMessageLongClick(this, view));
        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));
        getBinding().ivLayoutIcon.setOnClickListener(view -> onAvatarClick(this, view));
        getBinding().ivLayoutError.setOnClickListener(view -> onErrorClick(this, view));
    }

    // Returns true in both branches, which tells Android the long click is consumed, so no normal
    // click follows. With no message bound, it consumes the event without notifying the view
    // model.
    public static final boolean onMessageLongClick(MessageSelfTextViewHolder holder, View view) {
        IMMessage iMMessage = holder.message;
        if (iMMessage == null) {
            return true;
        }
        IMMessageViewModel viewModel = holder.getViewModel();
        Intrinsics.checkNotNull(view);
        viewModel.onLongClickView(view, iMMessage);
        return true;
    }

    public static final void onRootClick(MessageSelfTextViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    // Passes the sender id of the bound message, or null when nothing is bound yet.
    public static final void onAvatarClick(MessageSelfTextViewHolder holder, View view) {
        IMMessageViewModel viewModel = holder.getViewModel();
        IMMessage iMMessage = holder.message;
        viewModel.onClickAvatar(iMMessage != null ? iMMessage.getSendId() : null);
    }

    // Forwards the bound message, which may be null, and leaves it to the view model to resend.
    // The error icon this listens on is visible only for FAIL status.
    public static final void onErrorClick(MessageSelfTextViewHolder holder, View view) {
        holder.getViewModel().onClickResend(holder.message);
    }

    /** Shows the loading indicator while sending and the error icon when sending failed. */
    private final void showStatus(IMMessage iMMessage) {
        // Any status other than SENDING and FAIL, including null, hides both views, so the two are
        // never visible together.
        MessageStatus status = iMMessage.getStatus();
        if (status == MessageStatus.SENDING) {
            View ivLayoutError = getBinding().ivLayoutError;
            Intrinsics.checkNotNullExpressionValue(ivLayoutError, "ivLayoutError");
            ivLayoutError.setVisibility(View.GONE);
            View pbLoading = getBinding().pbLoading;
            Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
            pbLoading.setVisibility(View.VISIBLE);
        } else if (status == MessageStatus.FAIL) {
            View ivLayoutError2 = getBinding().ivLayoutError;
            Intrinsics.checkNotNullExpressionValue(ivLayoutError2, "ivLayoutError");
            ivLayoutError2.setVisibility(View.VISIBLE);
            View pbLoading2 = getBinding().pbLoading;
            Intrinsics.checkNotNullExpressionValue(pbLoading2, "pbLoading");
            pbLoading2.setVisibility(View.GONE);
        } else {
            View ivLayoutError3 = getBinding().ivLayoutError;
            Intrinsics.checkNotNullExpressionValue(ivLayoutError3, "ivLayoutError");
            ivLayoutError3.setVisibility(View.GONE);
            View pbLoading3 = getBinding().pbLoading;
            Intrinsics.checkNotNullExpressionValue(pbLoading3, "pbLoading");
            pbLoading3.setVisibility(View.GONE);
        }
    }

    @Override // im.adapter.MessageViewHolder
    public void bind(@NotNull IMMessage data) {
        String senderName;
        IMMessageText iMMessageText;
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored first so the click handlers see this message as soon as the row shows it.
        this.message = data;
        IMMessageElem elem = data.getElem();
        // Only IMMessageText elements have text to show; any other element type sets the text view
        // to null and clears it.
        if (elem instanceof IMMessageText) {
            iMMessageText = (IMMessageText) elem;
        } else {
            iMMessageText = null;
        }
        getBinding().messageText.setText(iMMessageText != null ? iMMessageText.getText() : null);
        TextView tvLayoutName = getBinding().tvLayoutName;
        CharSequence sendFriendName = data.getSendFriendName();
        // Uses the nickname alone when the friend name is null or empty; otherwise it shows both,
        // so friend name "Al" with nickname "alice" gives "Al(alice)".
        if (sendFriendName == null || sendFriendName.length() == 0) {
            senderName = data.getSendNickname();
        } else {
            senderName = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
            Intrinsics.checkNotNullExpressionValue(senderName, "format(...)");
        }
        tvLayoutName.setText(senderName);
        ShapeableImageView ivLayoutIcon = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon, data.getSendFaceUrl());
        getBinding().tvLayoutTime.setText(MessageTimeKt.formatTime(data.getTime()));
        View tvLayoutName2 = getBinding().tvLayoutName;
        Intrinsics.checkNotNullExpressionValue(tvLayoutName2, "tvLayoutName");
        // The name is shown only for GROUP conversations; other conversation types hide it,
        // although its text is still set above.
        tvLayoutName2.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        showStatus(data);
    }

    @Override // im.adapter.MessageViewHolder
    public void updateUserInfo(@NotNull IMMessage data) {
        String senderName;
        Intrinsics.checkNotNullParameter(data, "data");
        super.updateUserInfo(data);
        CharSequence sendFriendName = data.getSendFriendName();
        if (sendFriendName == null || sendFriendName.length() == 0) {
            senderName = data.getSendNickname();
        } else {
            senderName = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
            Intrinsics.checkNotNullExpressionValue(senderName, "format(...)");
        }
        getBinding().tvLayoutName.setText(senderName);
        ShapeableImageView ivLayoutIcon = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon, data.getSendFaceUrl());
    }

    @Override // im.adapter.MessageViewHolder
    public void updateStatus(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.updateStatus(data);
        showStatus(data);
    }

    @Override // im.adapter.MessageViewHolder
    @NotNull
    public IMMessageViewModel getViewModel() {
        return this.viewModel;
    }

    @Override // im.adapter.MessageViewHolder
    public void showTime(boolean visible, @Nullable String time) {
        View tvLayoutTime = getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTime, "tvLayoutTime");
        // When hidden, the old time text is kept but takes
        // no space.
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        // When visible, the given time replaces the text that bind wrote from formatTime.
        if (visible) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

    @Override // im.adapter.MessageViewHolder
    @NotNull
    public LayoutMessageSelfTextBinding getBinding() {
        return this.binding;
    }
}
