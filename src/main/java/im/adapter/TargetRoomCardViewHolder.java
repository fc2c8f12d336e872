/*
 * Renders a room-invitation card message. bind stores the message and reads an IMRoomData element
 * from it to fill the sender name, avatar, cover image, title and template line. The four
 * listeners set in the constructor read the stored message when a click happens, so they act on
 * whatever was bound last. Before any bind they pass null or do nothing. A tap on the root goes to
 * onClickEmptyView, the avatar passes the sender id, a tap on the card passes the room data, and a
 * long press passes the card view and the message.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMRoomData;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetRoomCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.push2.ExtensionsKt;

import java.util.Arrays;

/*
 compiled from: MessageViewHolder.kt
 */
public final class TargetRoomCardViewHolder extends MessageViewHolder {

    public final LayoutMessageTargetRoomCardBinding mBinding;

    public final IMMessageViewModel mViewModel;

    /**
     * Null until the first bind, then replaced on each bind so the listeners follow the row the
     * holder currently shows.
     */
    public IMMessage message;

    public TargetRoomCardViewHolder(LayoutMessageTargetRoomCardBinding mBinding, IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;

        // Captured by the click lambdas below, which call the static handlers with this holder.
        TargetRoomCardViewHolder holder = this;
        getBinding().getRoot().setOnClickListener(view -> onCardClick(holder, view));
        getBinding().vLayoutCard.setOnLongClickListener(view -> onCardLongClick(holder, view));
        getBinding().ivLayoutIcon.setOnClickListener(view -> onSenderClick(holder, view));
        getBinding().vLayoutCard.setOnClickListener(view -> onRoomClick(holder, view));
    }

    public static final void onCardClick(TargetRoomCardViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    // Always consumes the long click, even before a message is bound.
    public static final boolean onCardLongClick(TargetRoomCardViewHolder holder, View view) {
        IMMessage message = holder.message;
        if (message != null) {
            IMMessageViewModel viewModel = holder.getViewModel();
            View cardView = holder.getBinding().vLayoutCard;
            viewModel.onLongClickView(cardView, message);
        }
        return true;
    }

    public static final void onSenderClick(TargetRoomCardViewHolder holder, View view) {
        IMMessageViewModel viewModel = holder.getViewModel();
        IMMessage message = holder.message;
        // With no bound message, onClickAvatar receives a null id.
        viewModel.onClickAvatar(message != null ? message.getSendId() : null);
    }

    public static final void onRoomClick(TargetRoomCardViewHolder holder, View view) {
        IMMessageElem elem = null;
        IMRoomData roomData;
        IMMessage message = holder.message;
        if (message != null) {
            elem = message.getElem();
        }
        // onClickRoomCard gets null when nothing is bound or when the element is not room data.
        roomData = elem instanceof IMRoomData ? (IMRoomData) elem : null;
        holder.getViewModel().onClickRoomCard(roomData);
    }

    @Override
    public void bind(IMMessage data) {
        IMRoomData roomData;
        // Stored first so the click handlers see this message as soon as binding starts.
        message = data;
        IMMessageElem elem = data.getElem();
        roomData = elem instanceof IMRoomData ? (IMRoomData) elem : null;

        LayoutMessageTargetRoomCardBinding layoutMessageTargetRoomCardBinding = getBinding();
        TextView textView = layoutMessageTargetRoomCardBinding.tvLayoutName;
        // For example, friend name "Al" and nickname "Bo" give "Al(Bo)", and an empty friend name
        // gives just "Bo".
        CharSequence sendFriendName = data.getSendFriendName();
        // Shows "friendName(nickname)" when a friend name is set, otherwise the nickname only.
        textView.setText(((sendFriendName == null || sendFriendName.length() == 0) ? data.getSendNickname() : String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2))));

        ShapeableImageView ivLayoutIcon = getBinding().ivLayoutIcon;
        ExtensionsKt.loadImage(ivLayoutIcon, data.getSendFaceUrl());
        View tvLayoutName = getBinding().tvLayoutName;
        // The sender name shows only in group
        // conversations.
        tvLayoutName.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);

        ShapeableImageView ivLayoutCover = getBinding().ivLayoutCover;
        UserInfo avatarOwner = roomData != null ? roomData.getOwner() : null;
        CharSequence avatar = (avatarOwner == null ? null : avatarOwner.getAvatar());
        // The cover is hidden when there is no room data, no owner, or a null or empty avatar; an
        // avatar of "" gives GONE.
        ivLayoutCover.setVisibility(avatar == null || avatar.length() == 0 ? View.GONE : View.VISIBLE);

        ShapeableImageView ivLayoutCover2 = getBinding().ivLayoutCover;
        UserInfo owner = roomData != null ? roomData.getOwner() : null;
        String ownerAvatar = (owner == null ? null : owner.getAvatar());
        // The owner avatar is loaded whatever visibility was chosen above, so a null URL still
        // reaches loadImage.
        ExtensionsKt.loadImage(ivLayoutCover2, ownerAvatar);

        TextView tvLayoutTitle = getBinding().tvLayoutTitle;
        CharSequence title = roomData != null ? roomData.getTitle() : null;
        // A missing title sets null and clears any earlier title.
        tvLayoutTitle.setText(title == null ? null : title.toString());

        TextView tvLayoutTemplate = getBinding().tvLayoutTemplate;
        CharSequence templateName = roomData != null ? roomData.getTemplateName() : null;
        templateName = (templateName == null ? null : templateName.toString());
        // With no room data or no template name, a fixed default label is used instead.
        if (templateName == null) {
            templateName = "\u6d3e\u5bf9\u623f";
        }
        // The same fixed suffix is added whether the name came from the room data or from the
        // default.
        tvLayoutTemplate.setText(templateName + "\u9080\u8bf7");
    }

    @Override
    public IMMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setTimeLabel(boolean show, String label) {
        // The time header is toggled the same way as in the system message holder, and the text is
        // written only when it is shown.
        View tvLayoutTime = getBinding().tvLayoutTime;
        tvLayoutTime.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            getBinding().tvLayoutTime.setText(label);
        }
    }

    @Override
    public LayoutMessageTargetRoomCardBinding getBinding() {
        return mBinding;
    }
}
