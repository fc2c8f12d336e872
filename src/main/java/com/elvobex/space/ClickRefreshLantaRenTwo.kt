/*
 * Emits an empty string on key_refresh_voice_room_list; only the event itself matters.
 */
package com.elvobex.space

import com.melrinix.command.utils.Bus

//发送消息
internal suspend fun MainActivity.ClickRefreshLantaRenTwo() {
    Bus.with<String>("key_refresh_voice_room_list").suspendEmit("")
}
