/*
 * Renders a web-link card message sent by the current user and forwards its taps to the message
 * view model. bind stores the message, formats the sender name, loads avatar and cover, and fills
 * title and description from the IMWebData element when present; every listener set in the
 * constructor reads that stored message when it fires. The name row is shown only in group
 * conversations, and setTimeLabel drives the subtitle view.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMWebData;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfWebCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.push2.ExtensionsKt;

import java.util.Arrays;

public final class SelfWebCardViewHolder extends MessageViewHolder {
    /**
     * Kept separate from the base class, set by bind and read by every click handler; null before
     * the first bind.
     */
    public IMMessage message;
    public final LayoutMessageSelfWebCardBinding webCardBinding;
    public final IMMessageViewModel webCardViewModel;

    public SelfWebCardViewHolder(LayoutMessageSelfWebCardBinding mBinding, IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        // Assigned before the listener calls, because the overridden getBinding returns this
        // field.
        this.webCardBinding = mBinding;
        this.webCardViewModel = mViewModel;
        this.getBinding().getRoot().setOnClickListener(view -> onAvatarClick(this, view));
        this.getBinding().bottomDivider.setOnLongClickListener(view -> onCardLongClick(this, view));
        this.getBinding().avatar.setOnClickListener(view -> onNameClick(this, view));
        this.getBinding().bottomDivider.setOnClickListener(view -> onWebCardClick(this, view));
        this.getBinding().image.setOnClickListener(view -> onRetryClick(this, view));
    }

    public static void onAvatarClick(SelfWebCardViewHolder holder, View it) {
        holder.getViewModel().onClickEmptyView();
    }

    public static boolean onCardLongClick(SelfWebCardViewHolder holder, View it) {
        // Always returns true, consuming the long press whether or not a message is bound.
        if (holder.message != null) {
            IMMessageViewModel viewModel = holder.getViewModel();
            IMMessage message = holder.message;
            View vLayoutCard = holder.getBinding().bottomDivider;
            viewModel.onLongClickView(vLayoutCard, message);
        }
        return true;
    }

    public static void onNameClick(SelfWebCardViewHolder holder, View it) {
        IMMessageViewModel viewModel = holder.getViewModel();
        IMMessage message = holder.message;
        // Passes a null sender id when nothing is bound.
        viewModel.onClickAvatar(message != null ? message.getSendId() : null);
    }

    public static void onWebCardClick(SelfWebCardViewHolder holder, View it) {
        IMMessageElem elem;
        IMMessage message = holder.message;
        if (message != null) {
            elem = message.getElem();
        } else {
            elem = null;
        }
        IMMessageElem cardElem = elem;
        // Anything other than IMWebData, including the case of an unbound holder, reaches
        // onClickWebCard as null.
        holder.getViewModel().onClickWebCard(cardElem instanceof IMWebData ? (IMWebData) cardElem : null);
    }

    public static void onRetryClick(SelfWebCardViewHolder holder, View it) {
        // Resend is requested with the stored message, which may be null before bind.
        holder.getViewModel().onClickResend(holder.message);
    }

    @Override
    public void bind(IMMessage data) {
        this.message = data;
        IMMessageElem elem = data.getElem();
        IMWebData webData = null;
        if (elem instanceof IMWebData) {
            webData = (IMWebData) elem;
        }
        TextView textView = this.getBinding().title;
        String sendNickname;
        CharSequence sendFriendName = data.getSendFriendName();
        // A null or empty friend name shows the nickname alone; otherwise e.g. "Ann" and "ann88"
        // give "Ann(ann88)".
        if (sendFriendName == null || sendFriendName.length() == 0) {
            sendNickname = data.getSendNickname();
        } else {
            Object[] args = new Object[2];
            args[0] = data.getSendFriendName();
            args[1] = data.getSendNickname();
            String formatted = String.format("%s(%s)", Arrays.copyOf(args, 2));
            sendNickname = formatted;
        }
        textView.setText(sendNickname);
        ShapeableImageView ivLayoutIcon = this.getBinding().avatar;
        ExtensionsKt.loadImage(ivLayoutIcon, data.getSendFaceUrl());
        View tvLayoutName = this.getBinding().title;
        // Only GROUP conversations show the sender name; other types collapse it with GONE.
        tvLayoutName.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        View tvLayoutWebTitle = this.getBinding().footer;
        // The title line shows only for a non-null, non-empty title; a missing element hides it,
        // and the setText below clears it to null.
        tvLayoutWebTitle.setVisibility((webData != null ? webData.getTitle() : null) != null && !webData.getTitle().isEmpty() ? View.VISIBLE : View.GONE);
        ShapeableImageView ivLayoutWebCover = this.getBinding().avatarBorder;
        ExtensionsKt.loadImage(ivLayoutWebCover, webData != null ? webData.getImage() : null);
        this.getBinding().footer.setText(webData != null ? webData.getTitle() : null);
        // The description is set to null text when the element is not IMWebData.
        this.getBinding().description.setText(webData != null ? webData.getText() : null);
    }

    @Override
    public IMMessageViewModel getViewModel() {
        return this.webCardViewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, String time) {
        // The text is only replaced while the label is visible.
        TextView tvLayoutTime = this.getBinding().subtitle;
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.getBinding().subtitle.setText(time);
        }
    }

    @Override
    public LayoutMessageSelfWebCardBinding getBinding() {
        return this.webCardBinding;
    }
}
