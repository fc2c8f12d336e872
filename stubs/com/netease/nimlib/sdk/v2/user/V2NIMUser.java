// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.user;

public class V2NIMUser {
    private final String accountId;
    private String name;
    private String avatar;
    private Integer gender = 0;
    private String serverExtension;

    public V2NIMUser(String accountId) {
        this.accountId = accountId;
    }

    /** Null arguments leave the field as it is. */
    public void update(String name, String avatar, Integer gender, String serverExtension) {
        if (name != null) {
            this.name = name;
        }
        if (avatar != null) {
            this.avatar = avatar;
        }
        if (gender != null) {
            this.gender = gender;
        }
        if (serverExtension != null) {
            this.serverExtension = serverExtension;
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /** 0 unknown, 1 male, 2 female. */
    public Integer getGender() {
        return gender;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    /** The user's signature; no profile call of the app sets one, so it stays null. */
    public String getSign() {
        return null;
    }
}
