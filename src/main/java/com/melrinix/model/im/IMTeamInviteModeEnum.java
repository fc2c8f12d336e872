/*
 * Defines two constants, Manager and All; getEntries returns a list built once, in declaration
 * order, and @Keep keeps their names through code shrinking.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMTeamInviteModeEnum {
    Manager,
    All;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMTeamInviteModeEnum> getEntries() {
        return $ENTRIES;
    }
}
