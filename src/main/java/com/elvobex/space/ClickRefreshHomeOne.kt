/*
 * Emits an empty string on key_refresh_home; the payload carries nothing, only the event.
 */
package com.elvobex.space

import com.melrinix.command.utils.Bus

//发送消息
internal suspend fun MainActivity.ClickRefreshHomeOne() {
    Bus.with<String>("key_refresh_home").suspendEmit("")
}
