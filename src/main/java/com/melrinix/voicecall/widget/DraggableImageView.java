/*
 * Image view the user can drag around the screen through its translation, kept on screen and
 * restored where it was left. onTouchEvent starts a drag only after the finger moves past
 * DRAG_THRESHOLD, moves the view through clampToBounds while dragging, and on release saves the
 * translation under KEY_TX and KEY_TY. setVisibility reapplies the saved translation each time the
 * view becomes visible. Touches that never pass the threshold go on to the normal ImageView
 * handling.
 */
package com.melrinix.voicecall.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmOverloads;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.ranges.RangesKt;

import app.media.MmkvManager;

public final class DraggableImageView extends AppCompatImageView {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Raw pixel distance, on either axis, a touch must move from its down point before it counts
     * as a drag.
     */
    private static final float DRAG_THRESHOLD = 8.0f;
    /**
     * These two keys form the stored position written by savePosition and read by restorePosition.
     */
    @NotNull
    private static final String KEY_TX = "gift_combo_count_tx";
    @NotNull
    private static final String KEY_TY = "gift_combo_count_ty";
    private boolean isDragging;
    /**
     * Translation minus the raw touch position captured at down, so adding a later raw position
     * keeps the same point of the view under the finger.
     */
    private float offsetX;
    private float offsetY;
    private float downRawX;
    private float downRawY;

    @JvmOverloads
    public DraggableImageView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public DraggableImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public DraggableImageView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DraggableImageView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    // Keeps the view inside the screen for the given translation.
    private Pair<Float, Float> clampToBounds(float newX, float newY) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        getLocationInWindow(location);
        // Subtracting the current translation gives where the view sits untranslated, and the
        // allowed translation runs from minus that to the screen size less that and the view size.
        // Example: untranslated left 100, width 50 and screen width 1080 allow translationX from
        // -100 to 930.
        float minX = location[0] - getTranslationX();
        float minY = location[1] - getTranslationY();
        return TuplesKt.to(Float.valueOf(RangesKt.coerceIn(newX, -minX, (screenWidth - minX) - getWidth())), Float.valueOf(RangesKt.coerceIn(newY, -minY, (screenHeight - minY) - getHeight())));
    }

    private void restorePosition() {
        MmkvManager manager = MmkvManager.instance;
        // Float.MIN_VALUE serves as the not-saved marker; only when both coordinates were found is
        // anything applied, so a single stored value leaves the view where it is.
        float savedTx = manager.getFloat(KEY_TX, Float.MIN_VALUE);
        float savedTy = manager.getFloat(KEY_TY, Float.MIN_VALUE);
        if (savedTx != Float.MIN_VALUE && savedTy != Float.MIN_VALUE) {
            setTranslationX(savedTx);
            setTranslationY(savedTy);
        }
    }

    private void savePosition() {
        MmkvManager manager = MmkvManager.instance;
        manager.putValue(KEY_TX, getTranslationX());
        manager.putValue(KEY_TY, getTranslationY());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each down resets isDragging, so every gesture decides afresh whether it is a
                // drag.
                this.offsetX = getTranslationX() - event.getRawX();
                this.offsetY = getTranslationY() - event.getRawY();
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.isDragging = false;
                ViewParent parentOnDown = getParent();
                if (parentOnDown != null) {
                    // The parent may still intercept until a drag is recognised, so a scrolling
                    // container can claim gestures that never pass the threshold.
                    parentOnDown.requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(event.getRawX() - this.downRawX);
                float deltaY = Math.abs(event.getRawY() - this.downRawY);
                // The threshold is only checked while not yet dragging; once passed, every later
                // move in the gesture is a drag even if the finger returns near its start.
                if (!this.isDragging && (deltaX > DRAG_THRESHOLD || deltaY > DRAG_THRESHOLD)) {
                    this.isDragging = true;
                    ViewParent parentOnDrag = getParent();
                    if (parentOnDrag != null) {
                        // From here the parent stops intercepting, so a scrolling ancestor cannot
                        // take over the drag.
                        parentOnDrag.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (this.isDragging) {
                    Pair<Float, Float> clamped = clampToBounds(event.getRawX() + this.offsetX, event.getRawY() + this.offsetY);
                    float newX = clamped.getFirst().floatValue();
                    float newY = clamped.getSecond().floatValue();
                    setTranslationX(newX);
                    setTranslationY(newY);
                    // Drag moves are consumed here and never reach the ImageView's own handling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewParent parentOnRelease = getParent();
                if (parentOnRelease != null) {
                    parentOnRelease.requestDisallowInterceptTouchEvent(false);
                }
                // Only a finished drag saves the position and consumes the up event; a plain tap
                // goes on to super so normal click handling still sees it.
                if (this.isDragging) {
                    this.isDragging = false;
                    savePosition();
                    return true;
                }
                this.isDragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Restoring is posted to the next main-thread pass instead of
            // running inline, and it overrides any translation set meanwhile.
            post(this::restorePosition);
        }
    }

    public void startScaleAnimation() {
        // Grows the view to 1.3 times its size and back over 500 ms, with the overshoot
        // interpolator pushing past the target before settling.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.3f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.3f, 1.0f);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(scaleX, scaleY);
        scaleAnimatorSet.setDuration(500L);
        scaleAnimatorSet.setInterpolator(new OvershootInterpolator());
        scaleAnimatorSet.start();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
