/*
 * Compares a user recording against an original by extracting features from both files, aligning
 * the two feature sequences with DTW, and scoring every aligned pair separately for pitch, rhythm
 * and energy. The per-pair scores are then merged into one mode-weighted overall score plus
 * per-dimension averages and fixed-size time segments. All the work runs on the Default
 * dispatcher, and the progress callback is called at fixed steps from 0.1 up to 1.0. If either
 * feature list comes back empty, the result is null.
 */
package app.lyric

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * K歌评分管理器 - 统一入口
 *
 * 支持三种评分模式：
 * - FULL_BAND: 带伴奏（音准0.5 + 节奏0.3 + 能量0.2）
 * - ACAPPELLA: 清唱（音准0.7 + 节奏0.1 + 能量0.2）
 * - KARAOKE: 通用（音准0.4 + 节奏0.4 + 能量0.2）
 *
 * 评分流程：
 * 1. 音频特征提取
 * 2. DTW对齐
 * 3. 各维度独立评分（音准、节奏、能量）
 * 4. 综合评分与分段反馈
 */
class KaraokeScoringManager {

    companion object {
        const val TAG = "KaraokeScoring"
    }

    private val featureExtractor = AudioFeatureExtractor()
    private val aligner = DtwAligner()
    private val pitchScorer = PitchScorer()
    private val rhythmScorer = RhythmScorer()
    private val energyScorer = EnergyScorer()

    /**
     * 执行评分计算
     *
     * @param original 原唱文件
     * @param user 用户录音文件
     * @param mode 评分模式
     * @param config 评分配置
     * @param onProgress 进度回调 (0.0-1.0)
     * @return 评分结果，失败返回 null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun score(
        original: File,
        user: File,
        mode: ScoringMode = ScoringMode.FULL_BAND,
        config: ScoringConfig = ScoringConfig(),
        onProgress: (Float) -> Unit = {}
    ): ScoringResult? = withContext(Dispatchers.Default) {
        Log.d(TAG, "开始评分: $mode")
        onProgress(0.1f)

        // 1. 提取音频特征
        val originalFeatures = featureExtractor.extractFeatures(original, config)
        onProgress(0.3f)
        val userFeatures = featureExtractor.extractFeatures(user, config)
        onProgress(0.5f)

        // An empty feature list from either file ends scoring here, so alignment and the scorers
        // never receive an empty sequence.
        if (originalFeatures.isEmpty() || userFeatures.isEmpty()) {
            Log.e(TAG, "特征提取失败")
            return@withContext null
        }

        Log.d(TAG, "特征点数量: 原唱=${originalFeatures.size}, 用户=${userFeatures.size}")

        // 2. DTW对齐
        val alignedPairs = aligner.alignSequences(originalFeatures, userFeatures, config)
        onProgress(0.7f)
        Log.d(TAG, "对齐点数量: ${alignedPairs.size}")

        // 3. 各维度评分
        val pitchScores = pitchScorer.scorePitch(alignedPairs, mode, config)
        // The three scorers each return one score per aligned pair, and buildSegments relies on
        // this because it slices all three lists with the index ranges of alignedPairs.
        val rhythmScores = rhythmScorer.scoreRhythm(alignedPairs, mode, config)
        val energyScores = energyScorer.scoreAlignedPairs(alignedPairs, config)
        onProgress(0.9f)

        // 4. 综合评分
        val result = computeScore(
            pitchScores, rhythmScores, energyScores,
            mode, config, alignedPairs
        )

        // 验证评分合理性
        if (original.absolutePath == user.absolutePath && result.overallScore < 80) {
            Log.w(TAG, "警告: 相同文件得分仅为 ${result.overallScore}，可能有问题")
        }

        onProgress(1.0f)
        result
    }

    /**
     * 计算综合评分
     */
    private fun computeScore(
        pitchScores: List<Int>,
        rhythmScores: List<Int>,
        energyScores: List<Int>,
        mode: ScoringMode,
        config: ScoringConfig,
        alignedPairs: List<DtwAligner.AlignedPair>
    ): ScoringResult {
        // 过滤有效分数
        val validPitch = pitchScores.filter { it >= 0 }
        val validRhythm = rhythmScores.filter { it >= 0 }
        val validEnergy = energyScores.filter { it >= 0 }

        Log.d(TAG, "有效分数: 音准=${validPitch.size}/${pitchScores.size}, " +
                "节奏=${validRhythm.size}/${rhythmScores.size}, " +
                "能量=${validEnergy.size}/${energyScores.size}")

        // 计算各维度基础分
        val pitchBase = if (validPitch.isNotEmpty()) validPitch.average() else 30.0
        val rhythmBase = if (validRhythm.isNotEmpty()) validRhythm.average() else 30.0
        val energyBase = if (validEnergy.isNotEmpty()) validEnergy.average() else 30.0

        // 应用模式权重
        val (pitchW, rhythmW, energyW) = when (mode) {
            ScoringMode.FULL_BAND -> Triple(0.5, 0.3, 0.2)
            ScoringMode.ACAPPELLA -> Triple(0.7, 0.1, 0.2)
            ScoringMode.KARAOKE -> Triple(0.4, 0.4, 0.2)
        }

        // For example, FULL_BAND with averages of 80, 60 and 50 gives 40 + 18 + 10 = 68, truncated
        // to an Int.
        val weightedScore = (pitchBase * pitchW + rhythmBase * rhythmW + energyBase * energyW).toInt()

        // 有效音准点不足30%时降分，并限制在0-100之间
        val overallScore = (
            if (validPitch.size.toDouble() / pitchScores.size < 0.3) (weightedScore * 0.6).toInt()
            else weightedScore
        ).coerceIn(0, 100)

        // 计算分段得分
        val segmentScores = buildSegments(
            alignedPairs, pitchScores, rhythmScores, energyScores,
            pitchW.toFloat(), rhythmW.toFloat(), energyW.toFloat()
        )

        // The per-dimension values are the unweighted averages truncated to Int, while only the
        // overall score carries the weights and the coverage penalty.
        return ScoringResult(
            overallScore,
            pitchBase.toInt(),
            rhythmBase.toInt(),
            energyBase.toInt(),
            segmentScores,
            mode
        )
    }

