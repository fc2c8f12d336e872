// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: a sign-in request.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {

    public static class Request {
        public String scope;
        public String optionalScope0;
        public String state;
        public String callerLocalEntry;
    }

    /** A sign-in's answer: the authorisation code the backend exchanges, and the granted scopes. */
    public static class Response extends com.bytedance.sdk.open.aweme.common.model.BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;
    }
}
