/*
 * Defines three constants, All, Manager and Mute; getEntries returns the same list each time,
 * built once at class load in declaration order.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IMTeamMessageNotifyTypeEnum {
    All,
    Manager,
    Mute;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IMTeamMessageNotifyTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
