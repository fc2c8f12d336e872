/*
 * Returns a cold flow that emits 1 through count, each after 800 ms; count 3 ends near 2.4 s, and
 * count 0 emits nothing.
 */
package com.elvobex.space

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** 倒计时 */
internal fun MainActivity.CodeCountdownFlow(count: Int): Flow<Int> = flow {
    for (i in 1..count) {
        delay(800)
        emit(i)
    }
}
