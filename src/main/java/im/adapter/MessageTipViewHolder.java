/*
 * Renders a tip message as one line of text plus an optional time label. bind shows text only when
 * the message elem is an IMMessageText; any other elem type leaves leftText empty. The message is
 * not kept after bind, so the only click handler, on the root view, reports an empty-view click
 * with no message attached.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTipBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageTipViewHolder extends MessageViewHolder {
    @NotNull
    public final LayoutMessageTipBinding binding;
    @NotNull
    public final IMMessageViewModel viewModel;

    public MessageTipViewHolder(@NotNull LayoutMessageTipBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        binding = mBinding;
        viewModel = mViewModel;

        // Every tap on the row goes through onItemClick to the view model's empty-view handler.
        View.OnClickListener rootClickListener = new MessageTipViewHolder.RootClickListener(this);
        getBinding().getRoot().setOnClickListener(rootClickListener);
    }

    public static final void onItemClick(final MessageTipViewHolder holder, final View it) {
        holder.getViewModel().onClickEmptyView();
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        IMMessageElem elem = data.getElem();
        // Elems of any other type give null here instead of failing the cast.
        IMMessageText textElem = (elem instanceof IMMessageText) ? (IMMessageText) elem : null;

        TextView textView = getBinding().leftText;
        // Setting null clears the text, so a row rebound with a non-text elem does not keep the
        // previous tip.
        textView.setText((textElem != null) ? textElem.getText() : null);

    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String timeStr) {
        View view = getBinding().messageText;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Text changes only when the label is shown; hiding it leaves the old text in place, out
        // of sight.
        if (visible) {
            getBinding().messageText.setText(timeStr);
        }
    }

    @Override
    @NotNull
    public LayoutMessageTipBinding getBinding() {
        return binding;
    }

    /**
     * Named listener that forwards root view clicks to the static onItemClick.
     */
    static final class RootClickListener implements View.OnClickListener {
        private final MessageTipViewHolder holder;

        public RootClickListener(final MessageTipViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View it) {
            onItemClick(holder, it);
        }
    }
}
