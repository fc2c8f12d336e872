// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: a share request and the content it carries.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class ShareRequest {

    public static class Builder {
        public ContactHtmlObject content;
    }
}
