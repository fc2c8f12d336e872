/*
 * Defines two constants, Manager and All; getEntries returns them in declaration order from a
 * cached list, and @Keep keeps shrinkers from renaming them.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMTeamUpdateModeEnum {
    Manager,
    All;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMTeamUpdateModeEnum> getEntries() {
        return $ENTRIES;
    }
}
