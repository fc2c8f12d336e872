/*
 * Runs one step of a fling's decelerating scroll on a LoopView. Each step shifts totalScrollY by
 * velocity/100 pixels, cuts the speed by 20 and posts message 1000 to the view's handler. Once the
 * speed is 20 or less, it instead posts 2001 after 60 ms, cancels the view's scroll task and posts
 * 2000. Speed carries over between runs in currentVelocity, so one instance must serve the whole
 * fling.
 */
package app.ui.loopview;

import android.os.Handler;
import android.util.Log;

import com.melrinix.ui.views.loopview.LoopView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoopInertiaTask implements Runnable {

    @NotNull
    public final LoopView loopView;
    public final float initialVelocity;
    // Sentinel: the velocity has not been taken from the fling yet
    public float currentVelocity = 2.14748365E9f;

    public LoopInertiaTask(@NotNull LoopView loopView, float velocity) {
        Intrinsics.checkNotNullParameter(loopView, "loopView");
        this.loopView = loopView;
        this.initialVelocity = velocity;
    }

    public final float getCurrentVelocity() {
        return this.currentVelocity;
    }

    @NotNull
    public final LoopView getLoopView() {
        return this.loopView;
    }

    public final float getInitialVelocity() {
        return this.initialVelocity;
    }

    public final void setCurrentVelocity(float velocity) {
        this.currentVelocity = velocity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.currentVelocity >= 2.14748365E9f) {
            // Clamp the starting velocity to +/-2000
            this.currentVelocity = Math.abs(this.initialVelocity) > 2000.0f ? this.initialVelocity > 0.0f ? 2000.0f : -2000.0f : this.initialVelocity;
        }
        // Starting from 2000 and losing 20 per run, this branch is reached after 99 moving runs.
        if (0.0f <= Math.abs(this.currentVelocity) && Math.abs(this.currentVelocity) <= 20.0f) {
            Log.i("gy", "WHAT_SMOOTH_SCROLL_INERTIA");
            Handler handler = this.loopView.getMyHandler();
            if (handler != null) {
                handler.sendEmptyMessageDelayed(2001, 60);
            }
            this.loopView.cancelScrollTask();
            Handler handler2 = this.loopView.getMyHandler();
            if (handler2 != null) {
                handler2.sendEmptyMessage(2000);
                return;
            }
            return;
        }
        // Example: velocity 2000 gives delta 20, so totalScrollY drops by 20. Below 100 in
        // magnitude the cast gives 0, so the last runs only decay the speed.
        int delta = (int) ((this.currentVelocity * 10.0f) / 1000.0f);
        this.loopView.setTotalScrollY(this.loopView.getTotalScrollY() - delta);
        if (!this.loopView.isLoopEnabled()) {
            // Without looping, bounce back at the first and last item
            float itemHeight = this.loopView.getLineSpacingMultiplier() * this.loopView.getItemTextHeight();
            // Limits are relative to initPosition. Example: 10 items, initPosition 3 and item
            // height 50 give bounds of -150 and 300.
            if (this.loopView.getTotalScrollY() <= ((int) ((-this.loopView.getInitPosition()) * itemHeight))) {
                // The pinned ±40 decays to ±20 below, so the next run takes the stop branch.
                this.currentVelocity = 40.0f;
                LoopView loopView = this.loopView;
                loopView.setTotalScrollY((int) ((-loopView.getInitPosition()) * itemHeight));
            } else if (this.loopView.getTotalScrollY() >= ((int) (((this.loopView.getIndexStringList().size() - 1) - this.loopView.getInitPosition()) * itemHeight))) {
                LoopView loopView2 = this.loopView;
                loopView2.setTotalScrollY((int) (((loopView2.getIndexStringList().size() - 1) - this.loopView.getInitPosition()) * itemHeight));
                this.currentVelocity = -40.0f;
            }
        }
        float velocity = this.currentVelocity;
        this.currentVelocity = velocity < 0.0f ? velocity + 20.0f : velocity - 20.0f;
        Handler handler3 = this.loopView.getMyHandler();
        if (handler3 != null) {
            handler3.sendEmptyMessage(1000);
        }
    }
}
