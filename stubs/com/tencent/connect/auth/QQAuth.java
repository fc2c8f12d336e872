// Stand-in for the Tencent QQ Open SDK, which no registry serves: holds the app's token.
package com.tencent.connect.auth;

public class QQAuth {
    private final QQToken token;

    public QQAuth(QQToken token) {
        this.token = token;
    }

    public QQToken getQQToken() {
        return token;
    }
}
