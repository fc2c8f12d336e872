/*
 * Decides what follows one reconnect attempt. On an error it logs, clears the reconnecting flag,
 * schedules another attempt and emits reconnect_error. On null it logs and hands off to the
 * client's success handling.
 */
package net.norlatia;

/**
 * 重连尝试的回调处理
 */
public final class ReconnectAttemptCallback implements SocketClient.ReconnectCallback {

    public final SocketClient socket;

    public ReconnectAttemptCallback(SocketClient socket) {
        this.socket = socket;
    }

    @Override
    public void onReconnectResult(Exception e) {
        if (e != null) {
            SocketClient.logger().fine("reconnect attempt error");
            SocketClient.setReconnecting(socket, false);
            SocketClient.scheduleReconnect(socket);
            socket.emit("reconnect_error", e);
        } else {
            SocketClient.logger().fine("reconnect success");
            SocketClient.onReconnectSucceeded(socket);
        }
    }

}
