/*
 * Defines four constants, Normal, Owner, Manager and Apply; getEntries returns them in declaration
 * order from a list built once at class load.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum TeamMemberType {
    Normal,
    Owner,
    Manager,
    Apply;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TeamMemberType> getEntries() {
        return $ENTRIES;
    }
}
