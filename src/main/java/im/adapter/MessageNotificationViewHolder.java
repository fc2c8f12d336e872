/*
 * Shows a group notification message as one line of text in the system message layout. bind does
 * not call the base class's bind and goes straight to onBindExtra. onBindExtra runs the base's
 * extra binding, joins the nicknames of the notification's target users and picks the text by
 * notification type. The holder keeps its own binding and view model and overrides getBinding and
 * getViewModel to return them. A tap anywhere on the row calls the view model's onClickEmptyView.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageNotification;
import com.melrinix.model.im.IMMessageNotificationType;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageNotificationViewHolder\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n1878#2,3:1708\n257#3,2:1711\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageNotificationViewHolder\n*L\n231#1:1708,3\n255#1:1711,2\n*E\n"})
public final class MessageNotificationViewHolder extends MessageViewHolder {
    public final @NotNull LayoutMessageSystemBinding notificationBinding;
    public final @NotNull IMMessageViewModel notificationViewModel;

    public MessageNotificationViewHolder(@NotNull LayoutMessageSystemBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.notificationBinding = mBinding;
        this.notificationViewModel = mViewModel;
        // This runs after the two fields are set, since getBinding and getViewModel read them. The
        // view model is looked up on each tap, not captured.
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageNotificationViewHolder.this.getViewModel().onClickEmptyView();
            }
        });
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        onBindExtra(data);
    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.onBindExtra(data);
        // Any other element type, or none, leaves the notification null, which gives an empty name
        // list and empty text.
        IMMessageNotification iMMessageNotification = data.getElem() instanceof IMMessageNotification ? (IMMessageNotification) data.getElem() : null;
        StringBuilder names = new StringBuilder();
        // The size is read once so the loop knows which name is last and adds no trailing
        // separator.
        int size = iMMessageNotification != null && iMMessageNotification.getTargetUser() != null ? iMMessageNotification.getTargetUser().size() : 0;
        if (iMMessageNotification != null && iMMessageNotification.getTargetUser() != null) {
            int index = 0;
            // For example, three target users A, B and C give "A, B, C", and a single user gives
            // just that nickname.
            for (Object obj : iMMessageNotification.getTargetUser()) {
                int nextIndex = index + 1;
                // Guards the running index against wrapping past Integer.MAX_VALUE into a negative
                // value.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Every element is cast to UserInfo, so the list must hold only UserInfo objects.
                UserInfo userInfo = (UserInfo) obj;
                // A null nickname is shown as empty text.
                names.append(userInfo.getNickname() != null ? String.valueOf(userInfo.getNickname()) : "");
                if (index < size - 1) {
                    names.append(", ");
                }
                index = nextIndex;
            }
        }
        IMMessageNotificationType type = iMMessageNotification != null ? iMMessageNotification.getType() : null;
        String text = "";
        if (type != null) {
            switch (type) {
                // Leaving and being kicked produce the same 退出群聊 suffix. For these two and for
                // invites, an empty name list leaves the text empty.
                case MESSAGE_NOTIFICATION_TYPE_TEAM_LAVE:
                    if (names.length() != 0) {
                        text = names + " 退出群聊";
                    }
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_KICK:
                    if (names.length() != 0) {
                        text = names + " 退出群聊";
                    }
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE:
                    if (names.length() != 0) {
                        text = names + " 加入群聊";
                    }
                    break;
                // This type and the others down to the banned-member case show fixed text and
                // ignore the names.
                case MESSAGE_NOTIFICATION_TYPE_TEAM_DISMISS:
                    text = "群解散";
                    break;
                // Unlike the invite case, this has no empty check, so with no names the text is
                // just the space and the suffix.
                case MESSAGE_NOTIFICATION_TYPE_TEAM_APPLY_PASS:
                    text = names + " 加入群聊";
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_OWNER_TRANSFER:
                    text = "移交群主";
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_ADD_MANAGER:
                    text = "添加管理员";
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_REMOVE_MANAGER:
                    text = "移除管理员";
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE_ACCEPT:
                    text = "接受邀请进群";
                    break;
                case MESSAGE_NOTIFICATION_TYPE_TEAM_BANNED_TEAM_MEMBER:
                    text = "群禁言";
                    break;
                // Types with no case of their own show empty text.
                default:
                    text = "";
                    break;
            }
        }
        // Always set, even to empty text, so a reused row never keeps the previous message's text.
        getBinding().primaryText.setText(text);
    }

    @Override
    public @NotNull IMMessageViewModel getViewModel() {
        return this.notificationViewModel;
    }

    @Override
    public void setTimeLabel(boolean isShow, @Nullable String time) {
        TextView tvLayoutTime = getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTime, "tvLayoutTime");
        // When hidden, the old text stays but can't be seen.
        tvLayoutTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The text is set after the visibility. time may be null, which setText shows as empty.
        if (isShow) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

    @Override
    public @NotNull LayoutMessageSystemBinding getBinding() {
        return this.notificationBinding;
    }
}
