// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: an HTTP request the SDK makes.
package com.bytedance.sdk.open.aweme.core.net;

public class OpenHostRequest {
    private final String url;

    OpenHostRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String url;

        public Builder(OpenHostRequest request) {
            this.url = request.url;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public OpenHostRequest build() {
            return new OpenHostRequest(url);
        }
    }
}
