/*
 * Wraps one Android MediaPlayer so a caller can play audio from a local path, a file URI or an
 * http(s) URL, and reports each change both through a StateFlow and through an optional callback.
 * play and playFile turn the input into a Uri and pass it to prepareSource. prepareSource drops
 * any previous player, configures a fresh one and prepares it asynchronously. Its listeners then
 * drive the Prepared, Completed and Error states, while a coroutine polls the position every 500
 * ms during playback. Failures become Error states instead of thrown exceptions, and release is
 * the last call, since it cancels the coroutine scope.
 */
package player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

/**
 * LocalOrRemoteAudioPlayer.kt
 *
 * 功能总览：
 * - 兼容本地 file:// / 绝对路径 / 远程 http(s) URL
 * - 状态机（StateFlow 用于状态广播）
 * - 协程进度循环（每 500ms 回调进度）
 * - 异常安全、可观察（callbacks + StateFlow）
 * - 释放资源
 *
 * 注意：
 * - MediaPlayer 的 setDataSource(context, uri) 对 file:// 与远程 URL 都有效
 */
class LocalOrRemoteAudioPlayer(private val context: Context) {

    // --- 内部状态 ---
    private var player: MediaPlayer? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope; Main.immediate runs
     * the polling loop on the main thread without an extra dispatch when already there.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    /**
     * Holds at most one polling loop, because startProgressEmitter cancels the previous job before
     * assigning a new one.
     */
    private var progressJob: Job? = null

    // 播放状态
    sealed class PlayerState {
        object Stopped : PlayerState()
        object Preparing : PlayerState()
        data class Prepared(val durationMs: Int) : PlayerState()
        data class Playing(val positionMs: Int, val durationMs: Int) : PlayerState()
        data class Paused(val positionMs: Int, val durationMs: Int) : PlayerState()
        data class Error(val msg: String) : PlayerState()
        object Completed : PlayerState()
    }

    /**
     * StateFlow ignores a value equal to the current one, so two identical Playing(pos, dur)
     * ticks, compared by data class equality, emit only once.
     */
    private val mutableState = MutableStateFlow<PlayerState>(PlayerState.Stopped)
    val state: StateFlow<PlayerState> = mutableState // 会回送最近的PlayerState.

    // 外部回调（简单监听）
    interface PlayerCallback {
        fun onDurationChanged(durationMs: Int)
        fun onProgress(positionMs: Int)
        fun onPlayingChanged(isPlaying: Boolean)
        fun onError(msg: String)
        fun onCompletion()
    }

    /**
     * Only setCallback can change it; callbacks fire alongside the state updates, not instead of
     * them.
     */
    var listener: LocalOrRemoteAudioPlayer.PlayerCallback? = null
        private set

    // API 对外：开始播放（支持本地文件路径、file:// URI、远程 URL）
    // - autoPlay 控制是否立即播放
    fun play(urlOrPath: String, autoPlay: Boolean = true) {
        try {
            val path = urlOrPath.trim()
            // Only input lacking all four prefixes gets the existence check: an existing
            // "music/a.mp3" becomes a file URI via playFile, while a missing one, or
            // "/sdcard/a.mp3", goes to Uri.parse unchanged.
            if (!path.startsWith("http://") && !path.startsWith("https://") &&
                !path.startsWith("/") && !path.startsWith("file:")
            ) {
                // 无协议前缀的路径：若本地文件存在则按文件播放
                val f = File(path)
                if (f.exists()) {
                    playFile(f, autoPlay)
                    return
                }
            }
            // 其余情况按 Uri 解析
            val uri = Uri.parse(path)
            prepareSource(uri, autoPlay)
        } catch (e: Exception) {
            val msg = e.message ?: "play failed"
            mutableState.value = PlayerState.Error(msg)
            listener?.onError(msg)
        }
    }

    /**
     * 播放本地文件
     * - 若文件存在则构造 file:// URI 并准备 MediaPlayer
     */
    fun playFile(file: File, autoPlay: Boolean = true) {
        // A missing file is rejected before releasePlayer runs, so any current player keeps going.
        if (!file.exists()) {
            val msg = "file not found: ${file.absolutePath}"
            mutableState.value = PlayerState.Error(msg)
            listener?.onError(msg)
            return
        }
        val uri = Uri.fromFile(file)
        prepareSource(uri, autoPlay)
    }

