/*
 * A click listener that ignores clicks arriving within intervalMillis of the last accepted click.
 * Accepted clicks go to the optional listener, with the view cast to the view type.
 */
package app.media;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 防止view重复点击的监听器
 * @property intervalMillis Long
 * @property listener Function1<T?, Unit>?
 */
public final class DebouncedClickListener<T extends View> implements View.OnClickListener {
    public final long intervalMillis;
    public long lastClickTime;
    @Nullable
    public Function1<? super T, Unit> listener;

    public DebouncedClickListener(long intervalMillis, @Nullable Function1<? super T, Unit> listener) {
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    public DebouncedClickListener(long intervalMillis, Function1 listener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects the 500 ms default.
        this((mask & 1) != 0 ? 500L : intervalMillis, listener);
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. With 500 ms, clicks at t=1000,
        // 1300 and 1600 run, skip and run, because 1600 is measured from 1000.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            if (this.listener != null) {
                Function1<? super T, Unit> listener = this.listener;
                Intrinsics.checkNotNull(listener);
                listener.invoke((T) view);
            }
            // Only accepted clicks reset the window, and they reset it even when there is no
            // listener.
            this.lastClickTime = currentTimeMillis;
        }
    }
}
