/*
 * Scores a karaoke recording against the original song and its LRC lyrics on four weighted parts:
 * pitch, lyric timing, loudness and coverage. score parses the lyrics first, then runs both audio
 * files through the shared feature extractor with one config, and passes the per-frame features to
 * the private scorers. The timing and coverage scorers each rebuild voice segments from the user
 * frames through extractSegments and mergeSegments, then compare them with the lyric line times.
 * The only shared state is the single featureExtractor instance.
 */
package app.lyric

import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 卡拉OK评分系统（严格检查唱歌时间）
 * 评分维度：
 * 1. 音准 (30%) - 与原唱的音高对比
 * 2. 歌词时机 (40%) - 是否在正确的时间点演唱
 * 3. 音量 (20%) - 是否正常发声（有声音）
 * 4. 完整性 (10%) - 唱了多少句歌词
 */
class KtvScoringSystem {

    /**
     * One extractor instance is reused for both files on every call to score.
     */
    private val featureExtractor = AudioFeatureExtractor()

    /**
     * KTV评分结果
     */
    data class KtvScore(
        val overallScore: Int,           // 总分
        val pitchScore: Int,              // 音准得分 0-100
        val lyricTimingScore: Int,        // 歌词时机得分 0-100
        val energyScore: Int,             // 音量得分 0-100
        val coverageScore: Int,           // 完整性得分 0-100
        val details: String               // 详细分析
    )

    /**
     * 语音片段（用于识别歌词）
     */
    data class VoiceSegment(
        val startTime: Double,
        val endTime: Double
    )

    /**
     * 计算KTV评分
     *
     * @param songFile 完整歌曲（原唱）
     * @param recordingFile 用户录音
     * @param lyricFile 歌词文件
     * @return KTV评分结果，歌词无法解析时为 null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun score(
        songFile: File,
        recordingFile: File,
        lyricFile: File
    ): KtvScore? = withContext(Dispatchers.Default) {

        println("\n========== KTV评分系统 ==========")
        println("原唱: ${songFile.name}")
        println("用户录音: ${recordingFile.name}")
        println("歌词文件: ${lyricFile.name}")

        // 1. 解析歌词
        val lyricExtractor = LyricExtractor()
        val lyricResult = lyricExtractor.parseLrc(lyricFile)
        if (lyricResult == null) {
            println("❌ 无法解析歌词")
            return@withContext null
        }
        println("✅ 歌词解析成功，共 ${lyricResult.lines.size} 行")

        // 2. 提取特征
        val config = ScoringConfig(
            // Mask 63: every field but minVoiceEnergy (the silence threshold) keeps its default.
            0f, 0f, 0f, 0f, 0f, 0.0, 1e-05, 63, null
        )

        // Both files use the same config, so their frame features share one silence threshold.
        val originalFeatures = featureExtractor.extractFeatures(songFile, config)
        val userFeatures = featureExtractor.extractFeatures(recordingFile, config)

        println("原唱特征点数: ${originalFeatures.size}")
        println("用户特征点数: ${userFeatures.size}")

        // Only an empty user result stops scoring early. An empty original result still goes on,
        // and pitch then falls back to 50.
        if (userFeatures.isEmpty()) {
            return@withContext KtvScore(0, 0, 0, 0, 0, "未检测到用户声音")
        }

        // 3. 计算各项得分
        // 3.1 音准得分 (30%)
        val pitchScore = pitchScore(originalFeatures, userFeatures)

        // 3.2 歌词时机得分 (40%) - 这是最重要的！
        val lyricTimingScore = lyricTimingScore(
            userFeatures,
            lyricResult
        )

        // 3.3 音量得分 (20%)
        val energyScore = energyScore(userFeatures)


        // 3.4 完整性得分 (10%)
        val completenessScore = coverageScore( userFeatures,lyricResult)

        // 4. 综合得分
        val overallScore =  (
                pitchScore * 0.3 +
                lyricTimingScore * 0.4 +
                energyScore * 0.2 +

                completenessScore * 0.1
                ).toInt()

        val details = buildString {
            append("=== 详细评分 ===\n")
            append("音准得分: $pitchScore/100\n")
            append("  - 基于音高对比\n")
            append("歌词时机得分: $lyricTimingScore/100\n")
            append("  - 严格检查是否在正确时间唱歌\n")

            append("音量得分: $energyScore/100\n")
            append("  - 基于音量大小\n")

            append("覆盖率得分: $completenessScore/100\n")
            append("  - 唱了多少歌词\n")

        }

        KtvScore(
            overallScore = overallScore,
            pitchScore = pitchScore,
            lyricTimingScore = lyricTimingScore,
            energyScore = energyScore,
            coverageScore = completenessScore,
            details = details
        )
    }

    /**
     * 音准得分（比较音高）
     */
    private fun pitchScore(
        originalFeatures: List<AudioFeatures>,
        userFeatures: List<AudioFeatures>
    ): Int {


        val originalPitches = originalFeatures
            .filter { it.isVoice && it.pitch > 0 }
            .map { it.pitch }
        val userPitches = userFeatures
            .filter { it.isVoice && it.pitch > 0 }
            .map { it.pitch }

        // Returns a neutral 50 when either side has no voiced frame with a positive pitch.
        if (originalPitches.isEmpty() || userPitches.isEmpty()) return 50

        val originalMean = originalPitches.average()
        val userMean = userPitches.average()
        // Only whole-track averages are compared, with no frame alignment. For example, means of
        // 220 and 180 differ by 40, which gives 85.
        val pitchDiff = Math.abs(originalMean - userMean)

        return when {
            pitchDiff < 30 -> 100
            pitchDiff < 60 -> 85
            pitchDiff < 100 -> 70
            pitchDiff < 150 -> 55
            pitchDiff < 200 -> 40
            else -> 25
        }
    }

