/*
 * Renders a message row whose only visible content is the time label. bind never reads the message
 * and only hides primaryText, while setTimeLabel shows or hides secondaryText. A tap anywhere on
 * the row is passed to the shared IMMessageViewModel as an empty-view click. Both fields hold the
 * same binding and view model that are handed to the MessageViewHolder constructor, and the
 * getters return them.
 */
package im.adapter;

import android.view.View;

import com.melrinix.model.im.IMMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageNoneViewHolder extends MessageViewHolder {
    @NotNull
    public final LayoutMessageSystemBinding binding;
    @NotNull
    public final IMMessageViewModel viewModel;

    public MessageNoneViewHolder(@NotNull LayoutMessageSystemBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);

        binding = mBinding;
        viewModel = mViewModel;

        // The listener keeps a reference to this holder, so each tap goes through onItemClick to
        // the view model.
        View.OnClickListener rootClickListener = new MessageNoneViewHolder.RootClickListener(this);
        getBinding().getRoot().setOnClickListener(rootClickListener);
    }

    public static final void onItemClick(final MessageNoneViewHolder holder, final View it) {
        holder.getViewModel().onClickEmptyView();
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        // primaryText is hidden on every bind, whatever the message holds.
        View systemView = getBinding().primaryText;
        systemView.setVisibility(View.GONE);
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String timeStr) {
        View view = getBinding().secondaryText;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Text is written only when the label is shown; when hidden, the previous text stays in
        // the view but is not visible.
        if (visible) {
            getBinding().secondaryText.setText(timeStr);
        }
    }

    @Override
    @NotNull
    public LayoutMessageSystemBinding getBinding() {
        return binding;
    }

    /**
     * Named listener that forwards root view clicks to the static onItemClick.
     */
    static final class RootClickListener implements View.OnClickListener {
        private final MessageNoneViewHolder holder;

        public RootClickListener(final MessageNoneViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View it) {
            onItemClick(holder, it);
        }
    }
}
