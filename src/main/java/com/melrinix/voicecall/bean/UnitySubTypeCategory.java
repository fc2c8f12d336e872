/*
 * Message sub-types, each constant holding a fixed string that getValue returns; the shared
 * EnumEntries list is built once from values() and keeps declaration order.
 */
package com.melrinix.voicecall.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: Unity消息子类型分类
 */
public enum UnitySubTypeCategory {
    INITIALIZED("Initialized"),
    CLICK_OWNER("ClickOwner"),
    CLICK_AND_SIT("ClickAndSit"),
    CLICK_TURTLE_SOUP("ClickTurtleSoup"),
    QUIT_GAME("QuitGame"),
    GAME_END("GameEnd"),
    PLAYER_READY_OR_START("PlayerReadyOrStart"),
    CLICK_PLAYER("ClickPlayer"),
    GIVE_UP_GAME_MIC("GiveUpGameMic"),
    SWITCH_RANDOM_GAME_ROOM("SwitchRandomGameRoom");

    /**
     * Differs from name(): CLICK_AND_SIT holds ClickAndSit, so code matching on these strings must
     * use getValue, not name().
     */
    @NotNull
    private final String value;

    private static final EnumEntries<UnitySubTypeCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    UnitySubTypeCategory(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<UnitySubTypeCategory> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
