/*
 * Ten room setting categories in declaration order, which is also the order of values() and of the
 * EnumEntries list; that list is built once at class load and getEntries returns the same instance
 * on each call.
 */
package com.melrinix.voicecall.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 语音房间设置项分类
 */
public enum LantaRenSettingsCategory {
    ROOM_NAME,      // 房间名
    ROOM_INTRO,     // 房间简介
    SHOW_ROOM,      // 展示房间
    ROOM_ADDRESS,   // 房间地址
    ROOM_ANNOUNCEMENT, // 房间公告
    ROOM_TEMPLATE,     // 房间模板
    JOIN_ROOM,      // 加入房间
    APPLY_MIC,      // 申请上麦
    GAME_PLAY,      // 游戏玩法
    SOUND_CARD;     // 音卡

    private static final EnumEntries<LantaRenSettingsCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LantaRenSettingsCategory> getEntries() {
        return ENTRIES;
    }
}
