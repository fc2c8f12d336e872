/*
 * Shows one gift notification at a time in a row that animates in, stays for the gift's show time,
 * then animates out and passes the gift to the nextGift callback. showNormalGift clears all
 * earlier state, fills the row and plays the enter animation. The enter listener starts a
 * GiftCountdownTimer when that animation ends, and the timer's finish calls
 * startNormalExitAnimation. Repeats with the same sender, receiver and gift id go through
 * updateGift, which refreshes the count and restarts the timer without replaying the entry. The
 * flags exiting, callbackTriggered and animating are shared by both listeners, the timer,
 * updateGift and clearGift, and they block exits that overlap an animation or an exit already
 * under way.
 */
package com.melrinix.ui.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.GiftNotificationData;
import com.melrinix.model.data.RoomGiftNotificationData;
import com.melrinix.model.data.UserInfo;
import com.melrinix.ui.databinding.GiftNormalDisplayViewBinding;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth.AppResources;

import app.media.TypefaceSpanUtils;

/**
 * 普通礼物展示视图，负责礼物的入场、连击刷新、计时结束、状态重置与回调。
 */
@SourceDebugExtension({"SMAP\nGiftNormalDisplayView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GiftNormalDisplayView.kt\ncom/melrinix/ui/views/GiftNormalDisplayView\n+ 2 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt\n*L\n1#1,267:1\n46#2,31:268\n*S KotlinDebug\n*F\n+ 1 GiftNormalDisplayView.kt\ncom/melrinix/ui/views/GiftNormalDisplayView\n*L\n48#1:268,31\n*E\n"})
public final class GiftNormalDisplayView extends LinearLayout {

    // Log tag for every message here; GiftCountdownTimer logs under the same literal text.
    @NotNull
    public static final String TAG = "GiftNormalDisplayView";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final GiftNormalDisplayViewBinding binding;
    // At most one timer is held here: startCountdown cancels the old one before storing a new one,
    // and cancelTimer always nulls it.
    @Nullable
    public CountDownTimer countdown;
    // The gift now shown, or null after clearGift. The timer compares it with equals to drop
    // finishes that belong to an older gift.
    @Nullable
    public RoomGiftNotificationData currentGift;
    // Key of the shown gift as built by buildComboKey; null after clearGift, so updateGift then
    // ignores every update, since a built key is never null.
    @Nullable
    public String comboKey;

    // Called once with the gift when its exit animation ends; clearGift swaps it for a no-op on
    // every showNormalGift.
    @NotNull
    public Function1<? super RoomGiftNotificationData, Unit> nextGift;
    // 记录剩余倒计时时间（tick ~100ms）
    public long tickRemaining;
    // 是否进入出场动画防抖
    public boolean exiting;
    // 是否触发回调防抖
    public boolean callbackTriggered;
    // 动画进行中防抖
    public boolean animating;
    // Both animations load on first use, and one instance of each is reused for every gift, so
    // their listeners are set again before each start.
    @NotNull
    public final Lazy enterAnimationLazy;
    @NotNull
    public final Lazy exitAnimationLazy;
    public static final long DEFAULT_SHOW_TIME_MS = 3000L;

    public GiftNormalDisplayView(@NotNull Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and style 0.
        this(context, null, 0, 6, null);
    }

