/*
 * Receives the okhttp WebSocket once the channel's handshake has opened.
 */
package com.netease.nimlib.net.websocket;

import okhttp3.WebSocket;

public interface WebSocketCallback{
    void onWebSocket(WebSocket webSocket);
}
