/*
 * Eases a LoopView toward a target offset. The constructor's velocity is the total distance in
 * pixels. Each run moves totalScrollY by a tenth of the distance left and posts 1000 to the view's
 * handler. At zero distance it cancels the view's scroll task and posts 3000.
 */
package app.ui.loopview;

import android.os.Handler;

import com.melrinix.ui.views.loopview.LoopView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoopSmoothScrollTask implements Runnable {

    @NotNull
    public final LoopView loopView;
    public int velocity;
    public int remainingDistance = Integer.MAX_VALUE;
    public int step;

    public LoopSmoothScrollTask(@NotNull LoopView loopView, int velocity) {
        Intrinsics.checkNotNullParameter(loopView, "loopView");
        this.loopView = loopView;
        this.velocity = velocity;
    }

    @NotNull
    public final LoopView getLoopView() {
        return this.loopView;
    }

    public final int getVelocity() {
        return this.velocity;
    }

    public final void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Marks the first run; velocity is read only here, so later setVelocity calls have no
        // effect.
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = this.velocity;
        }
        // Move a tenth of the remaining distance per tick, but at least one pixel
        int nextStep = (int) (this.remainingDistance * 0.1F);
        this.step = nextStep;
        // The cast truncates toward zero: 35 gives 3 and -35 gives -3. A step never exceeds the
        // distance left, so the distance lands exactly on zero.
        if (nextStep == 0) {
            this.step = this.remainingDistance < 0 ? -1 : 1;
        }
        if (Math.abs((double) this.remainingDistance) <= 0.0d) {
            this.loopView.cancelScrollTask();
            Handler handler = this.loopView.getMyHandler();
            // The handler must be non-null here, or the check throws.
            Intrinsics.checkNotNull(handler);
            handler.sendEmptyMessage(3000);
            return;
        }
        this.loopView.setTotalScrollY(this.loopView.getTotalScrollY() + this.step);
        Handler handler2 = this.loopView.getMyHandler();
        if (handler2 != null) {
            handler2.sendEmptyMessage(1000);
        }
        this.remainingDistance -= this.step;
    }
}
