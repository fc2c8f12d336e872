package im.adapter;

import android.view.View;

import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;

import qchat.viewmodel.QChatMessageViewModel;

import z80.l_2;
import z80.m_2;

/**
 * Holder for a message drawn with the system layout. Whatever the message holds, it always hides
 * the primary text, and a tap anywhere goes to onClickEmptyView.
 */
@d20.SourceDebugExtension({"SMAP\nQChatMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageNoneViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,718:1\n257#2,2:719\n257#2,2:721\n*S KotlinDebug\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageNoneViewHolder\n*L\n132#1:719,2\n136#1:721,2\n*E\n"})
public final class QChatMessageNoneViewHolder extends QChatMessageViewHolder {

    @z80.l_2
    public final LayoutMessageSystemBinding binding15;

    @z80.l_2
    public final QChatMessageViewModel viewModel15;

    public QChatMessageNoneViewHolder(@z80.l_2 LayoutMessageSystemBinding mBinding, @z80.l_2 QChatMessageViewModel mViewModel) {
        d20.Intrinsics.p(mBinding, "mBinding");
        d20.Intrinsics.p(mViewModel, "mViewModel");
        super(mBinding, mViewModel);
        this.binding15 = mBinding;
        this.viewModel15 = mViewModel;
        // The listener is attached once here, not in bind, so reused holders do not stack
        // listeners.
        getBinding().getRoot().setOnClickListener(view -> handleClick(QChatMessageNoneViewHolder.this, view));
    }

    public static final void handleClick(QChatMessageNoneViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    @Override
    public void bind(@l_2 IMQChatMessage data) {
        d20.Intrinsics.p(data, "data");
        View primaryText = this.getBinding().primaryText;
        d20.Intrinsics.o(primaryText, "tvLayoutSystem");
        // The text is hidden on every bind, because a recycled holder may have shown it earlier.
        primaryText.setVisibility(8);
    }

    @Override
    @l_2
    public QChatMessageViewModel getViewModel() {
        return this.viewModel15;
    }

    @Override
    public void setTimeLabel(boolean show, @m_2 String time) {
        View secondaryText = this.getBinding().secondaryText;
        d20.Intrinsics.o(secondaryText, "tvLayoutTime");
        secondaryText.setVisibility(show ? 0 : 8);
        // The text is written only when shown. A hidden label keeps its old text but is GONE, so
        // it takes no space.
        if (show) {
            this.getBinding().secondaryText.setText(time);
        }
    }

    @Override
    @l_2
    public LayoutMessageSystemBinding getBinding() {
        return this.binding15;
    }
}
