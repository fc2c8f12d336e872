// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: a sign-in request.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {

    public static class Request {
        public String scope;
        public String optionalScope0;
        public String state;
        public String callerLocalEntry;
    }
}
