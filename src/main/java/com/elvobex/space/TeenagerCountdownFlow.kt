package com.elvobex.space

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the number of elapsed minutes, one per minute, up to total
private suspend fun FlowCollector<Int>.teenagerCountdown(total: Int) {
    // A total of zero or less emits nothing. The first value arrives after one minute.
    for (i in 1..total) {
        delay(60000)
        emit(i)
    }
}
