/*
 * Binds a placeholder row in the message list that shows nothing of its own: bind hides the
 * primary system text and ignores the message's content. A tap anywhere on the row goes to the
 * view model's empty-area handler. The time label uses the secondary text view of the same system
 * layout. The binding and view model overrides return the instances given to the constructor.
 */
package im.adapter;

import android.view.View;

import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;

import qchat.viewmodel.QChatMessageViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.jvm.internal.SourceDebugExtension({"SMAP\nQChatMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageNoneViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,718:1\n257#2,2:719\n257#2,2:721\n*S KotlinDebug\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageNoneViewHolder\n*L\n132#1:719,2\n136#1:721,2\n*E\n"})
public final class QChatMessageNoneViewHolder extends QChatMessageViewHolder {

    @org.jetbrains.annotations.NotNull
    public final LayoutMessageSystemBinding systemBinding;

    @org.jetbrains.annotations.NotNull
    public final QChatMessageViewModel systemViewModel;

    public QChatMessageNoneViewHolder(@org.jetbrains.annotations.NotNull LayoutMessageSystemBinding mBinding, @org.jetbrains.annotations.NotNull QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.systemBinding = mBinding;
        this.systemViewModel = mViewModel;
        getBinding().getRoot().setOnClickListener(view -> handleClick(QChatMessageNoneViewHolder.this, view));
    }

    // Forwards every row tap without any message data.
    public static final void handleClick(QChatMessageNoneViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    // Only hides the primary text. The message is never stored, so nothing in this holder can read
    // it later.
    @Override
    public void bind(@NotNull IMQChatMessage data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        View primaryText = this.getBinding().primaryText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryText, "tvLayoutSystem");
        primaryText.setVisibility(View.GONE);
    }

    @Override
    @NotNull
    public QChatMessageViewModel getViewModel() {
        return this.systemViewModel;
    }

    // Hides the time view with GONE when not shown and leaves its old text in place. The text is
    // replaced only when show is true.
    @Override
    public void setTimeLabel(boolean show, @Nullable String time) {
        View secondaryText = this.getBinding().secondaryText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondaryText, "tvLayoutTime");
        secondaryText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            this.getBinding().secondaryText.setText(time);
        }
    }

    @Override
    @NotNull
    public LayoutMessageSystemBinding getBinding() {
        return this.systemBinding;
    }
}
