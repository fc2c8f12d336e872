/*
 * Displays a text message row with avatar, an optional sender name and a time label. bind writes
 * the message text, loads the sender's avatar and sets the name label, which only group
 * conversations show. bind also stores the message in message, which the long-press and avatar
 * listeners read, so a tap before any bind passes null or does nothing. Taps on the row
 * background, long presses on the text and taps on the avatar each go to a matching
 * IMMessageViewModel method. onBindExtra refreshes only name and avatar.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetTextBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageTargetTextViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageTargetTextViewHolder\n*L\n413#1:1708,2\n417#1:1710,2\n*E\n"})
public final class MessageTargetTextViewHolder extends MessageViewHolder {

    @NotNull
    public final LayoutMessageTargetTextBinding mBinding;
    // Set on each bind; a recycled holder keeps its last message until the next bind replaces it.
    @Nullable
    public IMMessage message;

    @NotNull
    public final IMMessageViewModel mViewModel;

    public MessageTargetTextViewHolder(@NotNull LayoutMessageTargetTextBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;

        // A tap on the row background goes to onClickEmptyView, which receives no message.
        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));

        AppCompatTextView appCompatTextView = getBinding().tvLayoutContent;
        // The long press sits on the text view, so that view is what onLongClickView receives.
        appCompatTextView.setOnLongClickListener(view -> onContentLongClick(this, view));

        ShapeableImageView shapeableImageView = getBinding().ivLayoutIcon;
        shapeableImageView.setOnClickListener(view -> onAvatarClick(this, view));
    }

    public static final void onRootClick(MessageTargetTextViewHolder messageTargetTextViewHolder, View view) {
        messageTargetTextViewHolder.getViewModel().onClickEmptyView();
    }

    public static final boolean onContentLongClick(MessageTargetTextViewHolder messageTargetTextViewHolder, View view) {
        IMMessage iMMessage = messageTargetTextViewHolder.message;
        if (iMMessage != null) {
            IMMessageViewModel viewModel = messageTargetTextViewHolder.getViewModel();
            AppCompatTextView contentView = messageTargetTextViewHolder.getBinding().tvLayoutContent;
            Intrinsics.checkNotNullExpressionValue(contentView, "tvLayoutContent");
            viewModel.onLongClickView(contentView, iMMessage);
        }
        // Returns true to mark the long press as handled, even when no message is bound yet.
        return true;
    }

    public static final void onAvatarClick(MessageTargetTextViewHolder messageTargetTextViewHolder, View view) {
        IMMessageViewModel viewModel = messageTargetTextViewHolder.getViewModel();
        IMMessage iMMessage = messageTargetTextViewHolder.message;
        viewModel.onClickAvatar(iMMessage != null ? iMMessage.getSendId() : null);
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.message = data;
        IMMessageElem elem = data.getElem();
        String str = null;
        IMMessageText iMMessageText = elem instanceof IMMessageText ? (IMMessageText) elem : null;
        // An element that is not text sets null, which clears any text left over from the holder's
        // previous message.
        getBinding().tvLayoutContent.setText(iMMessageText != null ? iMMessageText.getText() : null);
        ShapeableImageView shapeableImageView = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());
        TextView textView = getBinding().tvLayoutName;
        String sendFriendName = data.getSendFriendName();
        // Example: a friend name of remark and a nickname of nick show as remark(nick); an empty
        // or null friend name shows just the nickname.
        if (sendFriendName == null || sendFriendName.length() == 0) {
            str = data.getSendNickname();
        } else {
            String format = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        textView.setText(str);
        View view = getBinding().tvLayoutName;
        Intrinsics.checkNotNullExpressionValue(view, "tvLayoutName");
        // The sender name shows only in group conversations
        // and takes no space elsewhere.
        view.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Refreshes sender details only; the message text and the stored message field stay as
        // bind set them.
        super.onBindExtra(data);
        TextView textView = getBinding().tvLayoutName;
        String sendFriendName = data.getSendFriendName();

        textView.setText(sendFriendName == null || sendFriendName.length() == 0 ? data.getSendNickname() : String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2)));

        ShapeableImageView shapeableImageView = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());
    }


    @Override
    public void setTimeLabel(boolean visible, @Nullable String label) {
        TextView textView = getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(textView, "tvLayoutTime");
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Text is written only when the label is visible; a hidden label is GONE and keeps its old
        // text.
        if (visible) {
            getBinding().tvLayoutTime.setText(label);
        }
    }

    @Override
    @NotNull
    public LayoutMessageTargetTextBinding getBinding() {
        return this.mBinding;
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return this.mViewModel;
    }
}
