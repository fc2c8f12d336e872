/*
 * Renders a received mahjong-invite card in a chat list and forwards taps to IMMessageViewModel.
 * The constructor wires the listeners once, and they read the message field when the tap happens.
 * Taps therefore act on whatever message bind stored last. bind fills the sender line, avatar,
 * footer and room text, and hides the cover and note avatar. onBindExtra refreshes only the sender
 * name and avatar.
 */
package im.adapter;

import android.view.View;

import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMahjong;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageMahjong;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetMahjongCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.push2.ExtensionsKt;

public final class MessageTargetMahjongCardViewHolder extends MessageViewHolder {

    /**
     * Null until the first bind. A long press before then does nothing, and an avatar tap passes
     * null to the view model.
     */
    public IMMessage message;
    public final LayoutMessageTargetMahjongCardBinding mBinding;
    public final IMMessageViewModel mViewModel;

    public MessageTargetMahjongCardViewHolder(LayoutMessageTargetMahjongCardBinding mBinding,
                                              IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;
        getBinding().getRoot().setOnClickListener(view -> getViewModel().onClickEmptyView());
        getBinding().vLayoutCard.setOnLongClickListener(view -> {
            IMMessage msg = message;
            if (msg != null) {
                getViewModel().onLongClickView(getBinding().vLayoutCard, msg);
            }
            // Returning true consumes the long press even when no message is bound, so no click
            // follows it.
            return true;
        });
        getBinding().ivLayoutIcon.setOnClickListener(view -> {
            IMMessage msg = message;
            getViewModel().onClickAvatar(msg != null ? msg.getSendId() : null);
        });
        getBinding().vLayoutCard.setOnClickListener(view -> {
            IMMessage msg = message;
            IMMessageElem elem = msg != null ? msg.getElem() : null;
            // Any non-mahjong element results in null being passed to onClickMahjongCard.
            IMMessageMahjong card = elem instanceof IMMessageMahjong ? (IMMessageMahjong) elem : null;
            getViewModel().onClickMahjongCard(card != null ? card.getMahjong() : null);
        });
    }

    @Override
    public LayoutMessageTargetMahjongCardBinding getBinding() {
        return mBinding;
    }

    @Override
    public IMMessageViewModel getViewModel() {
        return mViewModel;
    }

    //显示消息时间
    @Override
    public void setTimeLabel(boolean show, String time) {
        // When hidden, the label keeps its old text, because the text is only written when it is
        // shown.
        getBinding().tvLayoutTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

    @Override
    public void bind(IMMessage message) {
        this.message = message;
        IMMessageElem elem = message.getElem();
        IMMessageMahjong card = elem instanceof IMMessageMahjong ? (IMMessageMahjong) elem : null;
        IMMahjong mahjong = card != null ? card.getMahjong() : null;
        String sendFriendName = message.getSendFriendName();
        // With friend name "Ann" and nickname "ann01" this shows "Ann(ann01)". A null or empty
        // friend name shows the nickname alone.
        getBinding().tvLayoutName.setText(sendFriendName == null || sendFriendName.isEmpty()
                ? message.getSendNickname()
                : String.format("%s(%s)", message.getSendFriendName(), message.getSendNickname()));
        ExtensionsKt.loadImage(getBinding().ivLayoutIcon, message.getSendFaceUrl());
        // The sender line is visible only in group conversations.
        getBinding().tvLayoutName.setVisibility(
                message.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        getBinding().ivLayoutCover.setVisibility(View.GONE);
        getBinding().footer.setText("我正在玩\"星卡大乱斗\"，快来跟我一起玩吧");
        getBinding().description.setText(String.format("房号: %s", mahjong != null ? mahjong.getRoomId() : null));
        getBinding().ivLayoutNoteAvatar.setVisibility(View.GONE);
    }

    @Override
    public void onBindExtra(IMMessage message) {
        // Runs the base class handling first, then repeats only the name and avatar steps from
        // bind.
        super.onBindExtra(message);
        String sendFriendName = message.getSendFriendName();
        getBinding().tvLayoutName.setText(sendFriendName == null || sendFriendName.isEmpty()
                ? message.getSendNickname()
                : String.format("%s(%s)", message.getSendFriendName(), message.getSendNickname()));
        ExtensionsKt.loadImage(getBinding().ivLayoutIcon, message.getSendFaceUrl());
    }
}
