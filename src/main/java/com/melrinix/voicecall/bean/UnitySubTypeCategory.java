package com.melrinix.voicecall.bean;

import r10.a_2;
import r10.c_2;

import z80.l_2;

/**
 * @Description: Unity消息子类型分类
 */
public enum UnitySubTypeCategory {
    /**
     * Each constant carries a fixed string. Editing the string changes getValue, but renaming the
     * constant does not.
     */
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

    @l_2
    private final String value;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2<UnitySubTypeCategory> ENTRIES = c_2.c(values());

    UnitySubTypeCategory(String value) {
        this.value = value;
    }

    @l_2
    public static a_2<UnitySubTypeCategory> getEntries() {
        return ENTRIES;
    }

    @l_2
    public final String getValue() {
        return value;
    }
}
