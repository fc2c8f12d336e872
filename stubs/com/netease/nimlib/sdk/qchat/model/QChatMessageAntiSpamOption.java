// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.model;

public class QChatMessageAntiSpamOption {
    private boolean antiSpamUsingYidun = true;

    public boolean getAntiSpamUsingYidun() {
        return antiSpamUsingYidun;
    }

    public void setAntiSpamUsingYidun(boolean antiSpamUsingYidun) {
        this.antiSpamUsingYidun = antiSpamUsingYidun;
    }
}
