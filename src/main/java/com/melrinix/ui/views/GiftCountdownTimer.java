/*
 * Counts down one gift's display time in 100 ms steps for a GiftNormalDisplayView. Each tick
 * writes the remaining tick count into the view, and the finish starts the view's exit animation
 * only if that same gift is still shown and no exit or callback has begun.
 */
package com.melrinix.ui.views;

import android.os.CountDownTimer;
import android.util.Log;

import com.melrinix.model.data.GiftNotificationData;
import com.melrinix.model.data.RoomGiftNotificationData;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCountdownTimer extends CountDownTimer {
    public final GiftNormalDisplayView view;
    public final RoomGiftNotificationData data;

    public GiftCountdownTimer(long millisInFuture, GiftNormalDisplayView view, RoomGiftNotificationData data) {
        // Ticks every 100 ms over the caller's total, for example 3000 ms from getShowTimeMillis.
        super(millisInFuture, 100L);
        this.view = view;
        this.data = data;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        GiftNotificationData giftNotificationData = data.getGift();
        String giftName = null;
        Log.d("GiftNormalDisplayView", "Timer finished: " + (giftNotificationData != null ? giftNotificationData.getGiftName() : null));
        // 倒计时自然结束：直接触发退场动画
        if (!view.exiting && !view.callbackTriggered && Intrinsics.areEqual(view.currentGift, data)) {
            // 仅在仍为当前礼物时触发退场
            GiftNotificationData gift = data.getGift();
            if (gift != null) {
                giftName = gift.getGiftName();
            }
            Log.d("GiftNormalDisplayView", "Starting exit animation from timer: " + giftName);
            view.startNormalExitAnimation();
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder: 2950 ms left stores 29.
        view.tickRemaining = millisUntilFinished / 100;
    }
}
