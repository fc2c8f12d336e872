/*
 * Renders a web-link card message from another user in a chat list. Listeners are set once in the
 * constructor and act on currentMessage, which bind stores. bind fills the sender name and avatar
 * (the name is shown only in group conversations) and then the card from the IMWebData element:
 * the cover image, the title (hidden when empty) and the body text. Apart from bind, only
 * setTimeLabel changes views, and there is no send-status handling.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMWebData;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetWebCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import java.util.Arrays;

import app.push2.ExtensionsKt;

public final class TargetWebCardViewHolder extends MessageViewHolder {
    public final LayoutMessageTargetWebCardBinding binding;
    public final IMMessageViewModel viewModel;
    /**
     * Set only by bind. The click handlers read it and pass null or do nothing until it is set.
     */
    public IMMessage currentMessage;

    public TargetWebCardViewHolder(LayoutMessageTargetWebCardBinding mBinding, IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.binding = mBinding;
        this.viewModel = mViewModel;
        this.getBinding().getRoot().setOnClickListener((v) -> {
            onRootClick$lambda$0(TargetWebCardViewHolder.this, v);
        });
        this.getBinding().vLayoutCard.setOnLongClickListener((v) -> {
            return onCardLongClick$lambda$1(TargetWebCardViewHolder.this, v);
        });
        this.getBinding().ivLayoutIcon.setOnClickListener((v) -> {
            onIconClick$lambda$2(TargetWebCardViewHolder.this, v);
        });
        // vLayoutCard takes both gestures: a long press opens the message menu through the view
        // model, and a tap opens the web card.
        this.getBinding().vLayoutCard.setOnClickListener((v) -> {
            onWebClick$lambda$3(TargetWebCardViewHolder.this, v);
        });
    }

    @Override
    public LayoutMessageTargetWebCardBinding getBinding() {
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
        // A message whose element is not IMWebData leaves webData null. The title is then hidden,
        // and the cover, title and text all receive null.
        IMWebData webData = elem instanceof IMWebData ? (IMWebData)elem : null;
        TextView it = this.getBinding().tvLayoutName;
        String name;
        CharSequence friendName = data.getSendFriendName();
        // Same naming rule as bind elsewhere: "Ann" and "annie" become "Ann(annie)", and a null or
        // empty friend name leaves only the nickname.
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
        it.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        TextView webTitle = this.getBinding().tvLayoutWebTitle;
        CharSequence title = webData != null ? webData.getTitle() : null;
        // The title view is hidden for a null or empty title, but its text is still set a few
        // lines later either way.
        webTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        image = this.getBinding().ivLayoutWebCover;
        ExtensionsKt.loadImage(image, webData != null ? webData.getImage() : null);
        this.getBinding().tvLayoutWebTitle.setText(webData != null ? webData.getTitle() : null);
        this.getBinding().nameText.setText(webData != null ? webData.getText() : null);
    }

    @Override
    public void setTimeLabel(boolean show, String time) {
        TextView timeView = this.getBinding().tvLayoutTime;
        timeView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            this.getBinding().tvLayoutTime.setText(time);
        }

    }

    public static final void onRootClick$lambda$0(TargetWebCardViewHolder holder, View it) {
        holder.getViewModel().onClickEmptyView();
    }

    public static final boolean onCardLongClick$lambda$1(TargetWebCardViewHolder holder, View it) {
        IMMessage data = holder.currentMessage;
        if (data != null) {
            IMMessageViewModel model = holder.getViewModel();
            View card = holder.getBinding().vLayoutCard;
            model.onLongClickView(card, data);
        }

        // The press is consumed even when no message is bound, so no tap is fired after it.
        return true;
    }

    public static final void onIconClick$lambda$2(TargetWebCardViewHolder holder, View it) {
        IMMessageViewModel model = holder.getViewModel();
        IMMessage message = holder.currentMessage;
        model.onClickAvatar(message != null ? message.getSendId() : null);
    }

    public static final void onWebClick$lambda$3(TargetWebCardViewHolder holder, View it) {
        IMMessage message = holder.currentMessage;
        IMMessageElem elem;
        if (message != null) {
            elem = message.getElem();
        } else {
            elem = null;
        }

        IMWebData webData = elem instanceof IMWebData ? (IMWebData)elem : null;
        // webData may be null here, either when nothing is bound or when the element has another
        // type; the view model receives it unchanged.
        holder.getViewModel().onClickWebCard(webData);
    }
}
