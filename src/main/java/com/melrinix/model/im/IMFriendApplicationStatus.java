/*
 * Lists five friend-application states as plain constants without attached data.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

@Keep
public enum IMFriendApplicationStatus {
    INIT,
    AGREED,
    REJECTED,
    EXPIRED,
    DIRECT_ADD;
}
