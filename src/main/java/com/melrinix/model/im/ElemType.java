/*
 * Assigns each message element kind a fixed integer code, read back through getIndex.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

@Keep
public enum ElemType {
    UNKNOWN(1000),
    TEXT(2001),
    IMAGE(2002),
    AUDIO(2003),
    VIDEO(2004),
    TIP(2005),
    SYSTEM(2006),
    CUSTOM(2000),
    NOTIFICATION(2007),
    SPACE_CARD(1001),
    USER_CARD(1003),
    NOTE_CARD(1004),
    Emoji(1002),
    MAHJONG_CARD(1005),
    LOCAL_USER_CARD(3001),
    ROOM_CARD(1006),
    WEB_CARD(1007);

    /**
     * Codes don't follow declaration order, e.g. CUSTOM is 2000 but TEXT is 2001, so ordinal()
     * cannot replace getIndex.
     */
    private final int index;

    ElemType(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
