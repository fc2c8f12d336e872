// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.List;

public class QChatGetServersResult {
    private final List<QChatServer> servers;

    public QChatGetServersResult(List<QChatServer> servers) {
        this.servers = servers;
    }

    public List<QChatServer> getServers() {
        return servers;
    }
}
