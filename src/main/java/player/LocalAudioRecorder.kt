/*
 * Records microphone audio to an AAC-in-MPEG-4 file with MediaRecorder and reports progress
 * through a Listener callback and a StateFlow. start builds a new recorder, pause and resume
 * toggle it, and stop finalizes the file. releaseRecorder tears everything down and is called
 * first by start and by destroy. While recording, a coroutine on the main thread polls the peak
 * amplitude. Each control method sets a state and then calls the matching listener method.
 */
package player

import android.media.MediaRecorder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocalAudioRecorder {

    interface Listener {
        fun onAmplitude(amplitude: Int) // MediaRecorder.getMaxAmplitude()
        fun onStarted()
        fun onStopped(file: File)
        fun onError(message: String)
    }

    sealed class RecorderState {
        object Idle : RecorderState()
        object Recording : RecorderState()
        object Paused : RecorderState()
        data class Error(val msg: String) : RecorderState()
    }

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    /**
     * Polling runs on the main thread. Once destroy cancels this scope, later launches in it will
     * not run.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private var pollJob: Job? = null
    private val _state = MutableStateFlow<RecorderState>(RecorderState.Idle)
    val stateFlow: StateFlow<RecorderState> = _state

    var listener: Listener? = null

    fun start(file: File) {
        try {
            // releaseRecorder clears outputFile and sets the state to Idle, so outputFile must be
            // assigned after this call.
            releaseRecorder()            // hard reset first (safe to call repeatedly)
            outputFile = file

            // Ensure file does not exist
            if (file.exists()) file.delete()
            file.parentFile?.mkdirs()

            val rec = MediaRecorder()
            recorder = rec
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. Calling them out of order throws.
            rec.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            _state.value = RecorderState.Recording
            listener?.onStarted()
            startAmplitudePolling()
        } catch (e: Exception) {
            // ensure we never leave an in-use recorder
            releaseRecorder()
            _state.value = RecorderState.Error(e.message ?: "start failed")
            listener?.onError(e.message ?: "start failed")
        }
    }

    fun pause() {
        try {
            recorder?.pause()
            _state.value = RecorderState.Paused
            cancelPolling()
        } catch (e: Exception) {
            _state.value = RecorderState.Error(e.message ?: "pause failed")
            listener?.onError(e.message ?: "pause failed")
        }
    }

    fun resume() {
        try {
            recorder?.resume()
            _state.value = RecorderState.Recording
            startAmplitudePolling()
        } catch (e: Exception) {
            _state.value = RecorderState.Error(e.message ?: "resume failed")
            listener?.onError(e.message ?: "resume failed")
        }
    }

    fun stop() {
        try {
            cancelPolling()
            val rec = recorder
            if (rec != null) {
                // Each step has its own try, so reset and release still run if stop throws. For
                // example, stop can throw when too little audio was captured.
                try { rec.stop() } catch (_: Exception) { /* already stopped */ }
                try { rec.reset() } catch (_: Exception) { /* ignore */ }
                try { rec.release() } catch (_: Exception) { /* ignore */ }
            }
            // The file is read before outputFile is cleared, so the listener still receives its
            // path. If no recording was started, onStopped is not called.
            val f = outputFile
            outputFile = null
            recorder = null
            _state.value = RecorderState.Idle
            if (f != null) listener?.onStopped(f)
        } catch (e: Exception) {
            _state.value = RecorderState.Error(e.message ?: "stop failed")
            listener?.onError(e.message ?: "stop failed")
        }
    }

    fun destroy() {
        releaseRecorder()
        // Neither the listener nor the state collectors hear of destroy except through
        // releaseRecorder's Idle state.
        scope.cancel()
    }

    fun startAmplitudePolling() {
        // Cancelling first keeps at most one polling job alive. Resume calls this method again,
        // and repeated calls must not stack jobs.
        cancelPolling()
        val rec = recorder ?: return
        pollJob = scope.launch {
            while (isActive) {
                // A failed read reports 0. The 120 ms delay gives about 8 readings per second.
                val amp = try { rec.maxAmplitude } catch (_: Exception) { 0 }
                try { listener?.onAmplitude(amp) } catch (_: Exception) { /* ignore */ }
                delay(120) // poll ~8Hz
            }
        }
    }

    fun cancelPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /** Release any prior recorder instance safely (idempotent) */
    fun releaseRecorder() {
        try {
            cancelPolling()
            recorder?.apply {
                try { stop() } catch (_: Exception) {}
                try { reset() } catch (_: Exception) {}
                // release has no inner try. If it throws, the outer catch absorbs it, and the
                // fields below are still cleared.
                release()
            }
        } catch (_: Exception) {
        }
        recorder = null
        outputFile = null
        // The state becomes Idle even when teardown threw.
        _state.value = RecorderState.Idle
    }
}
