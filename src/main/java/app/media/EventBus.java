package app.media;

import d20.Intrinsics;

import d30.FlowKt;
import d30.MutableSharedFlow;
import d30.SharedFlow;
import d30.SharedFlowKt;

import z80.NotNull;

public final class EventBus {

    @NotNull
    public static final EventBus instance = new EventBus();
    @NotNull
    public static final MutableSharedFlow<String> events = SharedFlowKt.b(1, 1, null, 4, null);
    @NotNull
    public static final SharedFlow<String> eventFlow = FlowKt.l(events);

    /**
     * Typed as SharedFlow so callers of this getter get no emit method; posting goes through
     * postEvent.
     */
    @NotNull
    public final SharedFlow<String> getEventFlow() {
        return eventFlow;
    }

    public final void postEvent(@NotNull String str) {
        Intrinsics.p(str, "string");
        events.d(str);
    }
}