    /**
     * 构建分段得分
     */
    private fun buildSegments(
        alignedPairs: List<DtwAligner.AlignedPair>,
        pitchScores: List<Int>,
        rhythmScores: List<Int>,
        energyScores: List<Int>,
        pitchW: Float,
        rhythmW: Float,
        energyW: Float
    ): List<TimeSegmentScore> {
        val result = mutableListOf<TimeSegmentScore>()
        var i = 0

        while (i < alignedPairs.size) {
            // Segments cover 50 aligned pairs each, with a shorter last one; for example, 120
            // pairs give the ranges 0–50, 50–100 and 100–120.
            val end = minOf(i + 50, alignedPairs.size)
            val pScores = pitchScores.subList(i, end).filter { it >= 0 }
            val rScores = rhythmScores.subList(i, end).filter { it >= 0 }
            val eScores = energyScores.subList(i, end).filter { it >= 0 }

            // Each segment averages only its own valid scores and uses the same fallback of 30,
            // but it gets no coverage penalty and no clamping.
            val pAvg = if (pScores.isNotEmpty()) pScores.average() else 30.0
            val rAvg = if (rScores.isNotEmpty()) rScores.average() else 30.0
            val eAvg = if (eScores.isNotEmpty()) eScores.average() else 30.0

            // Segment bounds come from the timestamps of the original side of the first and last
            // pair, so the times follow the original track rather than the user's.
            val startTime = alignedPairs[i].original.timestamp
            val endTime = alignedPairs[end - 1].original.timestamp

            result.add(
                TimeSegmentScore(
                    startTime,
                    endTime,
                    (pAvg * pitchW + rAvg * rhythmW + eAvg * energyW).toInt(),
                    pAvg.toInt(),
                    rAvg.toInt(),
                    eAvg.toInt()
                )
            )
            i = end
        }

        return result
    }
}