    /**
     * prepareSource(uri, autoPlay)
     * - 构建 MediaPlayer 并异步准备
     * - 绑定 Prepared / Completed / Error 监听
     */
    fun prepareSource(uri: Uri, autoPlay: Boolean) {
        // 先释放旧播放器
        releasePlayer()
        // The new player is stored before configuration so that the catch block's releasePlayer
        // can free it if setDataSource throws.
        val mp = MediaPlayer()
        player = mp
        try {
            // 设置音频属性
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // 设置数据源（context 支持 content:// / file:// / http）
            player?.setDataSource(context, uri)
            // Preparing is set only after setDataSource succeeded.
            mutableState.value = PlayerState.Preparing
            listener?.onPlayingChanged(false)
            player?.setOnPreparedListener { mp1 ->
                val dur = mp1.duration.coerceAtLeast(0)
                mutableState.value = PlayerState.Prepared(dur)
                listener?.onDurationChanged(dur)
                // With autoPlay false the state stays Prepared until resume starts the player.
                if (autoPlay) {
                    mp1.start()
                    listener?.onPlayingChanged(true)
                    startProgressEmitter()
                }
            };
            player?.setOnCompletionListener { mp1 ->
                cancelProgressEmitter()
                mutableState.value = PlayerState.Completed
                listener?.onCompletion()
                listener?.onPlayingChanged(false)
            }
            // Returning true keeps MediaPlayer from also invoking the completion listener after an
            // error.
            player?.setOnErrorListener { mp1, what, extra ->
                val msg = "MediaPlayer error what=$what extra=$extra"
                mutableState.value = PlayerState.Error(msg)
                listener?.onError(msg)
                cancelProgressEmitter()
                // 返回 true 表示错误被处理
                true
            }
            // 准备（异步）
            player?.prepareAsync()
        } catch (e: Exception) {
            val msg = e.message ?: "prepare failed"
            mutableState.value = PlayerState.Error(msg)
            listener?.onError(msg)
            releasePlayer()
        }
    }

    /* --- Playback control --- */

    fun pause() {
        try {
            player?.let {
                if (it.isPlaying) {
                    it.pause()
                    cancelProgressEmitter()
                    // Position and duration are read after pausing, so Paused records where
                    // playback stopped.
                    mutableState.value = PlayerState.Paused(it.currentPosition, it.duration)
                    listener?.onPlayingChanged(false)
                }
            }
        } catch (_: Exception) {}
    }

    fun resume() {
        try {
            player?.let {
                // Any non-playing player is started, which covers a player prepared with autoPlay
                // false as well as a paused one.
                if (!it.isPlaying) {
                    it.start()
                    startProgressEmitter()
                    mutableState.value = PlayerState.Playing(it.currentPosition, it.duration)
                    listener?.onPlayingChanged(true)
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * startProgressEmitter()
     * - 启动定时协程用于向 listener 与 StateFlow 广播当前 position
     * - 500ms 间隔
     */
    fun startProgressEmitter() {
        cancelProgressEmitter()
        // Captures the current player once; with no player, no loop starts.
        val mp = player ?: return
        progressJob = scope.launch {
            // Each tick reports the position and publishes Playing; exceptions are swallowed and
            // the delay sits outside the try, so the loop keeps its 500 ms pace until cancelled,
            // giving about six ticks for a three-second track.
            while (isActive) {
                try {
                    val pos = mp.currentPosition
                    listener?.onProgress(pos)
                    mutableState.value = PlayerState.Playing(pos, mp.duration)
                } catch (_: Exception) {}
                    delay(500L)
            }
        }
    }

    fun seekTo(posMs: Int) {
        try {
            // State is not updated here; the next progress tick publishes the new position.
            player?.seekTo(posMs)
        } catch (_: Exception) {}
    }

    /**
     * Whatever the prior state, stop ends with no player and the Stopped state.
     */
    fun stop() {
        try {
            player?.let {
                if (it.isPlaying) it.stop()
            }
        } catch (_: Exception) {}
        cancelProgressEmitter()
        releasePlayer()
        mutableState.value = PlayerState.Stopped
        listener?.onPlayingChanged(false)
    }

    /**
     * Without a player these report false or 0.
     */
    fun isPlaying(): Boolean = player?.isPlaying ?: false

    fun duration(): Int = player?.duration ?: 0

    fun currentPosition(): Int = player?.currentPosition ?: 0

    /* --- Resource management --- */

    /**
     * release()
     * - 完整清理资源（停止播放、释放 MediaPlayer、取消协程作用域）
     */
    fun release() {
        // After scope.cancel, a later startProgressEmitter launches a job that is cancelled at
        // once, so no more progress ticks arrive.
        stop()
        scope.cancel()
        // StateFlow 不需要显式关闭（会被 GC）
    }

    /**
     * Exceptions from reset or release are ignored, and player is set to null in every case.
     */
    fun releasePlayer() {
        try {
            player?.reset()
            player?.release()
        } catch (_: Exception) {}
        player = null
    }

    // 回调注册
    fun setCallback(cb: LocalOrRemoteAudioPlayer.PlayerCallback?) {
        this.listener = cb
    }

    fun cancelProgressEmitter() {
        // Cancellation is cooperative, so the loop ends at its next delay or isActive check.
        progressJob?.cancel()
        progressJob = null
    }
}
