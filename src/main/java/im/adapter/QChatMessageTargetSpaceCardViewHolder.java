/*
 * Renders a received space-card message in a QChat channel. It shows the cover, name, intro and
 * follower count from the card's SpaceInfo, plus the sender's name and avatar. The constructor
 * wires the listeners, which read getMessage when tapped. When no message is bound, the avatar tap
 * passes null and the other taps do nothing. A plain tap on the card goes to onLongClickSpaceCard,
 * and a long press goes to onLongClickView.
 */
package im.adapter;

import android.view.View;

import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageSpaceCard;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetSpaceCardBinding;

import app.push2.ExtensionsKt;
import qchat.viewmodel.QChatMessageViewModel;

public final class QChatMessageTargetSpaceCardViewHolder extends QChatMessageViewHolder {

    public final LayoutMessageTargetSpaceCardBinding mBinding;
    public final QChatMessageViewModel mViewModel;

    public QChatMessageTargetSpaceCardViewHolder(LayoutMessageTargetSpaceCardBinding mBinding,
                                                 QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;
        getBinding().getRoot().setOnClickListener(view -> getViewModel().onClickEmptyView());

        getBinding().ivLayoutIcon.setOnClickListener(view -> {
            IMQChatMessage message = getMessage();
            getViewModel().onClickAvatar(message != null ? message.getSendUserId() : null);
        });
        // Returning true consumes the long press, so the avatar's click listener does not also
        // fire.
        getBinding().ivLayoutIcon.setOnLongClickListener(view -> {
            IMQChatMessage message = getMessage();
            if (message != null) {
                getViewModel().onLongClickAvatar(message);
            }
            return true;
        });
        getBinding().vLayoutCard.setOnClickListener(view -> {
            IMQChatMessage message = getMessage();
            if (message != null) {
                getViewModel().onLongClickSpaceCard(message);
            }
        });
        getBinding().vLayoutCard.setOnLongClickListener(view -> {
            IMQChatMessage message = getMessage();
            if (message != null) {
                getViewModel().onLongClickView(getBinding().vLayoutCard, message);
            }
            return true;
        });
    }

    // 排名目前不显示
    private void setRank(Integer rank) {
    }

    @Override
    public void bind(IMQChatMessage data) {
        setMessage(data);
        IMMessageElem elem = data.getElem();
        IMMessageSpaceCard card = elem instanceof IMMessageSpaceCard ? (IMMessageSpaceCard) elem : null;
        // The message is already stored at this point, so taps act on it. However, a
        // non-space-card element leaves the card views showing whatever this recycled holder
        // displayed before.
        if (card == null) {
            return;
        }
        // getSpaceInfo is read again and null-checked separately for each field.
        SpaceInfo coverInfo = card.getSpaceInfo();
        ExtensionsKt.loadImage(getBinding().ivLayoutSpaceCover, coverInfo != null ? coverInfo.getSpaceCover() : null);
        SpaceInfo nameInfo = card.getSpaceInfo();
        getBinding().timeText.setText(nameInfo != null ? nameInfo.getSpaceName() : null);
        SpaceInfo introInfo = card.getSpaceInfo();
        String spaceIntro = introInfo != null ? introInfo.getSpaceIntro() : null;
        // A missing intro becomes an empty string, while a missing name is passed to setText as
        // null.
        getBinding().subtitleText.setText(spaceIntro != null ? spaceIntro : "");
        SpaceInfo countInfo = card.getSpaceInfo();
        Integer memberCount = countInfo != null ? countInfo.getMemberCount() : null;
        // Example: a member count of 128 shows "128关注", and a null count shows "0关注".
        getBinding().nameText.setText(String.format("%s关注", memberCount != null ? memberCount : 0));
        SpaceInfo rankInfo = card.getSpaceInfo();
        setRank(rankInfo != null ? rankInfo.getRank() : null);
        getBinding().tvLayoutName.setText(data.getSendName());
        ExtensionsKt.loadImageDefault(getBinding().ivLayoutIcon, data.getSendFaceUrl());
        // The sender name is always visible here, regardless of conversation type.
        getBinding().tvLayoutName.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateMessage(IMQChatMessage data) {
        // Refreshes only the sender name and avatar after the base class handling, leaving the
        // card fields as bind set them.
        super.updateMessage(data);
        getBinding().tvLayoutName.setText(data.getSendName());
        ExtensionsKt.loadImageDefault(getBinding().ivLayoutIcon, data.getSendFaceUrl());
    }

    @Override
    public LayoutMessageTargetSpaceCardBinding getBinding() {
        return mBinding;
    }

    @Override
    public QChatMessageViewModel getViewModel() {
        return mViewModel;
    }

    //显示消息时间
    @Override
    public void setTimeLabel(boolean show, String time) {
        // When hidden, the label keeps its previous text, because the text is written only when it
        // is shown.
        getBinding().tvLayoutTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

}
