// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: an answer Douyin sends back to
// the app's entry screen; error code 0 is success.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
