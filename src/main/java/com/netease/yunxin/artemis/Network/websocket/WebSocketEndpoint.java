/*
 * Connection settings for one WebSocket server: host, a port parsed from a string, timing values
 * and a maximum frame size.
 */
package com.netease.yunxin.artemis.Network.websocket;

import androidx.annotation.NonNull;

public final class
WebSocketEndpoint {
    public String host;
    /**
     * Written as seconds times 1000, for example 120 * 1000 = 120000.
     */
    public long connectTimeout = 120 * 1000;
    public long pingInterval = 30 * 1000;
    public long readTimeout = 60 * 1000;
    public long writeTimeout = 60 * 1000;
    public long maxFrameSize = Integer.MAX_VALUE;
    public int port = 0;

    public WebSocketEndpoint(String host, String port) {
        this.host = host == null ? "" : host;
        try {
            // A null or non-numeric port string falls back to 0.
            this.port = Integer.parseInt(port);
        } catch (Throwable e) {
            this.port = 0;
        }
    }

    public final String buildUrl() {
        // No scheme is added, so host "h" with port 8080 gives "h:8080/websocket".
        return String.format("%s:%s/websocket", host, port);
    }

    @NonNull
    @Override
    public String toString() {
        return host + ":" + port;
    }
}