    /**
     * ⭐ 歌词时机得分（严格检查！）
     * 检查用户是否在正确的歌词时间点演唱
     */
    private fun lyricTimingScore(
        userFeatures: List<AudioFeatures>,
        lyricResult: LyricExtractor.LyricResult
    ): Int {

        // 提取用户的人声片段
        val userSegments = extractSegments(userFeatures)

        // No segment of 0.2 s or longer survived extraction, so timing scores 0.
        if (userSegments.isEmpty()) {
            return 0
        }

        // 对于每句歌词，找到最接近的用户语音片段
        var totalTimingScore = 0.0
        var matchedLines = 0

        for (line in lyricResult.lines) {
            // 找到与当前歌词时间最接近的语音片段
            val closestSegment = userSegments.minByOrNull { seg ->
                Math.abs(seg.startTime - line.startTime)
            }

            if (closestSegment != null) {
                // 计算时间差（判断是否在正确时间点）
                val timeDiff = abs(closestSegment.startTime - line.startTime)

                // A line starting at 12.0 s matched to a segment starting at 12.45 s has a
                // difference of 0.45 and scores 80. A difference of 2.0 s or more scores 0.
                val sentenceScore = when {
                    timeDiff < 0.3 -> 100   // 非常准确（0.3秒内）
                    timeDiff < 0.6 -> 80    // 准确
                    timeDiff < 1.0 -> 60    // 一般
                    timeDiff < 1.5 -> 40    // 较差
                    timeDiff < 2.0 -> 20    // 很差
                    else -> 0               // 完全错误
                }

                totalTimingScore += sentenceScore
                matchedLines++
            }
        }

        // 额外惩罚：用户有多余的语音片段（没有对应歌词）
        val extraSegments = userSegments.count { segment ->
            !lyricResult.lines.any { line ->
                segment.startTime <= line.endTime + 0.5 &&
                        segment.endTime >= line.startTime - 0.5
            }
        }


        // This happens when the lyric result has no lines.
        if (matchedLines == 0) return 0

        var timingScore = (totalTimingScore / matchedLines).toInt()

        // 多余的语音片段会降低分数（说明用户在不该唱的时候唱了）
        timingScore = maxOf(0, timingScore - (extraSegments * 10))


        return timingScore
    }

