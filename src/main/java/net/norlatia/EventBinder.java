/*
 * Registers a listener on an emitter for one event and returns a handle that removes it again.
 */
package net.norlatia;

import io.socket.emitter.Emitter;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 事件绑定帮助类
 */
public final class EventBinder {

    @NotNull
    public static final EventBinder INSTANCE = new EventBinder();

    @JvmStatic
    @NotNull
    public static final Subscription subscribe(@NotNull Emitter obj, @NotNull String ev, @NotNull Emitter.Listener fn) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(ev, "ev");
        Intrinsics.checkNotNullParameter(fn, "fn");
        obj.on(ev, fn);
        // The handle captures the emitter, event name and listener object, so destroy removes only
        // this registration and leaves other listeners on the same event in place.
        return new Subscription() {
            @Override
            public void destroy() {
                obj.off(ev, fn);
            }
        };
    }

    public interface Subscription {
        void destroy();
    }

}
