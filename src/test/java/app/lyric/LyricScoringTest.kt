/*
 * Feeds synthetic audio through Mp3Decoder and KtvScoringSystem. toneFile registers a PCM tone
 * with ShadowMediaExtractor under a one-byte file's path, so the decoder sees one audio track of
 * known length and samples. The tests check the decoded sample count and duration, and that
 * scoring a recording against itself gives 100 on every score.
 */
package app.lyric

import android.media.MediaFormat
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** The lyric scoring chain: a song decoded to PCM and a recording scored against it and its lyrics. */
@RunWith(RobolectricTestRunner::class)
class LyricScoringTest {

    /** A file whose one audio track is [seconds] of a mono 440 Hz tone at half scale (the decoder passes PCM through). */
    private fun toneFile(name: String, seconds: Double): Pair<File, ByteArray> {
        // The file's bytes are never read as audio; the file only has to exist at the path the
        // extractor's data source is keyed by.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(1)) }
        val samples = (seconds * 44100).toInt()
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Samples are 16-bit, two bytes each. For example, 8 s at 44100 Hz is 352800 samples or
        // 705600 bytes, which is why the decoded length is compared with pcm.size / 2.
        for (i in 0 until samples) pcm.putShort((16384 * sin(2 * PI * 440 * i / 44100)).toInt().toShort())
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 44100, 1)
        format.setLong(MediaFormat.KEY_DURATION, (seconds * 1_000_000).toLong())
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), format, pcm.array())
        return file to pcm.array()
    }

    @Test
    fun aSongOfAFewThousandDecoderFramesIsDecodedToItsEnd() {
        val (song, pcm) = toneFile("long-song.mp3", 8.0)
        val decoded = Mp3Decoder().decode(song)!!
        assertEquals(pcm.size / 2, decoded.pcmData.size)
        assertEquals(8000L, decoded.durationMs)
    }

    @Test
    fun aRecordingRightOnEveryCountScoresAFullHundred() {
        val (song, _) = toneFile("tone-song.mp3", 2.0)
        val lyrics = File(RuntimeEnvironment.getApplication().cacheDir, "tone-song.lrc").apply { writeText("[00:00.00]啦啦啦\n") }
        // The song serves as its own recording, so pitch, timing, energy and coverage all match.
        val score = runBlocking { KtvScoringSystem().score(song, song, lyrics) }!!
        assertEquals(100, score.pitchScore)
        assertEquals(100, score.lyricTimingScore)
        assertEquals(100, score.energyScore)
        assertEquals(100, score.coverageScore)
        assertEquals(100, score.overallScore)
    }
}