    /**
     * 提取语音片段（连续3帧无声即结束片段，短于0.2秒的片段丢弃，间隔小于0.3秒的片段合并）
     */
    private fun extractSegments(features: List<AudioFeatures>): List<VoiceSegment> {
        val segments = mutableListOf<VoiceSegment>()
        if (features.isEmpty()) return segments
        var voiceStart = -1.0
        var silenceCount = 0
        var isInSegment = false
        val minSilenceDuration = 3

        // A run of fewer than 3 silent frames does not split a segment, because any voiced frame
        // resets the counter.
        for (i in features.indices) {
            val f = features[i]

            if (f.isVoice) {
                if (!isInSegment) {
                    voiceStart = f.timestamp
                    isInSegment = true
                }
                silenceCount = 0
            } else {
                if (isInSegment) {
                    silenceCount++
                    if (silenceCount >= minSilenceDuration) {
                        // On the third silent frame in a row, i - 3 is the last voiced frame, so
                        // the segment ends there and not at the silence.
                        val voiceEnd = features[i - minSilenceDuration].timestamp
                        if (voiceEnd - voiceStart >= 0.2) {
                            segments.add(VoiceSegment(voiceStart, voiceEnd))
                        }
                        isInSegment = false
                        silenceCount = 0
                    }
                }
            }
        }

        // A segment still open at the end closes at the final frame, which may include up to 2
        // trailing silent frames.
        if (isInSegment) {
            val voiceEnd = features.last().timestamp
            if (voiceEnd - voiceStart >= 0.2) {
                segments.add(VoiceSegment(voiceStart, voiceEnd))
            }
        }

        // Segments come out in timestamp order, which mergeSegments relies on.
        return mergeSegments(segments, 0.3)
    }

    /**
     * 音量得分
     */
    private fun energyScore(features: List<AudioFeatures>): Int {
        val voiceFeatures = features.filter { it.isVoice }
        if (voiceFeatures.isEmpty()) return 0

        // Only voiced frames are averaged. For example, a mean of 0.03 scores 60. Any voiced input
        // scores at least 10.
        val energyMean = voiceFeatures.map { it.energy }.average()

        return when {
            energyMean > 0.1 -> 100
            energyMean > 0.05 -> 80
            energyMean > 0.02 -> 60
            energyMean > 0.01 -> 40
            energyMean > 0.005 -> 20
            else -> 10
        }
    }




    /**
     * 完整性得分（用户唱了多少行歌词）
     */
    private fun coverageScore(
        userFeatures: List<AudioFeatures>,
        lyricResult: LyricExtractor.LyricResult
    ): Int {
        val userSegments = extractSegments(userFeatures)
        if (userSegments.isEmpty()) return 0

        // 统计用户唱了多少句歌词
        var sungLines = 0
        for (line in lyricResult.lines) {
            // This uses the same 0.5 s widened overlap test as the extra-segment count in
            // lyricTimingScore.
            val hasSung = userSegments.any { seg ->
                seg.startTime <= line.endTime + 0.5 &&
                        seg.endTime >= line.startTime - 0.5
            }
            if (hasSung) sungLines++
        }

        // Integer division truncates. For example, 8 of 10 lines gives 80, and 2 of 3 gives 66.
        return (sungLines * 100) / lyricResult.lines.size
    }

    private fun mergeSegments(
        segments: List<VoiceSegment>,
        minGap: Double
    ): List<VoiceSegment> {
        // A list of zero or one segment is returned as it is.
        if (segments.size <= 1) return segments

        val merged = mutableListOf<VoiceSegment>()
        var current = segments[0]

        for (i in 1 until segments.size) {
            val next = segments[i]
            // A gap shorter than minGap joins the two segments. For example, [1.0, 2.0] and [2.2,
            // 3.0] have a gap of 0.2, below 0.3, so they become [1.0, 3.0], and the result is then
            // compared with the next segment.
            if (next.startTime - current.endTime < minGap) {
                current = VoiceSegment(current.startTime, next.endTime)
            } else {
                merged.add(current)
                current = next
            }
        }
        // The last open segment is only added after the loop.
        merged.add(current)
        return merged
    }
}
