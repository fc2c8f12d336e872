// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

/** A friend request, shared by applicant and recipient. */
public class V2NIMFriendAddApplication {
    private final String applicantAccountId;
    private final String recipientAccountId;
    private String operatorAccountId;
    private final String postscript;
    private final long timestamp;
    private V2NIMFriendAddApplicationStatus status = V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
    private boolean read;

    public V2NIMFriendAddApplication(String applicantAccountId, String recipientAccountId, String postscript, long timestamp) {
        this.applicantAccountId = applicantAccountId;
        this.recipientAccountId = recipientAccountId;
        this.operatorAccountId = applicantAccountId;
        this.postscript = postscript;
        this.timestamp = timestamp;
    }

    public String getApplicantAccountId() {
        return applicantAccountId;
    }

    public String getRecipientAccountId() {
        return recipientAccountId;
    }

    public String getOperatorAccountId() {
        return operatorAccountId;
    }

    public String getPostscript() {
        return postscript;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V2NIMFriendAddApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(V2NIMFriendAddApplicationStatus status, String operatorAccountId) {
        this.status = status;
        this.operatorAccountId = operatorAccountId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
