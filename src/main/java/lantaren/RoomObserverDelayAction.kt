package lantaren

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

internal suspend fun LantaRenFragment.roomObserverDelayAction() {
    // Cancelling the coroutine during this 200 ms pause skips the scroll.
    delay(200L)
    scrollController.scrollToBottom()
}

/** The delayed scroll as a block for launch. */
internal fun RoomObserverDelayAction(frag: LantaRenFragment): suspend CoroutineScope.() -> Unit = { frag.roomObserverDelayAction() }
