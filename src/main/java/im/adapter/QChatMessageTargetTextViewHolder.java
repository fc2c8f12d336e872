/*
 * Shows one text message row with the sender's avatar and name, an optional time label and the
 * text body. The constructor wires four touch handlers to the view model once. Each handler reads
 * the message stored by the latest bind, so after recycling, taps act on the message the row now
 * shows. bind fills the whole row, while updateMessage runs the base update and then redraws only
 * the name and avatar. getBinding and getViewModel return this class's typed fields.
 */
package im.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetTextBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qchat.viewmodel.QChatMessageViewModel;

@SourceDebugExtension({"SMAP\nQChatMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageTargetTextViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,718:1\n257#2,2:719\n257#2,2:721\n*S KotlinDebug\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageTargetTextViewHolder\n*L\n256#1:719,2\n260#1:721,2\n*E\n"})
/* compiled from: QChatMessageViewHolder.kt */
public final class QChatMessageTargetTextViewHolder extends QChatMessageViewHolder {
    @NotNull
    public final LayoutMessageTargetTextBinding textBinding;
    @NotNull
    public final QChatMessageViewModel textViewModel;

    public QChatMessageTargetTextViewHolder(@NotNull LayoutMessageTargetTextBinding $mBinding, @NotNull QChatMessageViewModel $mViewModel) {
        super($mBinding, $mViewModel);
        Intrinsics.checkNotNullParameter($mBinding, "mBinding");
        Intrinsics.checkNotNullParameter($mViewModel, "mViewModel");


        textBinding = $mBinding;
        textViewModel = $mViewModel;

        // A tap on the row background, outside the views that have their own handlers, is reported
        // to the view model as a tap on empty space.
        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));

        // Returning true consumes the long press, so a plain click is not also delivered to the
        // text view.
        getBinding().tvLayoutContent.setOnLongClickListener(view -> {
            onContentLongClick(this, view);
            return true;
        });

        getBinding().ivLayoutIcon.setOnClickListener(view -> {
            onIconClick(this, view);
        });

        getBinding().ivLayoutIcon.setOnLongClickListener(view -> {
            onIconLongClick(this, view);
            return true;
        });
    }

    public static final void onRootClick(QChatMessageTargetTextViewHolder this$0, View it) {
        this$0.getViewModel().onClickEmptyView();
    }

    // Does nothing until a message has been bound; after that it passes the text view and the
    // stored message to the view model.
    public static final boolean onContentLongClick(QChatMessageTargetTextViewHolder this$0, View it) {
        IMQChatMessage message = this$0.getMessage();
        if (message != null) {
            QChatMessageViewModel viewModel = this$0.getViewModel();
            AppCompatTextView content = this$0.getBinding().tvLayoutContent;
            Intrinsics.checkNotNullExpressionValue(content, "tvLayoutContent");
            viewModel.onLongClickView(content, message);
        }

        return true;
    }

    public static final void onIconClick(QChatMessageTargetTextViewHolder this$0, View it) {
        QChatMessageViewModel viewModel = this$0.getViewModel();
        IMQChatMessage message = this$0.getMessage();
        // The avatar tap is reported even before any bind, in which case the user id is null.
        viewModel.onClickAvatar(message != null ? message.getSendUserId() : null);
    }

    // A long press on the avatar is ignored while no message is bound.
    public static final boolean onIconLongClick(QChatMessageTargetTextViewHolder this$0, View it) {
        IMQChatMessage message = this$0.getMessage();
        if (message != null) {
            this$0.getViewModel().onLongClickAvatar(message);
        }

        return true;
    }

    // The message is stored first so the touch handlers see it. Only an IMMessageText element
    // carries text; any other element type, or a null element, gives setText(null), which shows
    // empty content.
    @Override
    public void bind(@NotNull IMQChatMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        setMessage(data);
        IMMessageElem elem = data.getElem();
        IMMessageText text = elem instanceof IMMessageText ? (IMMessageText) elem : null;
        this.getBinding().tvLayoutContent.setText(text != null ? text.getText() : null);
        ShapeableImageView ivLayoutIcon = this.getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImageDefault(ivLayoutIcon, data.getSendFaceUrl());
        this.getBinding().tvLayoutName.setText(data.getSendName());
        View tvLayoutName = this.getBinding().tvLayoutName;
        Intrinsics.checkNotNullExpressionValue(tvLayoutName, "tvLayoutName");
        // Visibility is set on every bind instead of relying on the layout's initial state.
        tvLayoutName.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateMessage(@NotNull IMQChatMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // After the base class update, this method itself redraws only the name and avatar and
        // does not set the text.
        super.updateMessage(data);
        this.getBinding().tvLayoutName.setText(data.getSendName());
        ShapeableImageView ivLayoutIcon = this.getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImageDefault(ivLayoutIcon, data.getSendFaceUrl());
    }

    @NotNull
    @Override
    public QChatMessageViewModel getViewModel() {
        return this.textViewModel;
    }

    // When hidden, the label is GONE so it takes no space. Its old text is left in place and is
    // overwritten the next time isShow is true.
    @Override
    public void setTimeLabel(boolean isShow, @Nullable String time) {
        View tvLayoutTime = this.getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTime, "tvLayoutTime");
        tvLayoutTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            this.getBinding().tvLayoutTime.setText(time);
        }
    }

    // Returns the typed text layout binding, so its views can be reached without a cast.
    @NotNull
    @Override
    public LayoutMessageTargetTextBinding getBinding() {
        return this.textBinding;
    }

}
