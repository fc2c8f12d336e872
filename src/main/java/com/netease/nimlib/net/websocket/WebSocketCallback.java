package com.netease.nimlib.net.websocket;

import g40.p0_2;

/**
 * Called after the pipeline has seen fireActive for the new socket.
 */
public interface WebSocketCallback{
    void onWebSocket(p0_2 webSocket);
}
