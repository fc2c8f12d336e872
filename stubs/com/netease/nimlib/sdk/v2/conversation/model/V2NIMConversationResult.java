// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.conversation.model;

import java.util.List;

/** A page of conversations, newest first; offset is where the next page starts. */
public class V2NIMConversationResult {
    private final long offset;
    private final boolean finished;
    private final List<V2NIMConversation> conversationList;

    public V2NIMConversationResult(long offset, boolean finished, List<V2NIMConversation> conversationList) {
        this.offset = offset;
        this.finished = finished;
        this.conversationList = conversationList;
    }

    public long getOffset() {
        return offset;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2NIMConversation> getConversationList() {
        return conversationList;
    }
}
