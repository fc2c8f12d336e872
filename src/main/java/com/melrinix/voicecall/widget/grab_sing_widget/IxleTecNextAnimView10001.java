/*
 * Shows a three-second countdown as text such as "3s" in an inflated layout, then starts a
 * slide-in animation on the whole view. startCountDown cancels any running timer, resets the label
 * and starts a CountDownTimer. Its ticks write the rounded-up remaining seconds through
 * updateCountDownUi. onFinish shows "0s" and then calls onCountDownFinish. stopCountDown, which
 * also runs on detach from the window, cancels the timer so the label stops changing.
 */
package com.melrinix.voicecall.widget.grab_sing_widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.garratia.SlideAnimUtils;

import com.melrinix.voicecall.databinding.LayoutIxleTecNextAnimView10001Binding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IxleTecNextAnimView10001 extends RelativeLayout {

    public static final Companion Companion = new Companion();
    private static final int TOTAL_SECONDS = 3;
    private final LayoutIxleTecNextAnimView10001Binding mBinding;
    private CountDownTimer countDownTimer10001;
    private int remainSeconds;

    public IxleTecNextAnimView10001(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, null, 0);
    }

    public IxleTecNextAnimView10001(Context context, AttributeSet attributeSet) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors end here. inflate is called with attachToParent false, so the root
     * is attached only once, by the explicit addView below. Reflection failures propagate as the
     * declared checked exceptions.
     */
    public IxleTecNextAnimView10001(Context context, AttributeSet attributeSet, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates the binding through its static inflate(LayoutInflater, ViewGroup, boolean) method
        Method method = LayoutIxleTecNextAnimView10001Binding.class.getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE});
        Object inflated = method.invoke(null, new Object[]{inflater, this, Boolean.FALSE});
        // Any result other than the expected binding type ends in InflateException, so mBinding is
        // never left unset.
        if (inflated instanceof LayoutIxleTecNextAnimView10001Binding) {
            ViewBinding viewBinding = (ViewBinding) inflated;
            addView(viewBinding.getRoot());
            this.mBinding = (LayoutIxleTecNextAnimView10001Binding) viewBinding;
            this.remainSeconds = 3;
            return;
        }
        throw new InflateException("Cant inflate ViewBinding " + LayoutIxleTecNextAnimView10001Binding.class.getName());
    }

    /**
     * Reached only from the timer's onFinish, after the label already reads "0s". It passes this
     * view, 300L and a null callback to slideInFromLeft.
     */
    private void onCountDownFinish() {
        SlideAnimUtils.INSTANCE.slideInFromLeft(this, 300L, null);
    }

    @SuppressLint({"SetTextI18n"})
    private void updateCountDownUi(int seconds) {
        CharSequence valueOf = String.valueOf(seconds);
        LayoutIxleTecNextAnimView10001Binding layoutIxleTecNextAnimView10001Binding = this.mBinding;
        layoutIxleTecNextAnimView10001Binding.strokeText.setText(valueOf + "s");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }

    /**
     * Stopping first means a restart never leaves two timers driving the label, and each call
     * begins again at 3.
     */
    public final void startCountDown() {
        stopCountDown();
        this.remainSeconds = 3;
        updateCountDownUi(3);
        // Runs for 3000 ms with a tick every 1000 ms. onFinish sets and shows 0 itself instead of
        // relying on a final tick.
        this.countDownTimer10001 = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onFinish() {
                IxleTecNextAnimView10001.this.remainSeconds = 0;
                updateCountDownUi(remainSeconds);
                IxleTecNextAnimView10001.this.onCountDownFinish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds
                IxleTecNextAnimView10001.this.remainSeconds = (int) ((millisUntilFinished + 999L) / 1000L);
                updateCountDownUi(remainSeconds);
            }
        }.start();
    }

    /**
     * Checks for null first, so calling this before startCountDown or twice in a row only clears
     * the field.
     */
    public final void stopCountDown() {
        CountDownTimer timer = this.countDownTimer10001;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer10001 = null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
