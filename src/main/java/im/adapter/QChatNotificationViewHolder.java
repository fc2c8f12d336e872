/*
 * Renders a system notification row in the chat list from an IMQChatMessage, showing the text of
 * its element in a single text view. bind and updateMessage take the same path, so a first bind
 * and a later refresh display the same content. In both cases the superclass's updateMessage runs
 * before the text is set. A tap anywhere on the row reports a click on empty space to the view
 * model, and showTime toggles the row's timestamp.
 */
package im.adapter;

import android.view.View;

import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qchat.viewmodel.QChatMessageViewModel;

@SourceDebugExtension({"SMAP\nQChatMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageNotificationViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,718:1\n257#2,2:719\n*S KotlinDebug\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageNotificationViewHolder\n*L\n91#1:719,2\n*E\n"})
/* compiled from: QChatMessageViewHolder.kt */
public final class QChatNotificationViewHolder extends QChatMessageViewHolder {

    public final LayoutMessageSystemBinding binding;

    public final QChatMessageViewModel viewModel;

    public QChatNotificationViewHolder(@NotNull LayoutMessageSystemBinding mBinding, @NotNull QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.binding = mBinding;
        this.viewModel = mViewModel;
        // Set after the fields are assigned, since getBinding() returns the field.
        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));
    }

    public static final void onRootClick(QChatNotificationViewHolder holder, View view) {
        // The notification row has no message-specific action, so taps go only to the empty-area
        // handler.
        holder.getViewModel().onClickEmptyView();
    }

    @Override
    public void bind(@NotNull IMQChatMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        updateMessage(data);
    }

    @Override
    public void updateMessage(@NotNull IMQChatMessage data) {
        IMMessageText text;
        Intrinsics.checkNotNullParameter(data, "data");
        super.updateMessage(data);
        // A non-text element leaves the view with null text, clearing whatever a reused holder
        // showed before.
        IMMessageElem elem = data.getElemValue();
        if (elem instanceof IMMessageText) {
            text = (IMMessageText) elem;
        } else {
            text = null;
        }
        getBinding().primaryText.setText(text != null ? text.getText() : null);
    }

    @Override // im.adapter.QChatMessageViewHolder
    @NotNull
    public QChatMessageViewModel getViewModel() {
        return this.viewModel;
    }

    @Override // im.adapter.QChatMessageViewHolder
    public void showTime(boolean visible, @Nullable String time) {
        View tvLayoutTime = getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTime, "tvLayoutTime");
        // When hidden, the old time text is kept but takes
        // no space.
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

    @Override // im.adapter.QChatMessageViewHolder
    @NotNull
    public LayoutMessageSystemBinding getBinding() {
        return this.binding;
    }
}
