/*
 * Draws a centred solid circle that briefly swells, with two translucent circles behind it that
 * grow and fade, and repeats the cycle while the view is attached and marked visible.
 * createAnimators builds one top-level AnimatorSet that runs a pulse up/down sequence and two
 * delayed ripple animators together; their callbacks write the scale and alpha fields that onDraw
 * reads. When a cycle ends naturally, PulseAnimatorListener posts a restart, and startAnimations
 * rebuilds every animator from scratch. Attach, resize, visibility, the layout retry and cycle end
 * all go through pendingRestart so a new restart is not posted while one is pending, and attached
 * and visible decide whether a posted restart actually starts.
 */
package com.melrinix.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RipplePulseView extends View {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final String TAG = "RipplePulseView";

    @NotNull
    public final Paint pulsePaint;

    @NotNull
    public final Paint ripplePaint;
    /**
     * This is recomputed on each draw as a quarter of the smaller side, and every circle's radius
     * is it times a scale. For a 200x120 view it is 30px: the pulse peaks at 31.5px and a ripple
     * ends at 42px.
     */
    public float maxRadius;

    /**
     * The top-level set that holds all the other animators. Its running state is what
     * startAnimations and isPulseRunning check.
     */
    @Nullable
    public AnimatorSet rippleAnimatorSet;

    @Nullable
    public AnimatorSet pulseAnimatorSet;

    @Nullable
    public ValueAnimator rippleAnimator;

    @Nullable
    public ValueAnimator secondRippleAnimator;

    @Nullable
    public ObjectAnimator pulseUpAnimator;

    @Nullable
    public ObjectAnimator pulseDownAnimator;
    /**
     * attached and visible together gate every posted restart and the cycle-end listener.
     */
    public boolean attached;
    // Set while a delayed restart is posted, so only one is queued at a time.
    public boolean pendingRestart;
    /**
     * These are the rest values, which startAnimations also restores before each new cycle.
     */
    public float pulseScale;
    public float rippleScale;
    public float rippleAlpha;
    public float secondRippleScale;
    public float secondRippleAlpha;

    /**
     * One instance is kept so cancelAnimators can remove exactly this listener before cancelling.
     */
    @NotNull
    public final PulseAnimatorListener pulseListener;

    public RipplePulseView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Paint pulse = new Paint(Paint.ANTI_ALIAS_FLAG);
        pulse.setStyle(Paint.Style.FILL);
        this.pulsePaint = pulse;
        Paint ripple = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripple.setStyle(Paint.Style.FILL);
        this.ripplePaint = ripple;
        this.pulseColor = Color.parseColor("#FF2196F3");
        this.rippleColor = Color.parseColor("#882196F3");
        this.pulsePaint.setColor(this.pulseColor);
        this.ripplePaint.setColor(this.rippleColor);
        this.pulseScale = 1.0f;
        this.rippleScale = 0.94f;
        this.rippleAlpha = 0.5f;
        this.secondRippleScale = 0.94f;
        this.secondRippleAlpha = 0.5f;
        this.visible = true;
        this.pulseListener = new PulseAnimatorListener();
    }

    public RipplePulseView(@NotNull Context context) {
        this(context, null);
    }

    public int pulseColor;
    public int rippleColor;
    public boolean visible;

    public final int getPulseColor() {
        return this.pulseColor;
    }

    public final void setPulseColor(int value) {
        this.pulseColor = value;
        this.pulsePaint.setColor(value);
        invalidate();
    }

    public final int getRippleColor() {
        return this.rippleColor;
    }

    /**
     * onDraw overwrites the ripple paint's alpha from rippleAlpha on each draw, so only the RGB
     * part of this value shows.
     */
    public final void setRippleColor(int value) {
        this.rippleColor = value;
        this.ripplePaint.setColor(value);
        invalidate();
    }

    /**
     * ObjectAnimator finds this setter by the property name "pulseScale" through reflection, so
     * renaming it would stop the pulse animation.
     */
    public final void setPulseScale(float value) {
        this.pulseScale = value;
        invalidate();
    }

    /**
     * The listener is removed before cancel because cancelling an AnimatorSet also delivers
     * onAnimationEnd, which would otherwise post a restart.
     */
    public final void cancelAnimators() {
        AnimatorSet animatorSet = this.rippleAnimatorSet;
        if (animatorSet != null) {
            animatorSet.removeListener(this.pulseListener);
        }
        AnimatorSet animatorSet2 = this.rippleAnimatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        ValueAnimator valueAnimator = this.rippleAnimator;
        if (valueAnimator != null) {
            // Update listeners are dropped so a cancelled ripple stops writing its fields and
            // invalidating.
            valueAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator2 = this.rippleAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        ValueAnimator valueAnimator3 = this.secondRippleAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator4 = this.secondRippleAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.cancel();
        }
        ObjectAnimator objectAnimator = this.pulseUpAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        ObjectAnimator objectAnimator2 = this.pulseDownAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
        AnimatorSet animatorSet3 = this.pulseAnimatorSet;
        if (animatorSet3 != null) {
            animatorSet3.cancel();
        }
    }

    public final void createAnimators() {
        cancelAnimators();
        // Timeline from the set's start: the pulse grows from 0 to 300ms and shrinks until 450ms,
        // the first ripple runs from 300 to 1200ms and the second from 750 to 1650ms. The set
        // therefore ends at 1650ms.
        ObjectAnimator pulseUp = ObjectAnimator.ofFloat(this, "pulseScale", 1.0f, 1.05f);
        pulseUp.setDuration(300L);
        pulseUp.setInterpolator(new AccelerateDecelerateInterpolator());
        this.pulseUpAnimator = pulseUp;
        ObjectAnimator pulseDown = ObjectAnimator.ofFloat(this, "pulseScale", 1.05f, 1.0f);
        pulseDown.setDuration(150L);
        pulseDown.setInterpolator(new AccelerateDecelerateInterpolator());
        this.pulseDownAnimator = pulseDown;
        AnimatorSet pulseAnims = new AnimatorSet();
        pulseAnims.playSequentially(this.pulseUpAnimator, this.pulseDownAnimator);
        this.pulseAnimatorSet = pulseAnims;
        ValueAnimator rippleAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        rippleAnim.setDuration(900L);
        rippleAnim.setStartDelay(300L);
        rippleAnim.setInterpolator(new LinearInterpolator());
        // The callbacks are static helpers that receive the view explicitly and map the fraction
        // onto the ripple fields.
        rippleAnim.addUpdateListener(animation -> onRippleUpdate(this, animation));
        this.rippleAnimator = rippleAnim;
        ValueAnimator secondRippleAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        secondRippleAnim.setDuration(900L);
        secondRippleAnim.setStartDelay(750L);
        secondRippleAnim.setInterpolator(new LinearInterpolator());
        secondRippleAnim.addUpdateListener(animation -> onSecondRippleUpdate(this, animation));
        this.secondRippleAnimator = secondRippleAnim;
        AnimatorSet mainAnims = new AnimatorSet();
        mainAnims.playTogether(this.pulseAnimatorSet, this.rippleAnimator, this.secondRippleAnimator);
        // The listener goes only on the top-level set, so it fires once per cycle, after the last
        // child finishes.
        mainAnims.addListener(this.pulseListener);
        this.rippleAnimatorSet = mainAnims;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        this.visible = true;
        // Attaching still sets the flags, but it posts nothing if a restart is already queued.
        if (this.pendingRestart) {
            return;
        }
        this.pendingRestart = true;
        // The restart waits 200ms and starts only if the view is still attached and visible when
        // it runs.
        postDelayed(() -> {
            this.pendingRestart = false;
            if (this.attached && this.visible) {
                startAnimations();
            }
        }, 200L);
    }

    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        this.visible = false;
        // This clears the pending mark without removing posted callbacks; any that still run
        // recheck attached before starting.
        this.pendingRestart = false;
        AnimatorSet animatorSet = this.rippleAnimatorSet;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        AnimatorSet animatorSet2 = this.rippleAnimatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        ValueAnimator valueAnimator = this.rippleAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator2 = this.rippleAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        ValueAnimator valueAnimator3 = this.secondRippleAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator4 = this.secondRippleAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.cancel();
        }
        ObjectAnimator objectAnimator = this.pulseUpAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        ObjectAnimator objectAnimator2 = this.pulseDownAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
        AnimatorSet animatorSet3 = this.pulseAnimatorSet;
        if (animatorSet3 != null) {
            animatorSet3.cancel();
        }
        // Nulling the animators makes isPulseRunning false until a new cycle is built after
        // reattachment.
        this.rippleAnimatorSet = null;
        this.pulseAnimatorSet = null;
        this.rippleAnimator = null;
        this.secondRippleAnimator = null;
        this.pulseUpAnimator = null;
        this.pulseDownAnimator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before layout gives the view a real size.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Despite their names, these two values are the centre x and centre y, not radii.
        float pulseScaleRadius = getWidth() / 2.0f;
        float rippleScaleRadius = getHeight() / 2.0f;
        this.maxRadius = Math.min(getWidth(), getHeight()) / 4.0f;
        // Circles are drawn back to front, with the second ripple first, so the first ripple and
        // then the solid pulse paint over it.
        if (this.secondRippleAlpha > 0.0f) {
            // The 0..1 alpha is mapped to 0..255 and clamped; for example, 0.35 becomes 89.
            this.ripplePaint.setAlpha(RangesKt.coerceIn((int) (this.secondRippleAlpha * 255), 0, 255));
            canvas.drawCircle(pulseScaleRadius, rippleScaleRadius, this.maxRadius * this.secondRippleScale, this.ripplePaint);
        }
        if (this.rippleAlpha > 0.0f) {
            this.ripplePaint.setAlpha(RangesKt.coerceIn((int) (this.rippleAlpha * 255), 0, 255));
            canvas.drawCircle(pulseScaleRadius, rippleScaleRadius, this.maxRadius * this.rippleScale, this.ripplePaint);
        }
        // The pulse is always fully opaque, so any alpha in pulseColor is ignored.
        this.pulsePaint.setAlpha(255);
        canvas.drawCircle(pulseScaleRadius, rippleScaleRadius, this.maxRadius * this.pulseScale, this.pulsePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size never triggers a restart here.
        if (w > 0 && h > 0) {
            if (this.attached && this.visible && !this.pendingRestart) {
                this.pendingRestart = true;
                // This runs on the next loop pass. startAnimations returns early if a cycle is
                // already running, so a resize in the middle of a cycle does not restart it.
                post(() -> {
                    this.pendingRestart = false;
                    startAnimations();
                });
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Each visibility change is written to the debug log under TAG.
        Log.d(TAG, "onVisibilityChanged: " + visibility);
        // Hiding calls pauseAnimations, which
        // clears visible, so becoming VISIBLE later does not restart; resumeAnimations or refresh
        // must be called.
        switch (visibility) {
            case View.VISIBLE:
                if (this.attached && this.visible && !this.pendingRestart) {
                    this.pendingRestart = true;
                    // The start comes after 100ms and has no effect if the cycle is already
                    // running.
                    postDelayed(() -> {
                        this.pendingRestart = false;
                        startAnimations();
                    }, 100L);
                    return;
                }
                return;
            default:
                return;
            case View.INVISIBLE:
            case View.GONE:
                // Pausing keeps the set's progress; the paused set can be continued by
                // resumeAnimations.
                pauseAnimations();
                return;
        }
    }

    public final boolean isPulseRunning() {
        // After detachment the set is null, so this returns false.
        return this.rippleAnimatorSet != null && this.rippleAnimatorSet.isRunning();
    }

    public final void pauseAnimations() {
        // Clearing visible stops the cycle-end listener and posted restarts from starting a new
        // cycle.
        this.visible = false;
        AnimatorSet animatorSet = this.rippleAnimatorSet;
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    public final void resumeAnimations() {
        this.visible = true;
        // A paused set is continued where it stopped, not rebuilt.
        if (this.rippleAnimatorSet != null && this.rippleAnimatorSet.isPaused()) {
            AnimatorSet animatorSet = this.rippleAnimatorSet;
            if (animatorSet != null) {
                animatorSet.resume();
                return;
            }
            return;
        }
        AnimatorSet animatorSet2 = this.rippleAnimatorSet;
        // This covers a missing set (for example after detachment) and a set that has ended; both
        // get a fresh cycle.
        if (animatorSet2 == null || !animatorSet2.isRunning()) {
            startAnimations();
        }
    }

    public final void refresh() {
        if (!this.visible) {
            this.visible = true;
        }
        // If a cycle is already running it is left as it is, so refresh does not restart it.
        startAnimations();
    }

    public final void startAnimations() {
        if (getWidth() > 0 && getHeight() > 0) {
            // The attached check applies only once the view is laid out; before that the retry
            // path checks attached itself.
            if (!this.attached) {
                return;
            }
            AnimatorSet animatorSet = this.rippleAnimatorSet;
            // A running cycle is never interrupted; a new one starts only after it ends.
            if (animatorSet != null && animatorSet.isRunning()) {
                return;
            }
            // The fields are reset so the first frame shows the rest state and not values left by
            // a cancelled cycle.
            this.pulseScale = 1.0f;
            this.rippleScale = 0.94f;
            this.rippleAlpha = 0.5f;
            this.secondRippleScale = 0.94f;
            this.secondRippleAlpha = 0.5f;
            cancelAnimators();
            createAnimators();
            AnimatorSet animatorSet2 = this.rippleAnimatorSet;
            if (animatorSet2 != null) {
                animatorSet2.start();
            }
            // The reset state is drawn at once, before the first animator update.
            invalidate();
            return;
        }
        // Not laid out yet: retry shortly.
        if (this.pendingRestart) {
            return;
        }
        this.pendingRestart = true;
        postDelayed(() -> {
            this.pendingRestart = false;
            if (this.attached && this.visible) {
                startAnimations();
            }
        }, 100L);
    }

    public final void stopAnimations() {
        // This cancels and also clears visible, so only resumeAnimations or refresh starts the
        // view again.
        this.visible = false;
        cancelAnimators();
    }

    // Restarts the whole animation set shortly after each cycle ends.
    private final class PulseAnimatorListener extends AnimatorListenerAdapter {
        public PulseAnimatorListener() {
            super();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // cancelAnimators and onDetachedFromWindow both remove this listener before
            // cancelling, so this runs only when a cycle finishes on its own.
            if (!RipplePulseView.this.attached || !RipplePulseView.this.visible || RipplePulseView.this.pendingRestart) {
                return;
            }
            RipplePulseView.this.pendingRestart = true;
            // There is a 50ms gap between cycles, and startAnimations builds a fresh set for the
            // next one.
            RipplePulseView.this.postDelayed(() -> {
                RipplePulseView.this.pendingRestart = false;
                if (RipplePulseView.this.attached && RipplePulseView.this.visible) {
                    RipplePulseView.this.startAnimations();
                }
            }, 50L);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }
    }

    private static final void onRippleUpdate(RipplePulseView view, ValueAnimator it) {
        float value = it.getAnimatedFraction();
        // The scale grows from 0.94 to 1.40 and the alpha falls from 0.7 to 0. At fraction 0.5 the
        // scale is 1.17 and the alpha 0.35.
        view.rippleScale = 0.94f + (0.45999998f * value);
        view.rippleAlpha = 0.7f * (1 - value);
        view.invalidate();
    }

    private static final void onSecondRippleUpdate(RipplePulseView view, ValueAnimator it) {
        float value = it.getAnimatedFraction();
        // Same mapping as the first ripple; this one starts 450ms later, so the two rings are
        // staggered.
        view.secondRippleScale = 0.94f + (0.45999998f * value);
        view.secondRippleAlpha = 0.7f * (1 - value);
        view.invalidate();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
