/*
 * Builds a one-line gift notice for reward messages in a provider-based multi-type list. convert
 * checks the item's class and the type value 300009, then joins four spans: the sender, " 送给", the
 * receiver and the gift name. All four are size 13 in the accent colour, and the result is set on
 * the text_reward view. The sender is shown as "您" when its user id matches the current user from
 * AppConfig. The sendMessage callback is stored as given and returned by its getter.
 */
package app.lantaren.adapter;

import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import app.core.AppConfig;
import app.media.TypefaceSpanUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import app.push2.Resources2;
import app.res2.AppResources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.GiftNotificationData;
import com.melrinix.model.data.RoomGiftNotificationData;
import com.melrinix.model.data.UserInfo;
import com.melrinix.voicecall.bean.IItemType;
import com.melrinix.voicecall.bean.LantaRenRewardMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Renders gift messages in a mixed-type list. It draws only LantaRenRewardMessage items of type
 * 300009. Any other item leaves the row untouched.
 */
public final class RewardMessageProvider extends BaseItemProvider<IItemType> {
    @NotNull
    public final Function1<String, Unit> sendMessage;

    @SuppressWarnings("unchecked")
    public RewardMessageProvider(@NotNull Function1<? super String, Unit> sendMessage) {
        super();
        this.sendMessage = (Function1<String, Unit>) sendMessage;
    }

    @Override
    public int getItemViewType() {
        // The owning multi-type adapter uses this value to route items to this provider, so it has
        // to match the item type that adapter reports for these rows.
        return 10003;
    }

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.item_reward;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull IItemType item) {
        if (item instanceof LantaRenRewardMessage) {
            LantaRenRewardMessage message = (LantaRenRewardMessage) item;
            Integer type = message.getType();
            if (type != null && type.intValue() == 300009) {
                String currentUserId = AppConfig.INSTANCE.getCurrentUserId();
                RoomGiftNotificationData rewardInfo = message.getRewardInfo();
                UserInfo sender = rewardInfo != null ? rewardInfo.getSender() : null;
                String sendUserId = sender != null ? sender.getUserId() : null;
                TypefaceSpanUtils spanUtils = TypefaceSpanUtils.instance;

                String senderName;
                // Intrinsics.areEqual treats two nulls as equal, so a gift with no sender id,
                // shown when no user id is stored in AppConfig, also reads "您".
                if (Intrinsics.areEqual(currentUserId, sendUserId)) {
                    senderName = "您";
                } else {
                    RoomGiftNotificationData senderInfo = message.getRewardInfo();
                    UserInfo senderUser = senderInfo != null ? senderInfo.getSender() : null;
                    senderName = senderUser != null ? senderUser.getNickname() : null;
                }
                // Only the sender span uses the regular typeface; the verb, receiver and gift
                // spans are bold.
                SpannableStringBuilder giftMessage = spanUtils.createTypefaceText(
                        senderName,
                        spanUtils.getRegularTypeface(),
                        13.0F,
                        ContextCompat.getColor(getContext(), Resources2.Color2.colorAccent)
                ).append(spanUtils.createTypefaceText(
                        " 送给",
                        spanUtils.getBoldTypeface(),
                        13.0F,
                        ContextCompat.getColor(getContext(), Resources2.Color2.colorAccent)
                ));

                RoomGiftNotificationData receiverInfo = message.getRewardInfo();
                UserInfo receiver = receiverInfo != null ? receiverInfo.getReceiver() : null;
                String receiverName = receiver != null ? receiver.getNickname() : null;
                // Each later span starts with a space, so a sender "Ann", a receiver "Bo" and a
                // gift "Rose" give the text "Ann 送给 Bo Rose".
                giftMessage = giftMessage.append(spanUtils.createTypefaceText(
                        " " + receiverName,
                        spanUtils.getBoldTypeface(),
                        13.0F,
                        ContextCompat.getColor(getContext(), Resources2.Color2.colorAccent)
                ));

                // The gift name is read through two null checks, and if either level is missing
                // giftName stays null when it is joined.
                RoomGiftNotificationData giftInfo = message.getRewardInfo();
                String giftName = null;
                if (giftInfo != null) {
                    GiftNotificationData gift = giftInfo.getGift();
                    if (gift != null) {
                        giftName = gift.getGiftName();
                    }
                }
                giftMessage = giftMessage.append(spanUtils.createTypefaceText(
                        " " + giftName,
                        spanUtils.getBoldTypeface(),
                        13.0F,
                        ContextCompat.getColor(getContext(), Resources2.Color2.colorAccent)
                ));

                // The view's own text colour is set to the same accent value as the spans.
                helper.setTextColor(
                        AppResources.IdRes.text_reward,
                        ContextCompat.getColor(
                                getContext(),
                                Resources2.Color2.colorAccent
                        )
                );

                // The styled builder is passed in as a CharSequence, so the TextView keeps its
                // spans.
                helper.setText(AppResources.IdRes.text_reward, giftMessage);
            }
        }
    }

    @NotNull
    public final Function1<String, Unit> getSendMessage() {
        return sendMessage;
    }
}
