/*
 * Listener that re-emits every event it receives from the transport on the client under the name
 * transport. It passes a copy of the argument array, so later changes to the original array do not
 * reach those listeners.
 */
package net.norlatia;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * 将 transport 事件转发给 SocketClient
 */
public final class TransportForwarder implements Emitter.Listener {

    public final SocketClient socket;

    public TransportForwarder(SocketClient socket) {
        this.socket = socket;
    }

    @Override
    public void onEvent(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        socket.emit("transport", Arrays.copyOf(args, args.length));
    }

}