    public GiftNormalDisplayView(@NotNull Context context, @Nullable AttributeSet attrs) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Mask 4 keeps attrs and replaces only the style with 0.
        this(context, attrs, 0, 4, null);
    }

    public GiftNormalDisplayView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
        this.nextGift = GiftNormalDisplayView::defaultNextGift;
        // The lambdas capture the constructor's context, so loading happens later with that same
        // context.
        this.enterAnimationLazy = LazyKt.lazy(() -> loadEnterAnimation(context));
        this.exitAnimationLazy = LazyKt.lazy(() -> loadExitAnimation(context));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        // 通过反射调用绑定类的静态工厂方法创建视图绑定
        Method method = GiftNormalDisplayViewBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE);
        // Inflated with attachToParent false, so the root is added by hand below; invoke's first
        // argument is null because inflate is static.
        Object objInvoke = method.invoke(null, layoutInflaterFrom, this, false);
        // A null result also fails this check and raises InflateException.
        if (!(objInvoke instanceof GiftNormalDisplayViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + GiftNormalDisplayViewBinding.class.getName());
        }
        ViewBinding viewBinding = (ViewBinding) objInvoke;
        addView(viewBinding.getRoot());
        this.binding = (GiftNormalDisplayViewBinding) viewBinding;
    }

    public /* synthetic */ GiftNormalDisplayView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
            DefaultConstructorMarker defaultConstructorMarker) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0; the marker
        // argument is ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final Animation loadEnterAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, AppResources.Anim.enterAnim);
    }

    public static final Animation loadExitAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, AppResources.Anim.exitAnim);
    }

    @NotNull
    public final GiftNormalDisplayViewBinding getBinding() {
        return this.binding;
    }

    /**
     * 获取下一次回调处理器
     */
    @NotNull
    public final Function1<RoomGiftNotificationData, Unit> getNextGift() {
        return (Function1<RoomGiftNotificationData, Unit>) this.nextGift;
    }

    /**
     * 设置下一次回调处理器
     */
    public final void setNextGift(@NotNull Function1<? super RoomGiftNotificationData, Unit> function1) {
        this.nextGift = function1;
    }

    // Reads the gift's show time in seconds and returns milliseconds. A missing gift or show time
    // falls back to 3, so the result is 3000; a show time of 5 gives 5000.
    public final long getShowTimeMillis(RoomGiftNotificationData data) {
        Integer showTime;
        GiftNotificationData giftData = data.getGift();
        if (giftData != null) {
            showTime = giftData.getShowTime();
        } else {
            showTime = null;
        }
        // 兜底默认 3 秒展示时长
        int seconds = showTime != null ? showTime : 3;
        return ((long) seconds) * 1000L;
    }

    // Joins sender id, receiver id and gift id with dashes, for example "u1-u2-g9". String
    // concatenation turns any missing part into the text null, so two gifts with all three missing
    // share "null-null-null".
    public final String buildComboKey(RoomGiftNotificationData data) {
        UserInfo sender = data.getSender();
        String userId = sender != null ? sender.getUserId() : null;
        UserInfo receiver = data.getReceiver();
        GiftNotificationData giftData = data.getGift();
        return userId + "-" + (receiver != null ? receiver.getUserId() : null) + "-" + (giftData != null ? giftData.getGiftId() : null);
    }

    // Clears the exit and callback guards but leaves animating as it is.
    public final void resetFlags() {
        this.exiting = false;
        this.callbackTriggered = false;
    }

    // Scales the quantity text up to 1.2 and back over 200 ms. The overshoot interpolator briefly
    // passes those bounds, and each call builds a new set, so quick repeats run side by side.
    public final void playPulseAnimation() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.binding.titleView, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.binding.titleView, "scaleY", 1.0f, 1.2f, 1.0f);
        // 两个动画同时播放
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.start();
    }


    // The old timer is cancelled first so a finish from it can no longer reach this view.
    public final void startCountdown(long showTime, @NotNull RoomGiftNotificationData data) {
        GiftNotificationData giftData = data.getGift();
        Log.d(TAG, "startTimer: " + (giftData != null ? giftData.getGiftName() : null) + ", showTime=" + showTime);
        cancelTimer();
        this.countdown = new GiftCountdownTimer(showTime, this, data).start();
    }

    // Refreshes a combo in place. Only an update whose key equals comboKey is applied. It clears
    // both guards, swaps in the new data so the new timer's equals check matches, shows the new
    // quantity and starts the full show time again from now, e.g. a fresh 3000 ms, then pulses the
    // count.
    public final void updateGift(@NotNull RoomGiftNotificationData incoming) {
        String key = buildComboKey(incoming);
        if (!Intrinsics.areEqual(this.comboKey, key)) {
            Log.d(TAG, "Different combo key, ignoring update - current: " + this.comboKey + ", new: " + key);
            return;
        }
        GiftNotificationData giftData = incoming.getGift();
        Log.d(TAG, "Updating gift: " + (giftData != null ? giftData.getGiftName() : null) + ", new quantity=" + incoming.getQuantity());
        // 轻量重置，允许重新进入并重置计时
        this.exiting = false;
        this.callbackTriggered = false;
        cancelTimer();
        this.currentGift = incoming;
        showQuantity(incoming.getQuantity());
        long showTime = getShowTimeMillis(incoming);
        startCountdown(showTime, incoming);
        playPulseAnimation();
    }

    public final void showQuantity(int quantity) {
        // The text reads like "x12": the "x" at size 16 and the number
        // at size 26.
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(getContext(), AppResources.Font.defaultFont), Typeface.BOLD);
        // Uses the bold form of the app's default font for both spans, and both take the
        // textPrimary colour.
        TextView titleView = this.binding.titleView;
        TypefaceSpanUtils spanUtils = TypefaceSpanUtils.INSTANCE;
        SpannableStringBuilder text = spanUtils.createTypefaceText("x", typeface, 16.0f, ContextCompat.getColor(getContext(), Resources2.Color2.textPrimary));
        text.append(spanUtils.createTypefaceText(String.valueOf(quantity), typeface, 26.0f, ContextCompat.getColor(getContext(), Resources2.Color2.textPrimary)));
        titleView.setText(text);
    }

    // With no timer stored this only nulls the field and logs.
    public final void cancelTimer() {
        CountDownTimer timer = this.countdown;
        if (timer != null) {
            timer.cancel();
        }
        this.countdown = null;
        Log.d(TAG, "Timer cancelled");
    }

    // Resets the view to empty. The timer is cancelled first so no finish can start an exit on the
    // old gift. The row is hidden with GONE, both keys are nulled, and nextGift becomes a no-op,
    // so a callback set before this call is dropped.
    public final void clearGift() {
        RoomGiftNotificationData previousGift = this.currentGift;
        GiftNotificationData giftData = previousGift != null ? previousGift.getGift() : null;
        String giftName = null;
        if (giftData != null) {
            giftName = giftData.getGiftName();
        }
        Log.d(TAG, "clear - current gift: " + giftName);
        cancelTimer();
        this.animating = false;
        this.binding.secondRow.clearAnimation();
        // clearAnimation stops an enter or exit in progress; its end callback still
        // runs, but it sees animating false and does nothing.
        this.binding.secondRow.setVisibility(View.GONE);
        this.currentGift = null;
        this.comboKey = null;
        // 重置 callback 为空操作，避免后续误触发
        this.nextGift = GiftNormalDisplayView::ignoreNextGift;
        resetFlags();
        this.animating = false;
    }

    /**
     * 显示普通礼物
     */
    public final void showNormalGift(@NotNull RoomGiftNotificationData data) {
        String nickname;
        GiftNotificationData giftData = data.getGift();
        Log.d(TAG, "showNormalGift: " + (giftData != null ? giftData.getGiftName() : null) + ", quantity=" + data.getQuantity());
        clearGift();
        this.currentGift = data;
        // Stored before any content or animation so later updateGift calls and timer checks
        // compare against this gift.
        this.comboKey = buildComboKey(data);
        // The row must be visible before the enter animation, and the exit check
        // requires it.
        this.binding.secondRow.setVisibility(View.VISIBLE);
        ShapeableImageView shapeImageView = this.binding.shapeImageView;
        UserInfo sender = data.getSender();
        ExtensionsKt.loadImage(shapeImageView, sender != null ? sender.getAvatar() : null);
        UserInfo senderUser = data.getSender();
        if (senderUser != null) {
            nickname = senderUser.getNickname();
        } else {
            nickname = null;
        }
        // Nicknames longer than 6 characters are cut to 6 plus "...", so "abcdefgh" shows as
        // "abcdef...". If anything here throws, the caption keeps its previous text.
        if (nickname != null) {
            try {
                if (nickname.length() > 6) {
                    nickname = nickname.substring(0, 6) + "...";
                }
                this.binding.captionView.setText(nickname);
            } catch (Exception unused) {
            }
        } else {
            this.binding.captionView.setText("");
        }
        TextView valueView = this.binding.valueView;
        UserInfo receiver = data.getReceiver();
        // With no receiver, string concatenation writes the text null after the prefix.
        valueView.setText("送给 " + (receiver != null ? receiver.getNickname() : null));
        ImageView imageView = this.binding.imageView;
        GiftNotificationData giftData2 = data.getGift();
        ExtensionsKt.loadImage(imageView, giftData2 != null ? giftData2.getThumbnail() : null);
        showQuantity(data.getQuantity());
        // Started last, after every field of the row is filled.
        startNormalEnterAnimation();
    }

    // Each call returns the same lazily loaded instance.
    private final Animation getEnterAnimation() {
        return (Animation) this.enterAnimationLazy.getValue();
    }

    private final Animation getExitAnimation() {
        return (Animation) this.exitAnimationLazy.getValue();
    }

    // The listener is set on every start because the shared instance may have had it replaced.
    public final void startNormalEnterAnimation() {
        RoomGiftNotificationData data = this.currentGift;
        GiftNotificationData giftData = data != null ? data.getGift() : null;
        Log.d(TAG, "startNormalEnterAnimation: " + (giftData != null ? giftData.getGiftName() : null));
        getEnterAnimation().setAnimationListener(this.enterListener);
        this.binding.secondRow.startAnimation(getEnterAnimation());
    }

    public final void startNormalExitAnimation() {
        RoomGiftNotificationData data = this.currentGift;
        // With no current gift, for example after clearGift, a late call does nothing.
        if (data == null) {
            // 无当前礼物，直接退出
            return;
        }
        GiftNotificationData giftData = data.getGift();
        Log.d(TAG, "startNormalExitAnimation: " + (giftData != null ? giftData.getGiftName() : null));
        // An exit runs at most once per shown gift. It is blocked while an exit is already running
        // or the callback has fired. It is also blocked while the row is not VISIBLE or an
        // enter or exit animation is playing. A timer finishing in those states is simply dropped.
        if (this.exiting || this.callbackTriggered || this.binding.secondRow.getVisibility() != View.VISIBLE || this.animating) {
            Log.d(TAG, "Exit animation blocked - isExiting: " + this.exiting + ", hasCallbackTriggered: " + this.callbackTriggered + ", isVisible: " + (this.binding.secondRow.getVisibility() == View.VISIBLE) + ", isAnimating: " + this.animating);
            return;
        }
        // 标记退出中
        this.exiting = true;
        // 停止计时器
        cancelTimer();
        getExitAnimation().setAnimationListener(this.exitListener);
        this.binding.secondRow.startAnimation(getExitAnimation());
    }

    @NotNull
    public final Animation.AnimationListener enterListener = new Animation.AnimationListener() {
        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationStart(Animation animation) {
            RoomGiftNotificationData data = currentGift;
            GiftNotificationData giftData = data != null ? data.getGift() : null;
            Log.d(TAG, "Enter animation start: " + (giftData != null ? giftData.getGiftName() : null));
            animating = true;
            binding.secondRow.setVisibility(View.VISIBLE);
            resetFlags();
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationEnd(Animation animation) {
            RoomGiftNotificationData data = currentGift;
            GiftNotificationData giftData = data != null ? data.getGift() : null;
            Log.d(TAG, "Enter animation end: " + (giftData != null ? giftData.getGiftName() : null));
            // animating is false here only when clearGift ran during the entry; then no timer is
            // started.
            if (!animating) {
                return;
            }
            animating = false;
            RoomGiftNotificationData currentGiftData = currentGift;
            if (currentGiftData != null) {
                long showTime = getShowTimeMillis(currentGiftData);
                startCountdown(showTime, currentGiftData);
            }
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationRepeat(Animation animation) {
        }
    };
    @NotNull
    public final Animation.AnimationListener exitListener = new Animation.AnimationListener() {
        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationStart(Animation animation) {
            RoomGiftNotificationData data = currentGift;
            GiftNotificationData giftData = data != null ? data.getGift() : null;
            Log.d(TAG, "Exit animation start: " + (giftData != null ? giftData.getGiftName() : null));
            animating = true;
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationEnd(Animation animation) {
            RoomGiftNotificationData data = currentGift;
            GiftNotificationData giftData = data != null ? data.getGift() : null;
            String giftName = null;
            Log.d(TAG, "Exit animation end: " + (giftData != null ? giftData.getGiftName() : null));
            // Read before the reset below, since clearGift clears animating to mark the animation
            // as cancelled.
            boolean stale = !animating;
            animating = false;
            // If the callback already fired, or clearGift ran during the animation (animating
            // false or currentGift null), the listener is only detached and nextGift is not called.
            if (stale || callbackTriggered || currentGift == null) {
                getExitAnimation().setAnimationListener(null);
                return;
            }
            RoomGiftNotificationData gift = currentGift;
            // Set before the callback, so a startNormalExitAnimation call made from inside the
            // callback is blocked.
            callbackTriggered = true;
            GiftNotificationData giftData2 = gift.getGift();
            if (giftData2 != null) {
                giftName = giftData2.getGiftName();
            }
            Log.d(TAG, "退出动画结束，触发回调: " + giftName + ", quantity=" + gift.getQuantity());
            // 隐藏当前视图，准备下一个礼物
            binding.secondRow.setVisibility(View.INVISIBLE);
            // 触发回调，让管理器处理下一个礼物
            getNextGift().invoke(gift);
            // Detached after the callback; the callback may have started an enter, which uses the
            // other animation, so this does not touch it.
            getExitAnimation().setAnimationListener(null);
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationRepeat(Animation animation) {
        }
    };

    // Initial callback; returns Unit so it fits the Function1 shape.
    public static final Unit defaultNextGift(RoomGiftNotificationData roomGiftNotificationData) {
        // 默认不处理后续礼物回调
        return Unit.INSTANCE;
    }

    // Installed by clearGift; also returns Unit without acting.
    public static final Unit ignoreNextGift(RoomGiftNotificationData roomGiftNotificationData) {
        // 清理后忽略所有回调
        return Unit.INSTANCE;
    }

    // Holds no members; the marker constructor only delegates to the plain one.
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
