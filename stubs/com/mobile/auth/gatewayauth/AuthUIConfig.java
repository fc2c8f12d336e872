// Stand-in for Aliyun's one-click number login SDK (com.mobile.auth.gatewayauth; not served by any registry).
package com.mobile.auth.gatewayauth;

/** The texts of the carrier's login page; the page itself is the carrier's and is not rebuilt. */
public final class AuthUIConfig {
    public final String navText;
    public final String logBtnText;

    private AuthUIConfig(Builder builder) {
        this.navText = builder.navText;
        this.logBtnText = builder.logBtnText;
    }

    public static final class Builder {
        private String navText = "";
        private String logBtnText = "";

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
