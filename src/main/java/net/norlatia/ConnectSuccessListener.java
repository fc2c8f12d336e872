/*
 * Handles a successful connect. The client runs its connected steps first, then the optional
 * reconnect callback gets a null error. ConnectErrorListener uses the same callback and passes an
 * exception instead.
 */
package net.norlatia;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 连接成功时的监听器
 */
public final class ConnectSuccessListener implements Emitter.Listener {

    public final SocketClient socket;
    public final SocketClient.ReconnectCallback callback;

    public ConnectSuccessListener(SocketClient socket, SocketClient.ReconnectCallback callback) {
        this.socket = socket;
        this.callback = callback;
    }

    @Override
    public void onEvent(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        SocketClient.onConnected(socket);
        SocketClient.ReconnectCallback callback = this.callback;
        if (callback != null) {
            callback.onReconnectResult(null);
        }
    }

}
