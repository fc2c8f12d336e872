/*
 * Shows a game-invite card message in a chat list. bind fills the sender name and avatar, a fixed
 * invite line and the room number from the message's mahjong element, and stores the message for
 * the click handlers the constructor registers. Taps on the card root, sender avatar, invite panel
 * and status icon each forward to the view model with data read from the last bound message, so a
 * recycled holder acts on whatever it shows now. onUpdate adds the send-status display on top of
 * the base refresh, switching between a progress bar and the retry icon.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMahjong;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageMahjong;
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfMahjongCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.push2.ExtensionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfMahjongCardViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n257#2,2:1712\n257#2,2:1714\n257#2,2:1716\n257#2,2:1718\n257#2,2:1720\n257#2,2:1722\n257#2,2:1724\n257#2,2:1726\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfMahjongCardViewHolder\n*L\n1425#1:1708,2\n1431#1:1710,2\n1436#1:1712,2\n1448#1:1714,2\n1449#1:1716,2\n1453#1:1718,2\n1454#1:1720,2\n1458#1:1722,2\n1459#1:1724,2\n1464#1:1726,2\n*E\n"})
public final class SelfMahjongCardViewHolder extends MessageViewHolder {
    @NotNull
    public final LayoutMessageSelfMahjongCardBinding mahjongCardBinding;
    // Null until the first bind. The long-press, avatar, card and retry handlers read it, so a tap
    // before binding either does nothing or passes null to the view model.
    @Nullable
    public IMMessage boundMessage;
    // The same instance is also passed to the base constructor; getViewModel returns this field.
    @NotNull
    public final IMMessageViewModel mahjongCardViewModel;

    public SelfMahjongCardViewHolder(@NotNull LayoutMessageSelfMahjongCardBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mahjongCardBinding = mBinding;
        this.mahjongCardViewModel = mViewModel;
        SelfMahjongCardViewHolder selfMahjongCardViewHolder = this;
        // Listeners capture the holder, not a message, so recycling only needs bind to replace
        // boundMessage for every handler to follow.
        selfMahjongCardViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SelfMahjongCardViewHolder.onCardClick$lambda$0(SelfMahjongCardViewHolder.this, view);
            }
        });
        // dividerTwo gets both a long-click and a click listener; returning true from the long
        // click consumes the press, so the card click does not also fire after a long press.
        selfMahjongCardViewHolder.getBinding().dividerTwo.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View view) {
                return SelfMahjongCardViewHolder.onCardLongClick$lambda$3(SelfMahjongCardViewHolder.this, view);
            }
        });

        // The sender avatar opens the sender's profile by send id.
        selfMahjongCardViewHolder.getBinding().tileImageOne.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SelfMahjongCardViewHolder.onSenderClick$lambda$4(SelfMahjongCardViewHolder.this, view);
            }
        });
        // A plain tap on the invite panel opens the game room carried by the message.
        selfMahjongCardViewHolder.getBinding().dividerTwo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SelfMahjongCardViewHolder.onMahjongClick$lambda$5(SelfMahjongCardViewHolder.this, view);
            }
        });
        // The status icon is only visible in the FAIL state set by updateStatus, so this tap is
        // the resend path.
        selfMahjongCardViewHolder.getBinding().statusIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SelfMahjongCardViewHolder.onRetryClick$lambda$7(SelfMahjongCardViewHolder.this, view);
            }
        });
    }

    public static final void onCardClick$lambda$0(SelfMahjongCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().onClickEmptyView();
    }

    public static final boolean onCardLongClick$lambda$3(SelfMahjongCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The long-press menu is anchored on dividerTwo and needs a message; an unbound holder
        // still consumes the press but shows nothing.
        IMMessage message = this$0.boundMessage;
        if (message != null) {
            IMMessageViewModel viewModel = this$0.getViewModel();
            View vLayoutCard = this$0.getBinding().dividerTwo;
            Intrinsics.checkNotNullExpressionValue(vLayoutCard, "vLayoutCard");
            viewModel.onLongClickView(vLayoutCard, message);
        }
        return true;
    }

    public static final void onSenderClick$lambda$4(SelfMahjongCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IMMessageViewModel viewModel = this$0.getViewModel();
        IMMessage iMMessage = this$0.boundMessage;
        viewModel.onClickAvatar(iMMessage != null ? iMMessage.getSendId() : null);
    }

    public static final void onMahjongClick$lambda$5(SelfMahjongCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IMMessageElem elem;
        if (this$0.boundMessage != null) {
            elem = this$0.boundMessage.getElem();
        } else {
            elem = null;
        }
        IMMessageMahjong mahjong = null;
        // Only a mahjong element is passed on; any other element type, or no bound message, sends
        // null to onClickMahjongCard.
        if (elem instanceof IMMessageMahjong) {
            mahjong = (IMMessageMahjong) elem;
        }

        this$0.getViewModel().onClickMahjongCard(mahjong != null ? mahjong.getMahjong() : null);
    }

    public static final void onRetryClick$lambda$7(SelfMahjongCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // boundMessage can still be null here if the icon is tapped before the first bind.
        this$0.getViewModel().onClickResend(this$0.boundMessage);
    }

    public final void updateStatus(IMMessage message) {
        // Three cases: SENDING shows only the progress bar, FAIL shows only the error icon, and
        // any other status hides both.
        if (message.getStatus() == MessageStatus.SENDING) {
            View ivLayoutError = this.getBinding().statusIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutError, "ivLayoutError");
            ivLayoutError.setVisibility(View.GONE);
            View pbLoading = this.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
            pbLoading.setVisibility(View.VISIBLE);
        } else if (message.getStatus() == MessageStatus.FAIL) {
            View ivLayoutError2 = this.getBinding().statusIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutError2, "ivLayoutError");
            ivLayoutError2.setVisibility(View.VISIBLE);
            View pbLoading2 = this.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(pbLoading2, "pbLoading");
            pbLoading2.setVisibility(View.GONE);
        } else {
            View ivLayoutError3 = this.getBinding().statusIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutError3, "ivLayoutError");
            ivLayoutError3.setVisibility(View.GONE);
            View pbLoading3 = this.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(pbLoading3, "pbLoading");
            pbLoading3.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored before the views are filled so the constructor's listeners act on this message
        // from now on.
        this.boundMessage = data;
        IMMessageMahjong messageElem = null;
        IMMessageElem elem = data.getElem();
        if (elem instanceof IMMessageMahjong) {
            messageElem = (IMMessageMahjong) elem;
        }
        IMMessageMahjong iMMessageMahjong = messageElem;
        IMMahjong mahjong = iMMessageMahjong != null ? iMMessageMahjong.getMahjong() : null;
        // A friend name of "Ann" with nickname "ann01" shows "Ann(ann01)"; a null or empty friend
        // name shows just "ann01". onBindExtra repeats this rule, so both must change together.
        this.getBinding().timeText.setText(data.getSendFriendName() == null || ((CharSequence)data.getSendFriendName()).length() == 0 ? data.getSendNickname() : String.format("%s(%s)", new Object[]{data.getSendFriendName(), data.getSendNickname()}));
        ShapeableImageView ivLayoutIcon = this.getBinding().tileImageOne;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon, data.getSendFaceUrl());


        View tvLayoutName =this.getBinding().timeText;
        Intrinsics.checkNotNullExpressionValue(tvLayoutName, "tvLayoutName");
        // The name row is visible only in group conversations and gone in every other conversation
        // type.
        tvLayoutName.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        View ivLayoutCover = this.getBinding().avatar;
        Intrinsics.checkNotNullExpressionValue(ivLayoutCover, "ivLayoutCover");
        // The avatar view is always hidden on this card type.
        ivLayoutCover.setVisibility(View.GONE);
        // The invite line is fixed text, not read from the message.
        this.getBinding().detailText.setText("\u6211\u6b63\u5728\u73a9\"\u661f\u5361\u5927\u4e71\u6597\"\uff0c\u5feb\u6765\u8ddf\u6211\u4e00\u8d77\u73a9\u5427");
        TextView textView = this.getBinding().countText;

        // When the element is not a mahjong element the room id argument is null, and
        // String.format writes it as the text "null".
        textView.setText(String.format("\u623f\u53f7: %s", new Object[]{mahjong != null ? mahjong.getRoomId() : null}));
        View ivLayoutNoteAvatar = this.getBinding().tileImageTwo;
        Intrinsics.checkNotNullExpressionValue(ivLayoutNoteAvatar, "ivLayoutNoteAvatar");
        // tileImageTwo is always hidden on this card.
        ivLayoutNoteAvatar.setVisibility(View.GONE);
    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.onBindExtra(data);
        // After the base refresh, only the sender name and avatar are redrawn with the same rule
        // as bind; the invite text and room number stay as bound.
        this.getBinding().timeText.setText(data.getSendFriendName() == null || ((CharSequence)data.getSendFriendName()).length() == 0 ? data.getSendNickname() : String.format("%s(%s)", new Object[]{data.getSendFriendName(), data.getSendNickname()}));
        ShapeableImageView ivLayoutIcon2 = this.getBinding().tileImageOne;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon2, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon2, data.getSendFaceUrl());
    }

    @Override
    public void onUpdate(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The base refresh runs first, then the status views; bind does not set them, so the shown
        // status depends on onUpdate being called.
        super.onUpdate(data);
        this.updateStatus(data);
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        // Returns the instance given to the constructor, so every handler here reaches the same
        // view model.
        return this.mahjongCardViewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String text) {
        View tvLayoutTime = this.getBinding().timeLabel;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTime, "tvLayoutTime");
        // Text is written only when the label is shown; hiding it leaves the previous text in the
        // gone view.
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.getBinding().timeLabel.setText(text);
        }
    }

    @Override
    @NotNull
    public LayoutMessageSelfMahjongCardBinding getBinding() {
        // Returns the concrete binding type so this class can reach its layout's views by name.
        return this.mahjongCardBinding;
    }
}
