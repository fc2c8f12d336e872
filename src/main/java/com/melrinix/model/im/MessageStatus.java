/*
 * Defines four constants, UNKNOWN through FAIL; IMQChatMessage parcels a status by name and
 * restores it with valueOf, so a renamed constant no longer matches names already written.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum MessageStatus {
    UNKNOWN,
    SENDING,
    SUCCESS,
    FAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }
}
