/*
 * Callback with a one-shot timer. schedule arms a task to run after delay milliseconds. call
 * cancels the timer before passing its arguments to onResult, so a reply that arrives in time
 * stops the pending task.
 */
package net.norlatia;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 带超时功能的回调封装
 */
public abstract class TimedCallback implements EventCallback {

    public final long delay;

    @NotNull
    public final Timer timer;

    public TimedCallback(long delay) {
        this.delay = delay;
        this.timer = new Timer();
    }

    @Override
    public void call(@NotNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // A cancelled Timer cannot be reused, so calling schedule after call or cancelTimer throws
        // IllegalStateException.
        timer.cancel();
        onResult(Arrays.copyOf(args, args.length));
    }

    public abstract void onResult(@NotNull Object... args);

    public abstract void onTimeout();

    public final void schedule(@Nullable TimerTask task) {
        timer.schedule(task, this.delay);
    }

    public final void cancelTimer() {
        timer.cancel();
    }

}
