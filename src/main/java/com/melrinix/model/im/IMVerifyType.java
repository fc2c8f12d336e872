/*
 * Defines three constants, Free, Apply and Private; getEntries returns the same list each time,
 * built once in declaration order, and @Keep keeps their names.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMVerifyType {
    Free,
    Apply,
    Private;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMVerifyType> getEntries() {
        return $ENTRIES;
    }
}
