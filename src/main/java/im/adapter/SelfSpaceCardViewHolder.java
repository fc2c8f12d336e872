/*
 * Renders a space-card message sent by the current user and routes its taps to the channel view
 * model. bind stores the message, pulls the IMMessageSpaceCard out of its element and fills cover,
 * name, intro, follower line, sender name and avatar; updateMessage redraws only the sender name
 * and avatar. Listeners are set once in the constructor and read the message at click time, so
 * they act on whatever was bound last. getBinding and getViewModel return the typed fields, giving
 * access to this layout's views.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageSpaceCard;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfSpaceCardBinding;

import app.push2.ExtensionsKt;

import java.util.Arrays;

import qchat.viewmodel.QChatMessageViewModel;

public final class SelfSpaceCardViewHolder extends QChatMessageViewHolder {
    public final LayoutMessageSelfSpaceCardBinding cardBinding;
    public final QChatMessageViewModel cardViewModel;

    public SelfSpaceCardViewHolder(LayoutMessageSelfSpaceCardBinding mBinding, QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        // Must be assigned before the listeners below, because they call the overridden
        // getBinding, which returns this field and would give null before it is set.
        this.cardBinding = mBinding;
        this.cardViewModel = mViewModel;
        this.getBinding().getRoot().setOnClickListener(view -> onCardClick(this, view));
        this.getBinding().avatar.setOnClickListener(view -> onSpaceClick(this, view));
        this.getBinding().badge.setOnClickListener(view -> onStatusClick(this, view));
        this.getBinding().divider.setOnClickListener(view -> onRetryClick(this, view));
        this.getBinding().divider.setOnLongClickListener(view -> onCardLongClick(this, view));
    }

    public static void onCardClick(SelfSpaceCardViewHolder holder, View it) {
        holder.getViewModel().onClickEmptyView();
    }

    public static void onSpaceClick(SelfSpaceCardViewHolder holder, View it) {
        // Passes a null user id when no message has been bound yet.
        holder.getViewModel().onClickAvatar(holder.getMessage() != null ? holder.getMessage().getSendUserId() : null);
    }

    public static void onStatusClick(SelfSpaceCardViewHolder holder, View it) {
        holder.getViewModel().onClickResend(holder.getMessage());
    }

    public static void onRetryClick(SelfSpaceCardViewHolder holder, View it) {
        // A tap on the divider forwards the message to onLongClickSpaceCard, and does nothing
        // while no message is bound.
        if (holder.getMessage() != null) {
            QChatMessageViewModel viewModel = holder.getViewModel();
            IMQChatMessage message = holder.getMessage();
            viewModel.onLongClickSpaceCard(message);
        }
    }

    public static boolean onCardLongClick(SelfSpaceCardViewHolder holder, View it) {
        if (holder.getMessage() != null) {
            QChatMessageViewModel viewModel = holder.getViewModel();
            IMQChatMessage message = holder.getMessage();
            View vLayoutCard = holder.getBinding().divider;
            viewModel.onLongClickView(vLayoutCard, message);
        }
        // Returns true even with no message, so the long press is always consumed.
        return true;
    }

    // No-op: the rank is not displayed.
    private final void setRank(Integer rank) {
    }

    @Override
    public void bind(IMQChatMessage data) {
        this.setMessage(data);
        IMMessageElem elemValue = data.getElemValue();
        IMMessageSpaceCard card = null;
        if (elemValue instanceof IMMessageSpaceCard) {
            card = (IMMessageSpaceCard) elemValue;
        }
        // Any other element type leaves the row as previously drawn, though the message has
        // already been stored above.
        if (card == null) {
            return;
        }
        ShapeableImageView ivLayoutSpaceCover = this.getBinding().thumbnail;
        SpaceInfo spaceInfo = card.component1();
        ExtensionsKt.loadImage(ivLayoutSpaceCover, spaceInfo != null ? spaceInfo.getSpaceCover() : null);
        this.getBinding().commentCount.setText(card.component1() != null ? card.component1().getSpaceName() : null);
        // A missing space or intro shows an empty string, while a missing space name above sets
        // null text.
        this.getBinding().subtitle.setText(card.component1() != null && card.component1().getSpaceIntro() != null ? card.component1().getSpaceIntro() : "");
        TextView textView = this.getBinding().time;
        // A null space info or member count shows 0; e.g. a count of 1200 gives "1200" followed by
        // the fixed suffix.
        String memberText = String.format("%s\u5173\u6ce8", Arrays.copyOf(new Object[]{card.component1() != null && card.component1().getMemberCount() != null ? card.component1().getMemberCount() : 0}, 1));
        textView.setText(memberText);
        this.getBinding().title.setText(data.getSendName());
        ShapeableImageView ivLayoutIcon = this.getBinding().avatar;
        ExtensionsKt.loadImageDefault(ivLayoutIcon, data.getSendFaceUrl());
        View tvLayoutName = this.getBinding().title;
        // The sender name is always shown in this layout.
        tvLayoutName.setVisibility(View.VISIBLE);
        setRank(card.component1() != null ? card.component1().getRank() : null);
    }

    @Override
    public void updateMessage(IMQChatMessage data) {
        super.updateMessage(data);
        // Calls super first so the stored message matches what is drawn.
        this.getBinding().title.setText(data.getSendName());
        ShapeableImageView ivLayoutIcon = this.getBinding().avatar;
        ExtensionsKt.loadImageDefault(ivLayoutIcon, data.getSendFaceUrl());
    }

    @Override
    public QChatMessageViewModel getViewModel() {
        return this.cardViewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, String time) {
        // When the label is hidden, its old text is left in place.
        TextView tvLayoutTime = this.getBinding().shareCount;
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.getBinding().shareCount.setText(time);
        }
    }

    @Override
    public LayoutMessageSelfSpaceCardBinding getBinding() {
        // Covariant override of the base getBinding, so code here gets the card layout's named
        // views without casting.
        return this.cardBinding;
    }
}
