/*
 * Collects float PCM audio in memory, either pushed in by a caller or captured by an
 * AudioRecorder, then scores it on a background thread and reports the result on the main thread.
 * A session starts with startExternalSession or beginRecording, and samples pass through
 * appendSamples into a lock-guarded chunk list. finishAndScore stops capture and hands the drained
 * buffer to SingScoringSession.score. The active flag gates appends, scoringInProgress blocks a
 * new session while a score is pending, and sessionId lets stopSession or a later finish discard
 * an older result.
 */
package app.scoring2

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.calnozo.singscoring.SingScoringSession
import com.calnozo.singscoring.AudioRecorder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class SingScoringRecorder {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var recorder: AudioRecorder? = null

    /**
     * Guarded by its own monitor, because appends can come from the recorder's callback while
     * runScoring drains on another thread.
     */
    private val chunks = mutableListOf<FloatArray>()
    private var bufferedSamples: Int = 0

    /**
     * Bumped by stopSession and finishAndScore, so a score delivered for an older value is
     * dropped.
     */
    private var sessionId: Int = 0
    private var startTimeMillis: Long = 0L
    private var chunkCount = 0
    private var sampleRate = 44100

    @Volatile
    private var active: Boolean = false

    @Volatile
    private var scoringInProgress: Boolean = false


    /**
     * Start capturing arbitrary float PCM frames without owning the microphone.
     */
    fun startExternalSession(initialSampleRate: Int = 44100): Boolean {
        // Calling it again while active keeps the existing buffer and sample rate.
        if (active) return true
        if (scoringInProgress) {
            Log.w(TAG, "Cannot start session while scoring is in progress")
            return false
        }

        synchronized(chunks) {
            chunks.clear()
            bufferedSamples = 0
        }
        chunkCount = 0
        sampleRate = initialSampleRate
        startTimeMillis = System.currentTimeMillis()
        recorder = null
        active = true
        Log.i(TAG, "External PCM session started, sampleRate=$sampleRate")
        return true
    }

    /**
     * Append float PCM samples to the current capture buffer.
     * Caller must ensure startExternalSession() / startRecording() was invoked.
     */
    fun appendSamples(samples: FloatArray, count: Int) {
        // Samples arriving after finishAndScore or stopSession clear active are ignored.
        if (!active || count <= 0) return
        var peak = 0f
        var hasNonZero = false
        for (i in 0 until count) {
            val a = abs(samples[i])
            if (a > peak) peak = a
            if (a > 0.00001f) hasNonZero = true
        }
        chunkCount++
        if (chunkCount % 50 == 0) {
            Log.i(TAG, "Real-time Peak: $peak (HasSignal: $hasNonZero, chunks=$chunkCount)")
        }

        // Copies the samples because the caller may reuse its array after this returns.
        val copy = samples.copyOf(count)
        synchronized(chunks) {
            // The cap is checked before adding, so the buffer can exceed MAX_BUFFERED_SAMPLES by
            // one chunk, and later chunks are then dropped.
            if (bufferedSamples >= MAX_BUFFERED_SAMPLES) return
            chunks += copy
            bufferedSamples += count
        }
    }

    fun feedBytes(bb: ByteBuffer, size: Int) {
        // Handle 16-bit little-endian PCM data
        if (!active || size <= 0) return
        
        // Use the provided ByteBuffer directly
        val savedOrder = bb.order()
        // The order must be set before asShortBuffer, since the view takes the buffer's byte order
        // when it is created.
        bb.order(ByteOrder.LITTLE_ENDIAN)
        val savedPos = bb.position()
        try {
            val sb = bb.asShortBuffer()
            // size is counted in 16-bit samples: with 1024 bytes remaining and size 1024, only 512
            // samples are read.
            val count = min(size, sb.remaining())
            if (count <= 0) return
            val samples = FloatArray(count)
            for (i in 0 until count) {
                // Absolute get leaves the position unchanged, and dividing by 32768 maps 16384 to
                // 0.5 and -32768 to -1.0.
                samples[i] = sb.get(i) / 32768f
            }
            appendSamples(samples, count)
        } finally {
            // Restores the caller's position and byte order even if conversion throws.
            bb.position(savedPos)
            bb.order(savedOrder)
        }
    }

    private fun forwardSamples(samples: FloatArray, count: Int) {
        appendSamples(samples, count)
    }

    @SuppressLint("MissingPermission")
    fun startRecording() {
        beginRecording()
    }

    @SuppressLint("MissingPermission")
    fun beginRecording(): Boolean {
        if (active) {
            return true
        }

        if (scoringInProgress) {
            Log.w(TAG, "Cannot start recording while scoring is in progress")
            return false
        }

        synchronized(chunks) {
            chunks.clear()
            bufferedSamples = 0
        }
        chunkCount = 0
        startTimeMillis = System.currentTimeMillis()
        try {
            // The recorder's callback feeds appendSamples through forwardSamples.
            val newRecorder = AudioRecorder(sampleRate) { samples, count -> forwardSamples(samples, count.toInt()) }
            recorder = newRecorder
            // active is set before start so samples delivered during start are kept.
            active = true
            newRecorder.start()
            // Reads the rate back after start, because the recorder may not use the rate it was
            // asked for.
            sampleRate = newRecorder.sampleRate()
            Log.i(TAG, "Recording started, sampleRate=$sampleRate")
            return true
        } catch (t: Throwable) {
            Log.e(TAG, "startRecording failed", t)
            active = false
            recorder?.release()
            recorder = null
            synchronized(chunks) {
                chunks.clear()
                bufferedSamples = 0
            }
            return false
        }
    }

    /**
     * Also clears scoringInProgress and bumps sessionId, so a score still running elsewhere is
     * discarded when it arrives.
     */
    fun stopSession() {
        active = false
        scoringInProgress = false
        sessionId++
        recorder?.release()
        recorder = null
        synchronized(chunks) {
            chunks.clear()
            bufferedSamples = 0
        }
    }

    /**
     * Clearing active first stops further appends before the buffer is drained.
     */
    fun finishAndScore(zipPath: String, onScoreResult: (Int) -> Unit) {
        if (!active) return

        active = false
        if (scoringInProgress) {
            return
        }
        scoringInProgress = true

        recorder?.release()
        recorder = null

        // The incremented id is captured, so deliverScore can detect a later stopSession or
        // session.
        val capturedSessionId = ++sessionId

        thread(
            isDaemon = true,
            name = "SingScoring-Score-Thread"
        ) { runScoring(zipPath, capturedSessionId, onScoreResult) }
    }

    private fun runScoring(zipPath: String, capturedSessionId: Int, onScoreResult: (Int) -> Unit) {
        try {
            // Joins the chunks into one array under the lock and empties the buffer in the same
            // step.
            val combined = synchronized(chunks) {
                val out = FloatArray(bufferedSamples)
                var pos = 0
                for (chunk in chunks) {
                    chunk.copyInto(out, pos)
                    pos += chunk.size
                }
                chunks.clear()
                bufferedSamples = 0
                out
            }
            val sampleCount = combined.size

            if (sampleCount != 0) {
                var maxSample = 0f
                var sumSq = 0.0
                for (i in 0 until sampleCount) {
                    val value = combined[i]
                    val abs = if (value < 0f) -value else value
                    if (abs > maxSample) {
                        maxSample = abs
                    }
                    sumSq += value.toDouble() * value.toDouble()
                }
                val rms = sqrt(sumSq / sampleCount.toDouble())
                // For example, 88200 samples at 44100 Hz give 2000 ms.
                val durationMs = if (sampleRate > 0) sampleCount * 1_000L / sampleRate else 0L
                Log.i(TAG, "pcm samples=$sampleCount rate=$sampleRate durMs=$durationMs peak=$maxSample rms=${String.format("%.4f", rms)}")
                if (maxSample < 0.001f) {
                    Log.e(TAG, "CRITICAL: Audio signal is extremely weak!")
                }
            }

            // -1 stays as the result when the buffer is empty or scoring throws.
            var score = -1
            try {
                if (sampleCount == 0) {
                    Log.e(TAG, "PCM data is empty, skipping score")
                } else {
                    score = SingScoringSession.score(zipPath, combined, sampleRate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Posted to the main looper, so the callback and the sessionId comparison run on the
            // main thread.
            mainHandler.post { deliverScore(capturedSessionId, score, onScoreResult) }
        } catch (e: Exception) {
            e.printStackTrace()
            scoringInProgress = false
            mainHandler.post { deliverFailure(onScoreResult) }
        }
    }

    private fun deliverScore(capturedSessionId: Int, rawScore: Int, onScoreResult: (Int) -> Unit) {
        // Cleared before the session check, so a stale result still unblocks new sessions.
        scoringInProgress = false
        if (capturedSessionId != sessionId) {
            return
        }

        val finalScore = if (rawScore < 0) -1 else remapScore(rawScore)
        Log.i(TAG, "Final Score (Raw: $rawScore, Remapped: $finalScore)")
        onScoreResult(finalScore)
    }

    /**
     * Worked values: 14 maps to 1, 15 to 1, 59 to 59, 60 to 60, 70 to 95, 71 to 96, and 100 or
     * above to 100.
     */
    private fun remapScore(raw: Int): Int {
        return if (raw < 15) 1 else when {
            raw < 60 -> 1 + ((raw - 15) * 58.0 / 44.0).roundToInt()
            raw <= 70 -> ((raw - 60) * 35.0 / 10.0).roundToInt() + 60
            else -> (((raw - 71) * 4.0 / 29.0).roundToInt() + 96).coerceAtMost(100)
        }
    }

    private fun deliverFailure(onScoreResult: (Int) -> Unit) {
        onScoreResult(-1)
    }

    companion object {
        private const val TAG = "SingScoringHelper"
        private const val MAX_BUFFERED_SAMPLES = 5_292_000
    }
}
