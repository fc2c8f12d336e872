/*
 * Tracks which timed lyric line matches the playback position and reports each change through a
 * callback. setLines swaps the list and resets the index in a coroutine on the scope. startSync
 * polls the position every 200 ms and moves the index while holding the same mutex, so the two
 * never interleave. startSync calls stopSync first, so only one loop runs.
 */
package player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LyricSynchronizer(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) {
    private var lines: List<LrcLine> = emptyList()
    /**
     * Position in lines of the highlighted line; both setLines and the sync loop change it only
     * while holding mutex.
     */
    private var index = 0
    private var syncJob: Job? = null

    private var callback: ((Int, LrcLine) -> Unit)? = null
    private val mutex = Mutex()

    fun setLines(newLines: List<LrcLine>) {
        scope.launch {
            mutex.withLock {
                lines = newLines
                index = 0
            }
        }
    }

    fun setCallback(cb: (Int, LrcLine) -> Unit) { callback = cb }

    /**
     * 启动同步（会定期查询当前播放位置并更新高亮）
     * getPositionMs: 返回当前播放毫秒进度
     */
    fun startSync(getPositionMs: () -> Int) {
        stopSync()
        syncJob = scope.launch {
            while (isActive) {
                val pos = getPositionMs()
                mutex.withLock {
                    // With no lines the block returns early, and the loop just waits for the next
                    // tick.
                    if (lines.isEmpty()) return@withLock
                    // 前进（优先）
                    while (index + 1 < lines.size && lines[index + 1].time <= pos) {
                        // Example: with times 0, 1000 and 2000, index 0 and position 2500, the
                        // callback fires for 1 and then for 2.
                        index++
                        callback?.invoke(index, lines[index])
                    }
                    // 后退
                    while (index > 0 && lines[index].time > pos) {
                        index--
                        callback?.invoke(index, lines[index])
                    }
                    // 边界
                    if (index == 0 && lines.isNotEmpty() && pos >= lines[0].time) {
                        // This fires again on every tick while the position stays within the first
                        // line.
                        callback?.invoke(0, lines[0])
                    }
                }
                delay(200) // 5Hz 更新频率即可
            }
        }
    }

    fun stopSync() {
        syncJob?.cancel()
        syncJob = null
    }
}
