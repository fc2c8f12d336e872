/*
 * Defines two constants, NeedAuth and NoAuth; getEntries returns them in declaration order from
 * one list built once, and @Keep keeps shrinkers from renaming them.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMTeamBeInviteModeEnum {
    NeedAuth,
    NoAuth;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMTeamBeInviteModeEnum> getEntries() {
        return $ENTRIES;
    }
}
