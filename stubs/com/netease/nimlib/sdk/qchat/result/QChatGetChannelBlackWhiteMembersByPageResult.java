// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;

public class QChatGetChannelBlackWhiteMembersByPageResult {
    private final List<QChatServerMember> memberList;
    private final Long nextTimeTag;
    private final boolean isHasMore;

    public QChatGetChannelBlackWhiteMembersByPageResult(List<QChatServerMember> memberList, Long nextTimeTag, boolean isHasMore) {
        this.memberList = memberList;
        this.nextTimeTag = nextTimeTag;
        this.isHasMore = isHasMore;
    }

    public List<QChatServerMember> getMemberList() {
        return memberList;
    }

    public Long getNextTimeTag() {
        return nextTimeTag;
    }

    public boolean isHasMore() {
        return isHasMore;
    }
}
