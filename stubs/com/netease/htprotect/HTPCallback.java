// Plain stand-in for the NetEase HTProtect security SDK (a device-protection service that cannot run here).
package com.netease.htprotect;

public interface HTPCallback {
    void onReceive(int resultCode, String secOpCode);
}
