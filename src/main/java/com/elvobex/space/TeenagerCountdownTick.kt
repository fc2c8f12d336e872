package com.elvobex.space

import kotlin.jvm.internal.Ref
import app.media.Logger
import app.media.MmkvManager

private suspend fun invokeWithCount(remaining: Ref.IntRef, count: Int) {
    // The new count is stored after every decrement, so the saved value always matches memory.
    remaining.element -= 1
    MmkvManager.putValue("app_teenager_available_time", remaining.element)
    Logger.println(message = "doTeenagerCountdown -----> onEach ${remaining.element}")
}
