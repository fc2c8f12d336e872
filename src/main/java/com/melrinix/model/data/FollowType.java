/*
 * Models the follow relationship between two users; each constant carries a fixed text code read
 * through getText, and helpers derive follow direction from the constant.
 */
package com.melrinix.model.data;

import androidx.annotation.Keep;

@Keep
public enum FollowType {
    NOTHING("NONE"),
    MY_FOLLOWING("FOLLOWING"),
    MY_FOLLOWER("FOLLOWED_BY"),
    MUTUAL_FOLLOWER("MUTUAL"),
    BLACK("BLACK"),
    BE_BLACK("BE_BLACK");

    private final String text;

    FollowType(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Mutual counts as following; BLACK, BE_BLACK and NOTHING never do.
     */
    public final boolean isFollowing() {
        return this == MY_FOLLOWING || this == MUTUAL_FOLLOWER;
    }

    public final boolean isFollowedBy() {
        return this == MY_FOLLOWER || this == MUTUAL_FOLLOWER;
    }

    public final boolean isMutual() {
        return this == MUTUAL_FOLLOWER;
    }
}
