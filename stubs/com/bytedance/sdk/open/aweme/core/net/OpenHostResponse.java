// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: the answer to an OpenHostRequest.
package com.bytedance.sdk.open.aweme.core.net;

public class OpenHostResponse {
    public final int code;
    public final String body;

    public OpenHostResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
