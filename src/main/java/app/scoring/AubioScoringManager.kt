/*
 * Scores a recorded performance against an original recording by decoding both audio files,
 * passing their 16-bit samples to a native bridge for feature extraction and comparison, and
 * converting the native result into a MidiScoringResult. Native objects are held as Long handles,
 * and 0 signals failure at every step. The scoring path runs in order: create config, parse
 * optional lyrics, decode and extract the original, decode and extract the recording, score the
 * two tracks, read the score getters and segment JSON, then free the handles. parseResult turns
 * the segment JSON and scores into segments plus a summary. extractAndExportToJson is a shorter
 * path that extracts one track and returns its JSON; both public suspend methods run on
 * Dispatchers.IO.
 */
package app.scoring

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.melrinix.agora.aubio.AubioScoringBridge
import app.lyric.Mp3Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import midi.MidiScoringConfig
import midi.MidiScoringResult
import midi.MidiSegmentScore
import midi.ScoringSummary
import java.io.File

/**
 * The constructor config is read here only through hasAccompanimentFlag, which is copied into each
 * native config handle when scoring.
 */
class AubioScoringManager(
    private val config: MidiScoringConfig = MidiScoringConfig()
) {
    /**
     * One bridge is shared by both methods, but each call creates and frees its own config handle,
     * so these methods keep no native handle between calls.
     */
    private val bridge = AubioScoringBridge()
    private val decoder = Mp3Decoder()
    /**
     * Pretty printing applies only to toJson; the native JSON strings are returned or parsed as
     * they come.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    companion object {
        const val TAG = "AubioScoringManager"
    }

    /**
     * Serializes the Kotlin result object, not the raw JSON produced by the native scorer.
     */
    fun toJson(result: MidiScoringResult): String = gson.toJson(result)

    /**
     * 从音频文件提取特征轨迹并导出为 JSON
     *
     * @param audioFile 输入音频文件
     * @return JSON 格式的特征轨迹数据，失败返回 null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun extractAndExportToJson(audioFile: File): String? = withContext(Dispatchers.IO) {
        // A 0 handle means creation failed; returning before the try keeps the finally block from
        // freeing a handle that was never created.
        val configPtr = bridge.nativeCreateDefaultConfig()
        if (configPtr == 0L) return@withContext null

        // The finally block frees the config on every exit after creation, including the null
        // returns inside the try.
        try {
            // 解码音频文件
            val audio = decoder.decode(audioFile) ?: return@withContext null

            // 提取特征轨迹
            val trackPtr = bridge.nativeExtractTrackS16(
                audio.samples,
                audio.sampleRateHz,
                audio.channelCount,
                configPtr
            )

            // A failed extraction returns null; the config is still freed by the finally block.
            if (trackPtr == 0L) return@withContext null

            // 将结果转为 JSON
            val json = bridge.nativeTrackToJson(trackPtr)

            // 释放资源
            bridge.nativeFreeTrack(trackPtr)

            // The JSON string is fetched before the track is freed, so the track handle is
            // released before returning.
            return@withContext json
        } finally {
            bridge.nativeFreeConfig(configPtr)
        }
    }

    /**
     * 解析C返回的JSON结果为Kotlin对象
     */
    private fun parseResult(
        json: String,
        overallScore: Int,
        pitchScore: Int,
        rhythmScore: Int,
        energyScore: Int,
        intonationScore: Int,
        lyricScore: Int,
        coverageScore: Int,
        originalName: String,
        recordedName: String,
        originalDurationMs: Long,
        recordedDurationMs: Long
    ): MidiScoringResult {
        // 解析JSON中的分段信息
        val segments = mutableListOf<MidiSegmentScore>()
        // A parse error is caught and logged rather than thrown: segments added before the error
        // are kept, later ones are dropped, and the overall scores are still returned.
        try {
            val jsonObj = JsonParser.parseString(json).asJsonObject
            // A missing "segments" key yields null, so the segment list stays empty.
            val segmentsArray = jsonObj.get("segments")?.asJsonArray
            segmentsArray?.forEach { segElem ->
                val seg = segElem.asJsonObject
                // Any missing field falls back to 0, 0.0 or an empty string, and the last two list
                // arguments are always empty here.
                segments.add(MidiSegmentScore(
                    seg.get("start")?.asDouble ?: 0.0,
                    seg.get("end")?.asDouble ?: 0.0,
                    seg.get("score")?.asInt ?: 0,
                    seg.get("pitch")?.asInt ?: 0,
                    seg.get("rhythm")?.asInt ?: 0,
                    seg.get("energy")?.asInt ?: 0,
                    seg.get("lyric")?.asInt ?: 0,
                    seg.get("text")?.asString ?: "",
                    emptyList(),
                    emptyList()
                ))
            }
        } catch (e: Exception) {
            Log.w(TAG, "解析分段详情失败: ${e.message}")
        }

        // 计算best/worst分段
        val bestIdx = segments.indices.maxByOrNull { segments[it].overallScore } ?: 0
        // With no segments, both best and worst fall back to index 0 while the segment count is 0;
        // on ties, the first matching segment is chosen.
        val worstIdx = segments.indices.minByOrNull { segments[it].overallScore } ?: 0

        // Branches are checked from the top, so 85 gets the second message and 59 falls to the
        // last.
        val suggestion = when {
            overallScore >= 90 -> "完美演唱！几乎无可挑剔。"
            overallScore >= 80 -> "优秀！稍加练习就能更好。"
            overallScore >= 70 -> "不错！继续保持。"
            overallScore >= 60 -> "及格，还有提升空间。"
            else -> "加油练习！"
        }

        // Pitch and rhythm labels use 90 and above for Excellent and 70 to 89 for Good, so a pitch
        // of 75 is labelled Good.
        return MidiScoringResult(
            overallScore,
            pitchScore,
            rhythmScore,
            energyScore,
            intonationScore,
            lyricScore,
            coverageScore,
            segments,
            ScoringSummary(
                originalName,
                recordedName,
                originalDurationMs,
                recordedDurationMs,
                segments.size,
                bestIdx,
                worstIdx,
                if (pitchScore >= 90) "Excellent" else if (pitchScore >= 70) "Good" else "Needs work",
                if (rhythmScore >= 90) "Excellent" else if (rhythmScore >= 70) "Good" else "Needs work",
                suggestion
            )
        )
    }

    /**
     * Returns null on any native or decode failure; onProgress is called on the IO dispatcher with
     * increasing fractions, from 0.05 up to 1.0.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun scoreFromAudioFiles(
        originalFile: File,
        recordedFile: File,
        lyricFile: File? = null,
        onProgress: (Float) -> Unit = {}
    ): MidiScoringResult? = withContext(Dispatchers.IO) {
        Log.d(TAG, "=== Aubio [${bridge.nativeGetVersion()}] 开始评分 ===")
        Log.d(TAG, "原唱: ${originalFile.name}, 录制: ${recordedFile.name}")
        onProgress(0.05f)

        // 创建配置
        val configPtr = bridge.nativeCreateDefaultConfig()
        // Returns before the try, so the finally block never frees a 0 config.
        if (configPtr == 0L) {
            Log.e(TAG, "创建配置失败")
            return@withContext null
        }

        // 设置配置
        bridge.nativeSetConfigHasAccompaniment(configPtr, config.hasAccompanimentFlag())

        // Stays 0 when there is no usable lyric file or parsing fails, and that 0 is passed
        // straight to nativeScoreTracks.
        var lyricPtr = 0L
        try {
            // 解析歌词
            if (lyricFile != null && lyricFile.exists() && lyricFile.length() > 0) {
                val lrcContent = lyricFile.readText()
                lyricPtr = bridge.nativeParseLrc(lrcContent)
                Log.d(TAG, "歌词解析: ${if (lyricPtr != 0L) "成功" else "失败"}")
            }

            onProgress(0.1f)

            // 解码原唱
            Log.d(TAG, ">>> 步骤1: 解码原唱")
            var startTime = System.currentTimeMillis()
            val originalAudio = decoder.decode(originalFile) ?: run {
                Log.e(TAG, "原唱解码失败")
                return@withContext null
            }
            Log.d(TAG, "原唱解码完成: ${originalAudio.samples.size} samples, ${System.currentTimeMillis() - startTime}ms")

            // 提取原唱特征
            Log.d(TAG, ">>> 步骤2: 提取原唱特征 (Aubio C)")
            startTime = System.currentTimeMillis()
            // 复制一份样本数组
            val samplesShortArray = ShortArray(originalAudio.samples.size)
            // The native call receives a fresh copy rather than the decoder's own sample array.
            originalAudio.samples.copyInto(samplesShortArray)
            val originalTrackPtr = bridge.nativeExtractTrackS16(
                samplesShortArray,
                originalAudio.sampleRateHz,
                originalAudio.channelCount,
                configPtr
            )
            if (originalTrackPtr == 0L) {
                Log.e(TAG, "原唱特征提取失败")
                return@withContext null
            }
            Log.d(TAG, "原唱特征提取完成: ${System.currentTimeMillis() - startTime}ms")

            onProgress(0.4f)

            // 解码录制
            Log.d(TAG, ">>> 步骤3: 解码录制")
            // The original track is already allocated at this point, so it is freed before
            // returning null.
            val recordedAudio = decoder.decode(recordedFile) ?: run {
                Log.e(TAG, "录制解码失败")
                bridge.nativeFreeTrack(originalTrackPtr)
                return@withContext null
            }

            // 提取录制特征
            Log.d(TAG, ">>> 步骤4: 提取录制特征 (Aubio C)")
            startTime = System.currentTimeMillis()
            // 复制一份样本数组
            val recordedSamplesShortArray = ShortArray(recordedAudio.samples.size)
            recordedAudio.samples.copyInto(recordedSamplesShortArray)
            val recordedTrackPtr = bridge.nativeExtractTrackS16(
                recordedSamplesShortArray,
                recordedAudio.sampleRateHz,
                recordedAudio.channelCount,
                configPtr
            )
            // Only the original track is freed here, since the recorded handle is 0.
            if (recordedTrackPtr == 0L) {
                Log.e(TAG, "录制特征提取失败")
                bridge.nativeFreeTrack(originalTrackPtr)
                return@withContext null
            }
            Log.d(TAG, "录制特征提取完成: ${System.currentTimeMillis() - startTime}ms")

            onProgress(0.7f)

            // 对比评分
            Log.d(TAG, ">>> 步骤5: 对比评分 (Aubio C)")
            startTime = System.currentTimeMillis()
            val resultPtr = bridge.nativeScoreTracks(
                originalTrackPtr,
                recordedTrackPtr,
                lyricPtr,
                configPtr
            )
            Log.d(TAG, "评分完成: ${System.currentTimeMillis() - startTime}ms")

            onProgress(0.95f)

            // Both track handles are released on a scoring failure; the config is left for the
            // finally block.
            if (resultPtr == 0L) {
                Log.e(TAG, "评分失败")
                bridge.nativeFreeTrack(originalTrackPtr)
                bridge.nativeFreeTrack(recordedTrackPtr)
                return@withContext null
            }

            // 获取结果
            val overall = bridge.nativeGetOverallScore(resultPtr)
            val pitch = bridge.nativeGetPitchScore(resultPtr)
            val rhythm = bridge.nativeGetRhythmScore(resultPtr)
            val energy = bridge.nativeGetEnergyScore(resultPtr)
            val intonation = bridge.nativeGetIntonationScore(resultPtr)
            val lyric = bridge.nativeGetLyricScore(resultPtr)
            val coverage = bridge.nativeGetCoverageScore(resultPtr)

            // 获取分段JSON
            val json = bridge.nativeResultToJson(resultPtr)

            Log.d(TAG, "=== 评分结果 ===")
            Log.d(TAG, "总分=$overall 音准=$pitch 节奏=$rhythm 能量=$energy 稳定度=$intonation 歌词=$lyric 覆盖=$coverage")

            // 解析结果
            val result = parseResult(
                json, overall, pitch, rhythm, energy, intonation, lyric, coverage,
                originalFile.name, recordedFile.name,
                originalAudio.durationMillis, recordedAudio.durationMillis
            )

            // 释放结果
            bridge.nativeFreeResult(resultPtr)
            // The tracks are freed only after scoring and result reading are finished, because
            // nativeScoreTracks took them as inputs.
            bridge.nativeFreeTrack(originalTrackPtr)
            bridge.nativeFreeTrack(recordedTrackPtr)
            if (lyricPtr != 0L) bridge.nativeFreeLyric(lyricPtr)

            onProgress(1.0f)
            result
        } finally {
            // Runs on success, on early returns and on exceptions, so the config handle is always
            // released once created.
            bridge.nativeFreeConfig(configPtr)
        }
    }
}
