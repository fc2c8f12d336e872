/*
 * Scores a user's recording against an original. It extracts voice features from both files,
 * parses each JSON export with Gson into VoiceFeatureExporter.ExportData, and compares their
 * figures. scoreVoice drives the whole path on the IO dispatcher and combines the pitch, range,
 * stability and energy helpers with weights 0.5, 0.2, 0.2 and 0.1. Each helper reads only the two
 * parsed objects and returns an integer.
 */
package app.lyric

import androidx.annotation.RequiresApi
import com.google.gson.Gson
import java.io.File
import kotlin.math.abs
import kotlin.math.ln
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 专业人声评分系统（适用于音乐人声）
 */
class VoiceScoringSystem {

    private val extractor = VoiceFeatureExporter()

    @RequiresApi(29)
    suspend fun scoreVoice(
        originalFile: File,
        userFile: File
    ): VoiceScore? = withContext(Dispatchers.IO) {

        println("\n========== 开始人声评分 ==========")
        println("原唱: ${originalFile.name}")
        println("用户: ${userFile.name}")

        // 1. 提取特征
        val originalJson = extractor.exportVoiceFeaturesToJson(originalFile) ?: run {
            println("无法提取原唱特征")
            return@withContext null
        }

        val userJson = extractor.exportVoiceFeaturesToJson(userFile) ?: run {
            println("无法提取用户特征")
            return@withContext null
        }

        // 2. 解析数据
        val gson = Gson()
        val originalData = gson.fromJson(originalJson, VoiceFeatureExporter.ExportData::class.java)
        val userData = gson.fromJson(userJson, VoiceFeatureExporter.ExportData::class.java)

        // 3. 计算各项分数
        val pitchScore = computePitchScore(originalData, userData)
        val rangeScore = computeRangeScore(originalData, userData)
        val stabilityScore = computeStabilityScore(originalData, userData)
        val energyScore = computeEnergyScore(originalData, userData)

        // 4. 综合评分
        val overallScore = (pitchScore * 0.5 + rangeScore * 0.2 + stabilityScore * 0.2 + energyScore * 0.1).toInt()

        // 5. 生成反馈
        val details = buildString {
            // The summary covers pitch, range and frame figures only; the energy score is in the
            // result but not in this text.
            appendLine("音准得分: $pitchScore/100")
            appendLine("  - 原唱平均音高: ${"%.1f".format(originalData.statistics.averagePitch)} Hz")
            appendLine("  - 用户平均音高: ${"%.1f".format(userData.statistics.averagePitch)} Hz")
            // This gap is shown in Hz, while the pitch score itself comes from the frequency
            // ratio.
            appendLine("  - 音高差异: ${"%.1f".format(abs(originalData.statistics.averagePitch - userData.statistics.averagePitch))} Hz")

            appendLine("\n音域得分: $rangeScore/100")
            appendLine("  - 原唱音域: ${"%.1f".format(originalData.statistics.minPitch)} - ${"%.1f".format(originalData.statistics.maxPitch)} Hz")
            appendLine("  - 用户音域: ${"%.1f".format(userData.statistics.minPitch)} - ${"%.1f".format(userData.statistics.maxPitch)} Hz")

            appendLine("\n稳定性得分: $stabilityScore/100")
            appendLine("  - 原唱人声帧数: ${originalData.statistics.totalVoiceFrames}")
            appendLine("  - 用户人声帧数: ${userData.statistics.totalVoiceFrames}")
        }

        // The overallScore weights, including energyScore, sum to 1.0, so it tops out at 100.
        VoiceScore(
            overallScore = overallScore,
            pitchScore = pitchScore,
            rangeScore = rangeScore,
            stabilityScore = stabilityScore,
            energyScore = energyScore,
            details = details
        )
    }

