/*
 * Renders system notice rows inside a multi-type chat list: each LantaRenNoticeMessage is styled
 * by its numeric type code into one TextView, often as spans built by TypefaceSpanUtils with a
 * regular prefix and a bold remainder. onViewHolderCreated saves the container's layout background
 * in its tag. Before every bind, convert restores that background and default line spacing,
 * because several branches change both. Those changes are made either right away or in a callback
 * handed to ExtensionsKt.runWhenMultiline, which is given one of the static apply helpers at the
 * bottom.
 */
package app.lantaren.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.core.AppConfig;
import app.media.TypefaceSpanUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import app.push2.ExtensionsKt;
import app.push2.Resources2;
import app.res2.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.melrinix.voicecall.bean.IItemType;
import com.melrinix.voicecall.bean.LantaRenNoticeMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LantaRenNoticeAdapter extends BaseItemProvider<IItemType> {
    /**
     * Callback taking a String, supplied by the owner and returned unchanged by getSendMessage.
     */
    @NotNull
    public final Function1<String, Unit> sendMessage;

    public LantaRenNoticeAdapter(@NotNull Function1<? super String, Unit> sendMessage) {
        super();
        Intrinsics.checkNotNullParameter(sendMessage, "sendMessage");
        // The cast only narrows the declared type for storage; a function that accepts any
        // supertype of String still accepts a String.
        this.sendMessage = (Function1<String, Unit>) sendMessage;
    }

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        // Keeps the layout's own background, which convert puts back on every bind.
        View container = viewHolder.getView(R.id.cl_container);
        container.setTag(container.getBackground());
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull IItemType item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Items of any other IItemType pass through without touching the row.
        if (item instanceof LantaRenNoticeMessage) {
            LantaRenNoticeMessage message = (LantaRenNoticeMessage) item;
            Integer type = message.getType();
            // The holder may be recycled from a styled row, so spacing and background start plain.
            TextView recycledText = helper.getView(R.id.tvNoticeText);
            // Zero extra spacing and a multiplier of 1 are the TextView defaults, undoing the 2
            // and 1.2 that the apply helpers set.
            recycledText.setLineSpacing(0.0f, 1.0f);
            View container = helper.getView(R.id.cl_container);
            container.setBackground((Drawable) container.getTag());
            // A null type matches no branch, so nothing else on the row is set for it. Non-null
            // codes are compared one by one, and any code not listed is ignored the same way.
            if (type != null && type.intValue() == 300001) { // 禁言
                // The row addresses the reader when the muted user's account id equals the current
                // user's id; a missing user yields a null id for that comparison.
                String currentUserId = AppConfig.INSTANCE.getCurrentUserId();
                V2NIMUser v2NIMUser = message.getV2NIMUser();
                boolean isSelf = Intrinsics.areEqual(currentUserId, v2NIMUser != null ? v2NIMUser.getAccountId() : null);
                TypefaceSpanUtils utils = TypefaceSpanUtils.instance;
                // Self rows start with 您 and others with the user's name, which is null when the
                // message carries no user.
                String name = "您";
                if (!isSelf) {
                    V2NIMUser nameUser = message.getV2NIMUser();
                    name = nameUser != null ? nameUser.getName() : null;
                }
                // Three 13-size spans in the notice colour: the name in regular type, then the
                // linking word and the reason in bold; others get 用户被 where the self row gets 被.
                helper.setText(R.id.tvNoticeText, utils.createTypefaceText(name, utils.getRegularTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice))
                        .append(utils.createTypefaceText(isSelf ? "被" : "用户被", utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice)))
                        .append(utils.createTypefaceText("房主或者管理员禁止说话", utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice)))
                );
            } else if (type != null && type.intValue() == 300002) { // 解除禁言
                // Uses the same self test and naming as the mute branch; only the middle and
                // closing phrases change.
                String currentUserId = AppConfig.INSTANCE.getCurrentUserId();
                V2NIMUser v2NIMUser = message.getV2NIMUser();
                boolean isSelf = Intrinsics.areEqual(currentUserId, v2NIMUser != null ? v2NIMUser.getAccountId() : null);
                TypefaceSpanUtils utils = TypefaceSpanUtils.instance;
                String name = "您";
                if (!isSelf) {
                    V2NIMUser nameUser = message.getV2NIMUser();
                    name = nameUser != null ? nameUser.getName() : null;
                }
                helper.setText(R.id.tvNoticeText, utils.createTypefaceText(name, utils.getRegularTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice))
                        .append(utils.createTypefaceText("已被", utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice)))
                        .append(utils.createTypefaceText("房主或者管理员解除禁止说话", utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice)))
                );
            } else if (type != null && type.intValue() == 300003) { // 房间公告
                TypefaceSpanUtils utils = TypefaceSpanUtils.instance;
                // Both spans use the highlight colour, with a regular label and a bold body; the
                // darker background is set at once, whatever the line count.
                helper.setText(R.id.tvNoticeText, utils.createTypefaceText("房间公告：", utils.getRegularTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight))
                        .append(utils.createTypefaceText(message.getMessage(), utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight)))
                );
                ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
            } else if (type != null && type.intValue() == 300004) { // 房间简介
                // The text is set before runWhenMultiline is given applyRoomIntroStyle. Whether
                // and when that style runs is decided by the helper, and until then the row keeps
                // the plain spacing and background restored above.
                TextView view = (TextView) helper.getView(R.id.tvNoticeText);
                TypefaceSpanUtils utils = TypefaceSpanUtils.instance;
                view.setText(utils.createTypefaceText("房间简介：", utils.getRegularTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight))
                        .append(utils.createTypefaceText(message.getMessage(), utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight)))
                );
                ExtensionsKt.runWhenMultiline(view, 0, 0L, () -> applyRoomIntroStyle(view, helper), 3, null);
            } else if (type != null && type.intValue() == 300005) {
                // Sets the notice colour but clears the text, leaving the row empty for this code.
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                helper.setText(R.id.tvNoticeText, "");
            } else if (type != null && type.intValue() == 300006) {
                // Codes 300006, 300007, 300008, 300011 and 300012 each show one fixed sentence in
                // the notice colour, with no span styling.
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                helper.setText(R.id.tvNoticeText, "房主已同意您的上麦申请！");
            } else if (type != null && type.intValue() == 300007) {
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                helper.setText(R.id.tvNoticeText, "您撤销了上麦申请！");
            } else if (type != null && type.intValue() == 300008) {
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                helper.setText(R.id.tvNoticeText, "您已成功上麦！");
            } else if (type != null && type.intValue() == 300010) {
                // Shows the message body as plain text and defers the extra spacing and background
                // to applyStatusTextStyle.
                TextView noticeTextView = helper.getView(R.id.tvNoticeText);
                noticeTextView.setTextColor(ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                noticeTextView.setText(message.getMessage());
                ExtensionsKt.runWhenMultiline(noticeTextView, 0, 0L, () -> applyStatusTextStyle(noticeTextView, helper), 3, null);
            } else if (type != null && type.intValue() == 300011) {
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                helper.setText(R.id.tvNoticeText, "房主已拒绝您的上麦申请！");
            } else if (type != null && type.intValue() == 300012) {
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                helper.setText(R.id.tvNoticeText, "有人申请上麦！");
            } else if (type != null && type.intValue() == 400003) {
                ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
                // The background above is set unconditionally; the text joins 恭喜, the user name
                // and the message after a full-width comma, all in the highlight colour.
                TypefaceSpanUtils utils = TypefaceSpanUtils.instance;
                SpannableStringBuilder start = utils.createTypefaceText("恭喜", utils.getRegularTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight));
                // A null user name becomes an empty span, so the row reads 恭喜 followed directly by
                // the comma and the message.
                String userName = message.getUserName();

                SpannableStringBuilder message2 = start.append(
                        utils.createTypefaceText(userName != null ? userName : "", utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight))
                ).append(
                        utils.createTypefaceText("，" + message.getMessage(), utils.getBoldTypeface(), 13.0f, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight))
                );

                helper.setText(R.id.tvNoticeText, message2);
            } else if (type != null && type.intValue() == 400001) {
                // The colour is set through the holder, then the same TextView gets the message
                // and the deferred applyAppliedStyle.
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                TextView noticeTextView = helper.getView(R.id.tvNoticeText);
                noticeTextView.setText(message.getMessage());
                ExtensionsKt.runWhenMultiline(noticeTextView, 0, 0L, () -> applyAppliedStyle(noticeTextView, helper), 3, null);
            } else if (type != null && type.intValue() == 400002) {
                // Unlike the other plain-text codes, this one uses the highlight colour before
                // deferring to applyRecipientStyle.
                helper.setTextColor(R.id.tvNoticeText, ContextCompat.getColor(getContext(), Resources2.Color2.text_highlight));
                TextView noticeTextView = helper.getView(R.id.tvNoticeText);
                noticeTextView.setText(message.getMessage());
                ExtensionsKt.runWhenMultiline(noticeTextView, 0, 0L, () -> applyRecipientStyle(noticeTextView, helper), 3, null);
            } else  if (type != null && type.intValue() == 300013) {
                // Checked last, after the 400000-range codes, with the same plain text and
                // deferred style as 300010.
                TextView noticeTextView = helper.getView(R.id.tvNoticeText);
                noticeTextView.setTextColor(ContextCompat.getColor(getContext(), Resources2.Color2.text_notice));
                noticeTextView.setText(message.getMessage());
                ExtensionsKt.runWhenMultiline(noticeTextView, 0, 0L, () -> applyNoticeTextStyle(noticeTextView, helper), 3, null);
            }
        }
    }

    @NotNull
    public final Function1<String, Unit> getSendMessage() {
        return sendMessage;
    }

    /**
     * The multi-type adapter routes items whose type is 10001 to this provider, so that value must
     * match what the notice items report.
     */
    @Override
    public int getItemViewType() {
        return 10001;
    }

    /**
     * The layout must hold tvNoticeText as a TextView and cl_container as a ConstraintLayout,
     * since convert and the helpers cast them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_voice_room_notice;
    }

    /**
     * Adds 2 pixels of extra line spacing with a 1.2 multiplier and the darker background;
     * returning Unit lets it serve as the callback result. The four helpers after it do exactly
     * the same and differ only in which branch calls them.
     */
    public static final Unit applyNoticeTextStyle(TextView noticeTextView, BaseViewHolder helper) {
        noticeTextView.setLineSpacing(2.0f, 1.2f);
        ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
        return Unit.INSTANCE;
    }

    public static final Unit applyRecipientStyle(TextView noticeTextView, BaseViewHolder helper) {
        noticeTextView.setLineSpacing(2.0f, 1.2f);
        ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
        return Unit.INSTANCE;
    }

    public static final Unit applyAppliedStyle(TextView noticeTextView, BaseViewHolder helper) {
        noticeTextView.setLineSpacing(2.0f, 1.2f);
        ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
        return Unit.INSTANCE;
    }

    public static final Unit applyStatusTextStyle(TextView noticeTextView, BaseViewHolder helper) {
        noticeTextView.setLineSpacing(2.0f, 1.2f);
        ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
        return Unit.INSTANCE;
    }

    /**
     * Used by the 300004 room-introduction branch.
     */
    public static final Unit applyRoomIntroStyle(TextView noticeTextView, BaseViewHolder helper) {
        noticeTextView.setLineSpacing(2.0f, 1.2f);
        ((ConstraintLayout) helper.getView(R.id.cl_container)).setBackgroundResource(R.drawable.bg_tran_black50_10);
        return Unit.INSTANCE;
    }
}
