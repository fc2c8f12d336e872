/*
 * Gesture listener that hands each fling's vertical velocity, in pixels per second as
 * GestureDetector reports it, to LoopView.startFling. The horizontal velocity and the starting
 * event are ignored.
 */
package app.ui.loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melrinix.ui.views.loopview.LoopView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoopFlingListener extends GestureDetector.SimpleOnGestureListener {

    @NotNull
    public final LoopView loopView;

    public LoopFlingListener(@NotNull LoopView loopView) {
        Intrinsics.checkNotNullParameter(loopView, "loopView");
        this.loopView = loopView;
    }

    @NotNull
    public final LoopView getLoopView() {
        return this.loopView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.loopView.startFling(velocityY);
        // True reports the fling as consumed to the GestureDetector.
        return true;
    }
}
