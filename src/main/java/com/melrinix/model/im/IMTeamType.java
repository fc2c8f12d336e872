/*
 * Defines three constants, Normal, Advanced and Super; getEntries returns one list built at class
 * load, in declaration order, and @Keep keeps the names intact.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMTeamType {
    Normal,
    Advanced,
    Super;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMTeamType> getEntries() {
        return $ENTRIES;
    }
}
