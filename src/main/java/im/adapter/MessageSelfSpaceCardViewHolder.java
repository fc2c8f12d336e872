/*
 * Renders one sent space-card chat message. bind stores the message and, when its element is a
 * space card, that card's SpaceInfo, then fills the cover, name, intro, member count, sender label
 * and avatar. Click listeners set up once in the constructor read those stored fields at click
 * time and hand them to the shared IMMessageViewModel, so they always act on the message bound
 * last. onBindExtra refreshes only the sender label and avatar, and setTimeLabel shows or hides
 * the time header the adapter chose.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageSpaceCard;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfSpaceCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.push2.ExtensionsKt;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageSelfSpaceCardViewHolder extends MessageViewHolder {
    @NotNull
    public final LayoutMessageSelfSpaceCardBinding mBinding;
    @Nullable
    public IMMessage message;
    @Nullable
    public SpaceInfo spaceInfo;
    @NotNull
    public final IMMessageViewModel mViewModel;

    public MessageSelfSpaceCardViewHolder(@NotNull LayoutMessageSelfSpaceCardBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;
        // Listeners are attached once per holder, not in bind, and a recycled holder keeps them;
        // that is why each handler reads message or spaceInfo from the holder instead of capturing
        // a message.
        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));
        getBinding().ivLayoutIcon.setOnClickListener(view -> onIconClick(this, view));
        getBinding().badge.setOnClickListener(view -> onResendClick(this, view));
        getBinding().vLayoutCard.setOnClickListener(view -> onCardClick(this, view));
        getBinding().vLayoutCard.setOnLongClickListener(view -> onCardLongClick(this, view));
    }

    public static final void onRootClick(MessageSelfSpaceCardViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    public static final void onIconClick(MessageSelfSpaceCardViewHolder holder, View view) {
        IMMessageViewModel viewModel = holder.getViewModel();
        IMMessage iMMessage = holder.message;
        // Before the first bind, message is null and the view model receives a null sender id.
        viewModel.onClickAvatar(iMMessage != null ? iMMessage.getSendId() : null);
    }

    public static final void onResendClick(MessageSelfSpaceCardViewHolder holder, View view) {
        // message can still be null here and is passed on without a check.
        holder.getViewModel().onClickResend(holder.message);
    }

    public static final void onCardClick(MessageSelfSpaceCardViewHolder holder, View view) {
        SpaceInfo spaceInfo2 = holder.spaceInfo;
        // A tap does nothing when no space card has been bound or the card carried no SpaceInfo.
        if (spaceInfo2 != null) {
            holder.getViewModel().onClickSpaceCard(spaceInfo2);
        }
    }

    public static final boolean onCardLongClick(MessageSelfSpaceCardViewHolder holder, View view) {
        IMMessage iMMessage = holder.message;
        if (iMMessage != null) {
            IMMessageViewModel viewModel = holder.getViewModel();
            View cardView = holder.getBinding().vLayoutCard;
            viewModel.onLongClickView(cardView, iMMessage);
        }
        // Returning true marks the long press as consumed, so no ordinary click on the card
        // follows it, even when no message is bound.
        return true;
    }

    public final void onRankChanged(Integer num) {
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        this.message = data;
        IMMessageElem elem = data.getElem();
        // Only a space-card element updates spaceInfo and the views; any other element leaves both
        // as the previous bind set them, though message was already replaced above.
        IMMessageSpaceCard card = elem instanceof IMMessageSpaceCard ? (IMMessageSpaceCard) elem : null;
        if (card != null) {
            this.spaceInfo = card.component1();
            ShapeableImageView coverImage = getBinding().ivLayoutSpaceCover;
            // Each field re-reads component1() and null-checks it separately, so a card without
            // SpaceInfo gets a null cover, a null name, an empty intro and a count of 0.
            SpaceInfo coverInfo = card.component1();
            ExtensionsKt.loadCoverImage(coverImage, coverInfo != null ? coverInfo.getSpaceCover() : null);
            SpaceInfo nameInfo = card.component1();
            getBinding().commentCount.setText(nameInfo != null ? nameInfo.getSpaceName() : null);
            TextView introText = getBinding().subtitle;
            SpaceInfo introInfo = card.component1();
            String spaceIntro;
            // A missing SpaceInfo or intro becomes an empty string rather than null.
            if (introInfo == null || (spaceIntro = introInfo.getSpaceIntro()) == null) {
                spaceIntro = "";
            }
            introText.setText(spaceIntro);
            TextView memberCountText = getBinding().time;
            Object[] args = new Object[1];
            SpaceInfo countInfo = card.component1();
            Integer memberCount = countInfo != null ? countInfo.getMemberCount() : null;
            // A null member count becomes 0, and the count is followed by 关注, so 25 gives "25关注".
            args[0] = Integer.valueOf(memberCount != null ? memberCount.intValue() : 0);
            memberCountText.setText(String.format("%s关注", Arrays.copyOf(args, 1)));
            TextView nameText = getBinding().tvLayoutName;
            CharSequence sendFriendName = data.getSendFriendName();
            // An empty friend name counts as missing, the same as null.
            boolean noFriendName = sendFriendName == null || sendFriendName.length() == 0;
            if (noFriendName) {
                sendFriendName = data.getSendNickname();
            } else {
                // With a friend name, the label shows it first and the nickname in parentheses, so
                // friend name Remark and nickname Nick give "Remark(Nick)"; without one, only the
                // nickname shows.
                sendFriendName = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
            }
            nameText.setText(sendFriendName);
            ShapeableImageView iconImage = getBinding().ivLayoutIcon;
            ExtensionsKt.loadImageDefault(iconImage, data.getSendFaceUrl());
            View view = getBinding().tvLayoutName;
            view.setVisibility(View.VISIBLE);
            SpaceInfo rankInfo = card.component1();
            onRankChanged(rankInfo != null ? rankInfo.getRank() : null);
        }
    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        // The parent's extra binding runs first, then only the sender label and avatar are redone
        // with the same rules as bind, leaving the card views and spaceInfo untouched.
        super.onBindExtra(data);
        TextView nameText = getBinding().tvLayoutName;
        CharSequence sendFriendName = data.getSendFriendName();
        boolean noFriendName = sendFriendName == null || sendFriendName.length() == 0;
        if (noFriendName) {
            sendFriendName = data.getSendNickname();
        } else {
            sendFriendName = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
        }
        nameText.setText(sendFriendName);
        ShapeableImageView iconImage = getBinding().ivLayoutIcon;
        ExtensionsKt.loadImageDefault(iconImage, data.getSendFaceUrl());
    }

    @Override
    @NotNull
    public LayoutMessageSelfSpaceCardBinding getBinding() {
        return this.mBinding;
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String time) {
        View view = getBinding().tvLayoutTime;
        // GONE removes the label from layout; a hidden label keeps its old text, and a visible one
        // with a null time shows empty.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            getBinding().tvLayoutTime.setText(time);
        }
    }
}
