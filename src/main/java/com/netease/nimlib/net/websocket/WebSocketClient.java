/*
 * Wraps an okhttp client and one WebSocket. open builds the OkHttpClient with the given timeout
 * and two timeouts from the A/B test config, and it keeps the listener. connect opens a socket to
 * the given address with that listener. send passes byte arrays to the socket, and close closes it
 * once. open must come before connect, which uses client.
 */
package com.netease.nimlib.net.websocket;

import okio.ByteString;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.push.net.lbs.LbsAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.concurrent.TimeUnit;

public class WebSocketClient {

    private OkHttpClient client;
    private WebSocket socket;

    private WebSocketListener listener;

    public boolean open(WebSocketListener listener, long timeoutInMillis) {
        this.listener = listener;
        // the given connect timeout first, then two timeouts from the A/B test config
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .l(timeoutInMillis, TimeUnit.MILLISECONDS)
                .q0(AbTestConfig.timeout(), TimeUnit.MILLISECONDS)
                .g1(AbTestConfig.timeout(), TimeUnit.MILLISECONDS);
        client = builder.f();
        // Always reports success; a build failure would throw instead.
        return true;
    }

    public void close() {
        closeWebSocket();
    }

    public void connect(LbsAddress address) {
        NimLogger.d("WebSocketClient", String.format("connect %s", address));
        // The URL is always wss with the address's host and port and the path /websocket.
        String url = String.format("wss://%s:%s/websocket", address.host, address.port);
        Request request = new Request.Builder().J(url).b();
        // The socket is kept as soon as the request starts; the handshake result arrives later
        // through the listener.
        socket = client.b(request, listener);
    }

    public void send(byte[] data) {
        // The log records the data length, or 0 for null, along with the boolean that send
        // returned.
        boolean send = socket.h(ByteString.of(data));
        NimLogger.d("WebSocketClient", String.format("send %s %s", data != null ? data.length : 0, send));
    }

    private void closeWebSocket() {
        try {
            if (socket != null) {
                // Closes with status 1000, the WebSocket normal-closure code, then drops the
                // reference so a second close does nothing. Errors are logged, not thrown.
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
