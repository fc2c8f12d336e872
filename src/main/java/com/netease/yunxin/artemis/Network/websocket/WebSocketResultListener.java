/*
 * OkHttp WebSocket listener that turns each connection event into a result code on the shared
 * ResultCallback: 200 for an open or a message, the peer's code for closing, and negative codes
 * for null or failing cases. Because the callback accepts only its first notification, the first
 * event to arrive decides the result. Every handler counts down the latch in finally, even if
 * notifying throws, so a waiting thread is released. Most handlers also close the socket, and
 * onClosed also shuts down the client's executor.
 */
package com.netease.yunxin.artemis.Network.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class WebSocketResultListener extends WebSocketListener {
    final WebSocketClient webSocketClient;
    final WebSocketClient.ResultCallback callback;
    /**
     * Shared with the callback, which appends a timestamped line and joins all lines into the
     * reported message, so it must be mutable.
     */
    final List log;
    /**
     * Counted down once per event in each handler's finally block.
     */
    final CountDownLatch latch;
    final WebSocketEndpoint endpoint;

    public WebSocketResultListener(WebSocketClient webSocketClient, WebSocketClient.ResultCallback callback, List log, CountDownLatch latch, WebSocketEndpoint endpoint) {
        this.webSocketClient = webSocketClient;
        this.callback = callback;
        this.log = log;
        this.latch = latch;
        this.endpoint = endpoint;
    }

    /**
     * WebSocket 连接打开回调
     */
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        try {
            try {
                // A null socket or response is reported as -102 instead of success.
                if (webSocket != null && response != null) {
                    log.add(String.format("onOpen %s %s", response, new Date().getTime()));
                    // The socket is closed in finally right after opening, so a successful open is
                    // itself the success result.
                    callback.notifyResult(200, true, String.format("onOpen done %s %s", response, new Date().getTime()), log);
                } else {
                    callback.notifyResult(-102, false, String.format("webSocket or response is null %s %s %s", webSocket, response, new Date().getTime()), log);
                }
            } catch (Throwable e) {
                callback.notifyResult(-103, false, String.format("onOpen error: %s", e), log);
            }
        } finally {
            latch.countDown();
            // Closes after the countdown, so the waiting thread may resume before the close frame
            // is sent.
            webSocketClient.close();
        }
    }

    /**
     * WebSocket 连接关闭回调
     */
    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        try {
            try {
                // The peer's close code becomes the result code, always with success false.
                callback.notifyResult(code, false, String.format("onClosing: %s %s %s", endpoint, code, reason), log);
            } catch (Throwable e) {
                callback.notifyResult(-106, false, String.format("onClosing error: %s", e), log);
            }
        } finally {
            // Only counts down. Closing and executor shutdown are left to onClosed.
            latch.countDown();
        }
    }

    /**
     * WebSocket 连接关闭回调
     */
    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        try {
            try {
                callback.notifyResult(code, false, String.format("onClosed: %s %s %s", endpoint, code, reason), log);
            } catch (Throwable e) {
                callback.notifyResult(-107, false, String.format("onClosing error: %s", e), log);
            }
        } finally {
            latch.countDown();
            webSocketClient.close();
            // onClosed is the only handler that shuts down the client's executor threads, and it
            // does so after closing the socket.
            WebSocketClient.shutdownClient(webSocketClient);
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        try {
            try {
                // The failure result carries the endpoint, the throwable and any HTTP response.
                callback.notifyResult(-108, false, String.format("onFailure: %s %s %s", endpoint, t, response), log);
            } catch (Throwable e) {
                callback.notifyResult(-109, false, String.format("onFailure error: %s", e), log);
            }
        } finally {
            latch.countDown();
            webSocketClient.close();
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        try {
            try {
                // Any text message counts as success 200, whatever its content.
                callback.notifyResult(200, true, String.format("onMessage text: %s", text), log);
            } catch (Throwable e) {
                callback.notifyResult(-104, false, String.format("onMessage text error: %s", e), log);
            }
        } finally {
            latch.countDown();
            webSocketClient.close();
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        try {
            try {
                // Null bytes are reported as -105. Other binary messages are reported as success
                // without their content.
                if (bytes == null) {
                    callback.notifyResult(-105, false, String.format("onMessage bytes is null: %s", endpoint), log);
                } else {
                    callback.notifyResult(200, true, String.format("onMessage bytes : %s", endpoint), log);
                }
            } catch (Throwable e) {
                callback.notifyResult(-106, false, String.format("onMessage bytes error: %s", e), log);
            }
        } finally {
            latch.countDown();
            webSocketClient.close();
        }
    }
}
