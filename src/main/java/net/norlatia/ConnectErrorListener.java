/*
 * Handles a failed connection: it logs the failure, runs the client's error cleanup, marks the
 * client CLOSED and re-emits the error as an error event. If a reconnect callback was given, the
 * failure goes to that callback wrapped in a SocketIOException. Otherwise the client's own
 * connect-failure path runs.
 */
package net.norlatia;

import com.garvidor.socket_io.socket.client.SocketIOException;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理 connect_error 事件的监听器
 */
public final class ConnectErrorListener implements Emitter.Listener {

    public final SocketClient socket;
    public final SocketClient.ReconnectCallback callback;

    public ConnectErrorListener(SocketClient socket, SocketClient.ReconnectCallback callback) {
        this.socket = socket;
        this.callback = callback;
    }

    @Override
    public void onEvent(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The first argument, if any, is taken as the error; with no arguments it is null. A value
        // that is not an Exception is still emitted but becomes a null cause in the wrapped
        // exception.
        Object err = args.length == 0 ? null : args[0];
        SocketClient.logger().fine("connect_error");
        SocketClient.cleanupAfterError(socket);
        socket.state = SocketClient.ConnectionState.CLOSED;
        socket.emit("error", err);

        if (callback != null) {
            callback.onReconnectResult(new SocketIOException("Connection error", err instanceof Exception ? (Exception) err : null));
        } else {
            SocketClient.handleConnectFailure(socket);
        }
    }

}
