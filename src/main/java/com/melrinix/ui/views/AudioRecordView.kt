/*
 * Touch events drive the private start, finish and cancel steps, and they share three pieces of
 * state. file is set only once the recorder has really started. startedAt marks the start for the
 * duration, and the label shows idle or recording text. isRecording reads the recorder's
 * stateFlow, so every check follows the recorder's own state rather than a copy. reset, also
 * reached through release, stops and deletes any recording in progress.
 */
package com.melrinix.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import java.io.File
import player.LocalAudioRecorder

/**
 * Hold-to-talk panel: pressing asks the host for the microphone permission (permissionRequester,
 * which runs its argument once granted) and records to a file in the cache through the app's
 * LocalAudioRecorder; releasing hands the file and its length to onRecordComplete, and sliding off
 * the panel cancels the recording.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply { text = IDLE_TEXT; gravity = Gravity.CENTER }
    /**
     * Receives a callback and decides when to run it. start happens only if the requester invokes
     * that callback. With no requester set, start runs at once on press.
     */
    private var permissionRequester: ((whenGranted: () -> Unit) -> Unit)? = null
    private var onRecordComplete: ((filePath: String, durationMs: Long) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private val recorder = LocalAudioRecorder()
    private var file: File? = null
    private var startedAt = 0L

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setPermissionRequester(requester: (whenGranted: () -> Unit) -> Unit) {
        permissionRequester = requester
    }

    fun setOnRecordCompleteListener(listener: (filePath: String, durationMs: Long) -> Unit) {
        onRecordComplete = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    val isRecording: Boolean get() = recorder.stateFlow.value == LocalAudioRecorder.RecorderState.Recording

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val requester = permissionRequester
                // start may run later, whenever the host grants permission, rather than inside
                // this touch event.
                if (requester != null) requester { start() } else start()
            }
            MotionEvent.ACTION_UP ->
                if (event.x in 0f..width.toFloat() && event.y in 0f..height.toFloat()) finish() else cancel()
            MotionEvent.ACTION_CANCEL -> cancel()
        }
        // Consuming every event, including ACTION_DOWN, keeps the MOVE, UP and CANCEL events of
        // the gesture coming to this view.
        return true
    }

    private fun start() {
        // A second press while recording does not start a new file.
        if (isRecording) return
        val output = File(context.cacheDir, "record_${System.currentTimeMillis()}.m4a")
        recorder.start(output)
        // If the recorder did not reach the Recording state, file stays null, so a later release
        // does nothing.
        if (!isRecording) return
        file = output
        startedAt = SystemClock.elapsedRealtime()
        label.text = RECORDING_TEXT
    }

    private fun finish() {
        val output = file ?: return
        // Cleared before the callback, so a repeated finish returns early instead of reporting the
        // same file twice.
        file = null
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the length. For
        // example, starting at 10 000 and releasing at 12 500 gives 2 500 ms.
        val duration = SystemClock.elapsedRealtime() - startedAt
        stopRecorder()
        onRecordComplete?.invoke(output.absolutePath, duration)
    }

    private fun cancel() {
        // Does nothing unless the recorder is recording, so onCancel fires only when a recording
        // is actually dropped.
        if (!isRecording) return
        stopRecorder()
        file?.delete()
        file = null
        onCancel?.invoke()
    }

    private fun stopRecorder() {
        recorder.stop()
        label.text = IDLE_TEXT
    }

    /** Back to idle, dropping a recording in progress. */
    fun reset() {
        if (isRecording) {
            stopRecorder()
            file?.delete()
        }
        // Cleared even when not recording, so a later finish cannot deliver a stale file.
        file = null
    }

    fun release() = reset()

    private companion object {
        const val IDLE_TEXT = "按住说话"
        const val RECORDING_TEXT = "松开发送，上滑取消"
    }
}
