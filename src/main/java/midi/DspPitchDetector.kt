package midi

import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Finds the sung pitch of each frame of PCM (the frames MidiTrackGenerator turns into notes): the
 * frame's mono RMS energy and, when it is loud enough, its fundamental by the YIN difference
 * function within the config's voice range.
 */
class DspPitchDetector(private val config: MidiScoringConfig) {

    companion object {
        const val FRAME_SIZE = 2048
        const val HOP_SIZE = 512
        private const val YIN_THRESHOLD = 0.15
    }

    fun detectPitchDsp(samples: ShortArray, sampleRate: Int, channels: Int): List<VocalFeatureFrame> {
        val channelCount = channels.coerceAtLeast(1)
        val mono = DoubleArray(samples.size / channelCount) { i ->
            var sum = 0.0
            for (c in 0 until channelCount) sum += samples[i * channelCount + c]
            sum / channelCount / Short.MAX_VALUE
        }
        val frames = mutableListOf<VocalFeatureFrame>()
        var start = 0
        while (start + FRAME_SIZE <= mono.size) {
            var energy = 0.0
            for (i in start until start + FRAME_SIZE) energy += mono[i] * mono[i]
            energy = sqrt(energy / FRAME_SIZE)
            val pitch = if (energy >= config.minVoiceEnergyThreshold) yin(mono, start, sampleRate) else 0.0
            val voiced = pitch > 0.0
            val midi = if (voiced) (69 + 12 * ln(pitch / 440.0) / ln(2.0)) else 0.0
            val note = midi.roundToInt()
            frames += VocalFeatureFrame(
                frames.size, start.toDouble() / sampleRate, pitch, if (voiced) note else 0,
                if (voiced) PitchConverter.INSTANCE.midiToNoteName(note) else "", if (voiced) (midi - note) * 100 else 0.0,
                energy, voiced
            )
            start += HOP_SIZE
        }
        return frames
    }

    /** The frame's fundamental in Hz, or 0 when no period within the voice range is clear enough. */
    private fun yin(mono: DoubleArray, start: Int, sampleRate: Int): Double {
        val minFreq = if (config.voiceFreqMin > 0) config.voiceFreqMin else 80.0
        val maxFreq = if (config.voiceFreqMax > minFreq) config.voiceFreqMax else 1000.0
        val maxLag = minOf(FRAME_SIZE / 2, (sampleRate / minFreq).toInt())
        val minLag = maxOf(2, (sampleRate / maxFreq).toInt())
        val difference = DoubleArray(maxLag + 1)
        for (lag in 1..maxLag) {
            var sum = 0.0
            for (i in 0 until FRAME_SIZE / 2) {
                val delta = mono[start + i] - mono[start + i + lag]
                sum += delta * delta
            }
            difference[lag] = sum
        }
        var running = 0.0
        for (lag in 1..maxLag) {
            running += difference[lag]
            val normalized = if (running == 0.0) 1.0 else difference[lag] * lag / running
            if (lag >= minLag && normalized < YIN_THRESHOLD) {
                var best = lag
                while (best + 1 <= maxLag && difference[best + 1] < difference[best]) best++
                return sampleRate.toDouble() / best
            }
        }
        return 0.0
    }
}

/** A copy of the config with the accompaniment and MIDI-reference switches set as given. */
fun MidiScoringConfig.copy(
    hasAccompaniment: Boolean = this.hasAccompaniment,
    hasMidiReference: Boolean = this.hasMidiReference
): MidiScoringConfig = copy(
    pitchWeight, rhythmWeight, energyWeight, intonationWeight, lyricWeight, coverageWeight, pitchToleranceSemitones,
    rhythmToleranceMs, energyToleranceRatio, segmentDurationSec, minVoiceEnergyThreshold, voiceFreqMin, voiceFreqMax,
    midiNoteQuantizeThreshold, dtwWindowRatio, hasAccompaniment, lyricTimingToleranceSec, hasMidiReference
)
