/*
 * Renders a tip row in a channel: bind writes the text of an IMMessageText element into leftText,
 * a tap anywhere on the row calls the view model's empty-view handler, and setTimeLabel drives the
 * messageText view as the time label.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTipBinding;

import qchat.viewmodel.QChatMessageViewModel;

public final class TipViewHolder extends QChatMessageViewHolder {
    public final LayoutMessageTipBinding tipBinding;
    public final QChatMessageViewModel tipViewModel;

    public TipViewHolder(LayoutMessageTipBinding mBinding, QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        this.tipBinding = mBinding;
        this.tipViewModel = mViewModel;
        this.getBinding().getRoot().setOnClickListener(view -> onIconClick(this, view));
    }

    public static void onIconClick(TipViewHolder holder, View it) {
        holder.getViewModel().onClickEmptyView();
    }

    @Override
    public void bind(IMQChatMessage data) {
        IMMessageElem elemValue = data.getElemValue();
        IMMessageText text = null;
        if (elemValue instanceof IMMessageText) {
            text = (IMMessageText) elemValue;
        }
        // Any other element type sets null text, so the row shows empty instead of a previous tip.
        this.getBinding().leftText.setText(text != null ? text.getText() : null);
    }

    @Override
    public QChatMessageViewModel getViewModel() {
        return this.tipViewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, String time) {
        TextView tvLayoutTime = this.getBinding().messageText;
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        // When hidden, the old time text stays in the view and is replaced the next time it is
        // shown.
        if (visible) {
            this.getBinding().messageText.setText(time);
        }
    }

    @Override
    public LayoutMessageTipBinding getBinding() {
        return this.tipBinding;
    }
}
