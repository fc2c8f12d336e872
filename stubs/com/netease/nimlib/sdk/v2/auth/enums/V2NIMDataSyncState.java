// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMDataSyncState {
    V2NIM_DATA_SYNC_STATE_COMPLETED
}
