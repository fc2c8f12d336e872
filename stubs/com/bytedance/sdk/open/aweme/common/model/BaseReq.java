// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: a request Douyin sends to the app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
