/*
 * Defines three constants, Cancel, MuteNormal and MuteALL, with ordinals 0 to 2; getEntries
 * returns them in that order from a list built once.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMTeamMuteMode {
    Cancel,
    MuteNormal,
    MuteALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMTeamMuteMode> getEntries() {
        return $ENTRIES;
    }
}
