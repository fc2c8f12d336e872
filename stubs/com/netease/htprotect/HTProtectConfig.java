// Plain stand-in for the NetEase HTProtect security SDK (a device-protection service that cannot run here).
package com.netease.htprotect;

/** Settings for the protection SDK; nothing reads them here. */
public class HTProtectConfig {
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
