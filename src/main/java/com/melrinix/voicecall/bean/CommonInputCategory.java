/*
 * Three input categories; the EnumEntries list is built once from values() at class load, so
 * getEntries hands every caller the same list.
 */
package com.melrinix.voicecall.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CommonInputCategory {
    NORMAL,
    ADD_FRIEND,
    CUSTOM_CLUE;

    private static final EnumEntries<CommonInputCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CommonInputCategory> getEntries() {
        return ENTRIES;
    }
}
