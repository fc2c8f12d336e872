/*
 * Holds one process-wide stream of string events. postEvent pushes into a shared flow, and
 * collectors read it through the read-only eventFlow.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class EventBus {

    @NotNull
    public static final EventBus instance = new EventBus();
    @NotNull
    public static final MutableSharedFlow<String> events = SharedFlowKt.MutableSharedFlow(1, kotlinx.coroutines.channels.Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    @NotNull
    public static final SharedFlow<String> eventFlow = FlowKt.asSharedFlow(events);

    @NotNull
    public final SharedFlow<String> getEventFlow() {
        return eventFlow;
    }

    public final void postEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "string");
        events.tryEmit(event);
    }
}
