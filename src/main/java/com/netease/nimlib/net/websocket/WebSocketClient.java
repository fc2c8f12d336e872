package com.netease.nimlib.net.websocket;

import b50.o_2;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.push.net.lbs.LbsAddress;

import g40.g0_2;
import g40.i0_2;
import g40.p0_2;
import g40.q0_2;

import java.util.concurrent.TimeUnit;

/**
 * Must be opened before connect, and connected before send. Both use state set by the step before.
 */
public class WebSocketClient {

    private g0_2 client;
    private p0_2 socket;

    private q0_2 listener;

    public boolean open(q0_2 listener, long timeoutInMillis) {
        this.listener = listener;
        // the given connect timeout first, then two timeouts from the A/B test config
        g0_2.a_2 builder = new g0_2.a_2()
                .l(timeoutInMillis, TimeUnit.MILLISECONDS)
                .q0(AbTestConfig.timeout(), TimeUnit.MILLISECONDS)
                .g1(AbTestConfig.timeout(), TimeUnit.MILLISECONDS);
        client = builder.f();
        return true;
    }

    public void close() {
        closeWebSocket();
    }

    public void connect(LbsAddress address) {
        NimLogger.d("WebSocketClient", String.format("connect %s", address));
        String url = String.format("wss://%s:%s/websocket", address.host, address.port);
        i0_2 request = new i0_2.a_2().J(url).b();
        socket = client.b(request, listener);
    }

    public void send(byte[] data) {
        boolean send = socket.h(o_2.f0(data));
        NimLogger.d("WebSocketClient", String.format("send %s %s", data != null ? data.length : 0, send));
    }

    private void closeWebSocket() {
        try {
            if (socket != null) {
                // 1000 is the WebSocket normal-closure code. The field is cleared so a repeat
                // close does nothing. Errors are only logged.
                socket.g(1000, "Closing Connection");
                socket = null;
            }
        } catch (Throwable e) {
            NimLogger.e("WebSocketClient", "closeWebSocket exception", e);
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            NimLogger.d("WebSocketClient", "finalize");
            close();
        } finally {
            super.finalize();
        }
    }
}
