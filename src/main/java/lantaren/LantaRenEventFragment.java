/*
 * Turns room notification events into a notice in the chat lists and a toast for the current user.
 * A notification whose target user list is non-empty and leaves out the current user is dropped.
 * Otherwise its content is added to both message adapters, and its toast text is shown on its own.
 * Unknown and error events are ignored, and any other event type throws.
 */
package lantaren;

import app.core.AppConfig;

import com.melrinix.model.data.LantaRenNotifyInfo;
import com.melrinix.voicecall.bean.LantaRenNoticeMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.garratia.LantaRenEvent;

import kotlin.NoWhenBranchMatchedException;

import app.push2.ExtensionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 语音房事件
 */
public abstract class LantaRenEventFragment extends LantaRenIxleTecFragment {

    /**
     * 通知事件
     */
    public final void onNoticeEvent(@NotNull LantaRenEvent lantaRenEvent) {
        // The event must be non-null; a null argument fails here before any branch is tested.
        Intrinsics.checkNotNullParameter(lantaRenEvent, "event");
        if (lantaRenEvent instanceof LantaRenEvent.LantaRenNotifyInfoEvent) {
            String currentUserId = AppConfig.INSTANCE.getCurrentUserId();
            LantaRenEvent.LantaRenNotifyInfoEvent lantaRenNotifyInfoEvent = (LantaRenEvent.LantaRenNotifyInfoEvent) lantaRenEvent;
            LantaRenNotifyInfo lantaRenNotifyInfo = lantaRenNotifyInfoEvent.component3();
            List<String> targetUserIds = lantaRenNotifyInfo != null ? lantaRenNotifyInfo.getTargetUserIds() : null;
            // A null or empty target list means everyone gets it. For example, with targets
            // ["a","b"] and current user "c" the method returns, but with user "a" it goes on.
            if (targetUserIds != null && !targetUserIds.isEmpty() && !CollectionsKt.contains(targetUserIds, currentUserId)) {
                return;
            }
            LantaRenNotifyInfo lantaRenNotifyInfoComponent3 = lantaRenNotifyInfoEvent.component3();
            if (lantaRenNotifyInfoComponent3 != null) {
                String content = lantaRenNotifyInfoComponent3.getContent();
                if (content != null) {
                    // One message object is built and added to both the owner and the personnel
                    // adapters.
                    LantaRenNoticeMessage lantaRenNoticeMessage = new LantaRenNoticeMessage();
                    lantaRenNoticeMessage.setMessage(content);
                    lantaRenNoticeMessage.setType(300013);
                    BaseQuickAdapter ownerListener = getOwnerListener();
                    if (ownerListener != null) {
                        ownerListener.addData(lantaRenNoticeMessage);
                    }
                    // The owner list is scrolled through the scroll controller, and the personnel
                    // list through its own layout manager below.
                    getScrollController().scrollToBottom();
                    BaseQuickAdapter personnelListener = getPersonnelListener();
                    if (personnelListener != null) {
                        personnelListener.addData(lantaRenNoticeMessage);
                    }
                    BaseQuickAdapter personnelListener2 = getPersonnelListener();
                    if (personnelListener2 != null) {
                        List listW = personnelListener2.getData();
                        if (listW != null) {
                            // The scroll goes to size - 1, the last index, which is where the
                            // notice just added sits.
                            getGameMessageLinearLayoutManager().scrollToPosition(listW.size() - 1);
                        }
                    }
                }
            }
            // Toast and content are checked separately, so a notification that has only a toast
            // shows the toast and adds no chat message.
            LantaRenNotifyInfo lantaRenNotifyInfoComponent32 = lantaRenNotifyInfoEvent.component3();
            if (lantaRenNotifyInfoComponent32 != null) {
                String toast = lantaRenNotifyInfoComponent32.getToast();
                if (toast != null) {
                    ExtensionsKt.showFragmentToast(this, toast);
                    return;
                }
                return;
            }
            return;
        }
        // The Unknown and Error events do nothing; any other subtype throws, so every event type
        // must be handled here.
        if (!(lantaRenEvent instanceof LantaRenEvent.UnknownEvent) && !(lantaRenEvent instanceof LantaRenEvent.ErrorEvent)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