    /**
     * 计算音准分数（核心）
     */
    private fun computePitchScore(
        originalData: VoiceFeatureExporter.ExportData,
        userData: VoiceFeatureExporter.ExportData
    ): Int {
        val originalAvg = originalData.statistics.averagePitch
        val userAvg = userData.statistics.averagePitch

        // 检查是否都有音高数据
        if (originalAvg <= 0 || userAvg <= 0) {
            return 0
        }

        // 计算半音差异
        val ratio = userAvg / originalAvg
        // Twelve times the base-2 log of the ratio gives semitones. For example, 460 Hz against
        // 440 Hz is a ratio of about 1.045, which is about 0.77 semitones and scores 95.
        val semitoneDiff = abs(12 * ln(ratio) / ln(2.0))

        // Each further half semitone costs 5 points, and anything beyond 6 semitones, such as a
        // full octave, gets the floor of 40.
        return when {
            semitoneDiff <= 0.5 -> 100
            semitoneDiff <= 1.0 -> 95
            semitoneDiff <= 1.5 -> 90
            semitoneDiff <= 2.0 -> 85
            semitoneDiff <= 2.5 -> 80
            semitoneDiff <= 3.0 -> 75
            semitoneDiff <= 3.5 -> 70
            semitoneDiff <= 4.0 -> 65
            semitoneDiff <= 4.5 -> 60
            semitoneDiff <= 5.0 -> 55
            semitoneDiff <= 5.5 -> 50
            semitoneDiff <= 6.0 -> 45
            else -> 40
        }
    }

    /**
     * 计算音域宽度分数
     */
    private fun computeRangeScore(
        originalData: VoiceFeatureExporter.ExportData,
        userData: VoiceFeatureExporter.ExportData
    ): Int {
        val originalMin = originalData.statistics.minPitch
        val originalMax = originalData.statistics.maxPitch
        val userMin = userData.statistics.minPitch
        val userMax = userData.statistics.maxPitch

        // A non-positive bound on either side returns a neutral 50 without comparing.
        if (originalMin <= 0 || originalMax <= 0 || userMin <= 0 || userMax <= 0) {
            return 50 // 默认分数
        }

        // Width score is the narrower range over the wider, times 100, and is 0 when the original
        // has no width. For example, 200–400 Hz against 220–380 Hz gives 160/200, which is 80.
        val originalRange = originalMax - originalMin
        val userRange = userMax - userMin

        // 比较音域宽度和位置
        val rangeScore = if (originalRange > 0) {
            (minOf(userRange, originalRange) / maxOf(userRange, originalRange)).toDouble() * 100
        } else 0.0

        // 比较音域位置的差异
        val minDiff = abs(originalMin - userMin) / originalMin
        val maxDiff = abs(originalMax - userMax) / originalMax
        // Position score is 100 minus the mean relative shift of both ends. In the same example,
        // shifts of 0.1 and 0.05 give 92.5, and large shifts can make this negative.
        val positionScore = (1.0 - (minDiff.toDouble() + maxDiff) / 2.0) * 100

        // Both parts are truncated before weighting, so the example gives 80×0.4 + 92×0.6 = 87.2,
        // which becomes 87. The clamp keeps the total within 0–100.
        return (rangeScore.toInt() * 0.4 + positionScore.toInt() * 0.6).toInt().coerceIn(0, 100)
    }

    /**
     * 计算稳定性分数
     */
    private fun computeStabilityScore(
        originalData: VoiceFeatureExporter.ExportData,
        userData: VoiceFeatureExporter.ExportData
    ): Int {
        val originalFrames = originalData.totalFrames
        val userFrames = userData.totalFrames

        // 帧数差异越小越稳定
        val frameRatio = minOf(userFrames, originalFrames).toDouble() / maxOf(userFrames, originalFrames)

        // This compares totalFrames, not voiced frames, so 900 vs 1000 gives 90. Two zero
        // counts give NaN, which toInt() turns into 0.
        return (frameRatio * 100).toInt()
    }

    /**
     * 计算能量分数
     */
    private fun computeEnergyScore(
        originalData: VoiceFeatureExporter.ExportData,
        userData: VoiceFeatureExporter.ExportData
    ): Int {
        val originalEnergy = originalData.statistics.averageEnergy.toDouble()
        val userEnergy = userData.statistics.averageEnergy.toDouble()

        // A non-positive average energy on either side returns a neutral 50.
        if (originalEnergy <= 0 || userEnergy <= 0) {
            return 50
        }

        val energyRatio = if (originalEnergy > 0) {
            minOf(userEnergy, originalEnergy) / maxOf(userEnergy, originalEnergy)
        } else 0.0

        // The smaller energy over the larger, times 100 and truncated: averages of 0.02 and 0.05
        // give 40.
        return (energyRatio * 100).toInt()
    }

    /**
     * This is what scoreVoice returns: the weighted overall score, the four part scores it was
     * built from, and the summary text.
     */
    data class VoiceScore(
        val overallScore: Int,
        val pitchScore: Int,
        val rangeScore: Int,
        val stabilityScore: Int,
        val energyScore: Int,
        val details: String
    )
}
