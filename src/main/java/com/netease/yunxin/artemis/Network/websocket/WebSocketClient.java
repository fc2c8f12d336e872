/*
 * Holds an OkHttp client and the WebSocket opened with it. close sends a normal-closure frame and
 * drops the socket reference, and shutdownClient stops the client dispatcher's executor threads.
 * ResultCallback lets only the first notifyResult call through to onResult.
 */
package com.netease.yunxin.artemis.Network.websocket;

import com.netease.yunxin.artemis.Network.websocket.util.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WebSocketClient {

    public OkHttpClient client;
    public WebSocket webSocket;


    /**
     * 关闭连接
     */
    public final void close() {
        // Throwables are swallowed so this can run in listener finally blocks without raising an
        // exception.
        try {
            if (webSocket != null) {
                // 1000 is the WebSocket normal-closure status code.
                webSocket.close(1000, "Closing Connection");
                // Cleared so any later close call does nothing.
                webSocket = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 结束本次请求，释放连接线程池
     */
    public static void shutdownClient(WebSocketClient webSocketClient) {
        try {
            if (webSocketClient.client != null) {
                // A null argument throws inside the try and is swallowed. Clearing client
                // afterwards makes a repeated call do nothing.
                webSocketClient.client.dispatcher().executorService().shutdown();
                webSocketClient.client = null;
            }
        } catch (Throwable e) {
        }
    }

    public static abstract class ResultCallback {
        private final AtomicBoolean hasBeenCalled = new AtomicBoolean(false);

        public final void notifyResult(int code, boolean success, String msg, List<String> log) {
            // compareAndSet lets exactly one caller through, even across threads, and every later
            // call is dropped.
            if (hasBeenCalled.compareAndSet(false, true)) {
                try {
                    // The msg argument only goes into the log. onResult receives all log lines
                    // joined with newlines, so the list must be mutable.
                    log.add(String.format("notifyResult %s %s", msg, new Date().getTime()));
                    onResult(code, success, StringUtils.join(log, "\n"));
                } catch (Throwable e) {
                    // Reached if the log cannot be changed or joined, or if onResult throws, and
                    // reports the fixed code -101.
                    onResult(-101, false, "notifyResult error");
                }
            }
        }

        public abstract void onResult(int code, boolean success, String msg);
    }
}
