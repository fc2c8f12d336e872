/*
 * Decodes an MP3 file, runs the samples through SimpleVoiceExtractor, and packages the returned
 * frames plus summary statistics into an ExportData tree that Gson serialises either to a file or
 * to a string. Both export paths repeat the same pipeline: decode, extract, map frames to
 * VoiceFrameData, compute Statistics, then stamp the export time. compareVoiceFeatures builds on
 * the string path, parses the two JSON documents back into ExportData and scores them by average
 * pitch and average energy. All of this work runs on Dispatchers.IO, and progress is printed to
 * standard output.
 */
package app.lyric

import com.google.gson.Gson
import androidx.annotation.RequiresApi
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.GsonBuilder

class VoiceFeatureExporter {

    /**
     * Pretty printing makes the output readable by people. Serialising special floating-point
     * values lets NaN or Infinity be written instead of making Gson throw, which matters because
     * voicePercentage becomes NaN or Infinity when the extractor reports zero total frames.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create()
    /**
     * One extractor instance is reused by every export and comparison call made on this object.
     */
    private val extractor = SimpleVoiceExtractor()

    companion object {
        const val TAG = "VoiceFeatureExporter"
    }

    // 数据类用于JSON导出
    data class ExportData(
        val fileName: String,
        val fileSize: Long,
        val sampleRate: Int,
        val channels: Int,
        val durationMs: Long,
        val totalFrames: Int,
        val voiceFrames: List<VoiceFrameData>,
        val statistics: Statistics,
        val exportTime: String
    )

    /**
     * There is one entry per frame returned by the extractor, and index is the position in that
     * returned list rather than in the decoded audio.
     */
    data class VoiceFrameData(
        val index: Int,
        val timestamp: Double,
        val pitch: Float,
        val energy: Double,
        val hasVoice: Boolean
    )

    /**
     * Pitch figures cover only frames with a pitch above zero, while energy figures cover every
     * returned frame. Each figure falls back to zero when its list is empty.
     */
    data class Statistics(
        val totalVoiceFrames: Int,
        val voicePercentage: Double,
        val averagePitch: Double,
        val maxPitch: Float,
        val minPitch: Float,
        val averageEnergy: Double,
        val maxEnergy: Double,
        val minEnergy: Double
    )

    /**
     * The two component scores come from the bucket tables below, so each is either 0 or between
     * 40 and 100.
     */
    data class ComparisonResult(
        val file1Name: String,
        val file2Name: String,
        val pitchSimilarity: Int,
        val energySimilarity: Int,
        val overallSimilarity: Int,
        val details: String
    )

    /**
     * 导出一个MP3文件的人声特征为JSON文件
     */
    @RequiresApi(29)
    suspend fun exportVoiceFeatures(
        inputFile: File,
        outputFile: File
    ): Boolean = withContext(Dispatchers.IO) {
        println("\n=== 开始导出人声特征 ===")
        println("输入文件: ${inputFile.name}")
        println("输出文件: ${outputFile.name}")

        // 1. 解码音频
        val decodeResult = Mp3Decoder().decode(inputFile)
        /**
         * A null decode result ends the export with false, and no output file is written.
         */
        if (decodeResult == null) {
            println("❌ 解码失败")
            return@withContext false
        }

        println("✅ 解码成功")
        println("采样点: ${decodeResult.samples.size}")
        println("采样率: ${decodeResult.sampleRateHz} Hz")

        // 2. 提取人声特征
        println("\n开始提取人声特征...")
        /**
         * This wall-clock timing covers extraction only, not decoding.
         */
        val startTime = System.currentTimeMillis()

        val featureData = extractor.extractFeatures(
            decodeResult.samples,
            decodeResult.sampleRateHz
        )

        val extractionTime = System.currentTimeMillis() - startTime
        println("特征提取完成，耗时: ${extractionTime}ms")
        println("人声帧数: ${featureData.frames.size}")

        // 3. 准备导出数据
        val voiceFrames = featureData.frames.mapIndexed { index, frame ->
            VoiceFrameData(
                index = index,
                timestamp = frame.timestamp,
                pitch = frame.pitch,
                energy = frame.energy,
                hasVoice = frame.hasVoice
            )
        }

        // 4. 计算统计信息
        val voicePitches = featureData.frames
            .filter { it.pitch > 0 }
            .map { it.pitch.toDouble() }

        val energies = featureData.frames.map { it.energy }

        /**
         * voicePercentage divides the returned frames by the extractor's total frame count, so 150
         * of 600 gives 25.0.
         */
        val stats = Statistics(
            totalVoiceFrames = featureData.frames.size,
            voicePercentage = (featureData.frames.size * 100.0 / featureData.totalFrames),
            averagePitch = if (voicePitches.isNotEmpty()) voicePitches.average() else 0.0,
            maxPitch = voicePitches.maxOrNull()?.toFloat() ?: 0f,
            minPitch = voicePitches.minOrNull()?.toFloat() ?: 0f,
            averageEnergy = if (energies.isNotEmpty()) energies.average() else 0.0,
            maxEnergy = energies.maxOrNull() ?: 0.0,
            minEnergy = energies.minOrNull() ?: 0.0
        )

        /**
         * exportTime uses the device's default locale and time zone, so two exports of the same
         * file differ in this field.
         */
        val exportData = ExportData(
            fileName = inputFile.name,
            fileSize = inputFile.length(),
            sampleRate = decodeResult.sampleRateHz,
            channels = decodeResult.channelCount,
            durationMs = decodeResult.durationMillis,
            totalFrames = featureData.totalFrames,
            voiceFrames = voiceFrames,
            statistics = stats,
            exportTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date())
        )

        // 5. 写入JSON文件
        val json = gson.toJson(exportData)
        /**
         * writeText replaces any existing file content with UTF-8 text. IO errors are not caught
         * here and propagate to the caller.
         */
        outputFile.writeText(json)

        println("\n✅ 导出成功")
        println("JSON文件: ${outputFile.absolutePath}")
        println("JSON大小: ${outputFile.length()} bytes")
        println("人声帧数: ${featureData.frames.size}")
        println("有效音高帧数: ${voicePitches.size}")

        // 6. 显示预览
        if (featureData.frames.isNotEmpty()) {
            println("\n前5个人声帧预览:")
            // The preview shows at most the first five frames, with timestamps to three decimals
            // and energy to four.
            featureData.frames.take(5).forEachIndexed { i, frame ->
                val timeStr = String.format("%.3f", frame.timestamp)
                val energyStr = String.format("%.4f", frame.energy)
                println("  $i: 时间=${timeStr}s, 音高=${frame.pitch}Hz, 能量=$energyStr")
            }
        }

        /**
         * true is returned only after the JSON has been written.
         */
        true
    }

    /**
     * 提取人声特征并返回JSON字符串
     */
    @RequiresApi(29)
    suspend fun exportVoiceFeaturesToJson(inputFile: File): String? = withContext(Dispatchers.IO) {
        println("\n=== 开始导出人声特征到JSON字符串 ===")
        println("输入文件: ${inputFile.name}")

        // 1. 解码音频
        val decodeResult = Mp3Decoder().decode(inputFile)
        // Unlike the file export, this path reports failure only as null and never writes or
        // previews anything.
        if (decodeResult == null) {
            println("❌ 解码失败")
            return@withContext null
        }

        // 2. 提取人声特征
        val featureData = extractor.extractFeatures(
            decodeResult.samples,
            decodeResult.sampleRateHz
        )

        // 3. 准备导出数据
        val voiceFrames = featureData.frames.mapIndexed { index, frame ->
            VoiceFrameData(
                index = index,
                timestamp = frame.timestamp,
                pitch = frame.pitch,
                energy = frame.energy,
                hasVoice = frame.hasVoice
            )
        }

        // 4. 计算统计信息
        val voicePitches = featureData.frames
            .filter { it.pitch > 0 }
            .map { it.pitch.toDouble() }

        val energies = featureData.frames.map { it.energy }

        val stats = Statistics(
            totalVoiceFrames = featureData.frames.size,
            voicePercentage = (featureData.frames.size * 100.0 / featureData.totalFrames),
            averagePitch = if (voicePitches.isNotEmpty()) voicePitches.average() else 0.0,
            maxPitch = voicePitches.maxOrNull()?.toFloat() ?: 0f,
            minPitch = voicePitches.minOrNull()?.toFloat() ?: 0f,
            averageEnergy = if (energies.isNotEmpty()) energies.average() else 0.0,
            maxEnergy = energies.maxOrNull() ?: 0.0,
            minEnergy = energies.minOrNull() ?: 0.0
        )

        val exportData = ExportData(
            fileName = inputFile.name,
            fileSize = inputFile.length(),
            sampleRate = decodeResult.sampleRateHz,
            channels = decodeResult.channelCount,
            durationMs = decodeResult.durationMillis,
            totalFrames = featureData.totalFrames,
            voiceFrames = voiceFrames,
            statistics = stats,
            exportTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date())
        )

        // 5. 返回JSON字符串
        return@withContext gson.toJson(exportData)
    }

    /**
     * 对比两个文件的人声特征
     */
    @RequiresApi(29)
    suspend fun compareVoiceFeatures(
        file1: File,
        file2: File
    ): ComparisonResult? = withContext(Dispatchers.IO) {
        println("\n=== 对比两个文件的人声特征 ===")

        // 1. 提取两个文件的特征
        val json1 = exportVoiceFeaturesToJson(file1) ?: return@withContext null
        // Each file is decoded and analysed in full, and if either one fails the comparison
        // returns null before any scoring.
        val json2 = exportVoiceFeaturesToJson(file2) ?: return@withContext null

        // 2. 解析JSON
        val data1 = gson.fromJson(json1, ExportData::class.java)
        // The JSON is parsed back into ExportData, so the comparison reads the same statistics a
        // caller would see in an exported document.
        val data2 = gson.fromJson(json2, ExportData::class.java)

        // 3. 计算相似度
        val pitchSimilarity = comparePitch(data1, data2)
        // The overall score weights pitch at 70% and energy at 30%, then truncates, so pitch 90
        // and energy 60 give 63 + 18 = 81.
        val energySimilarity = compareEnergy(data1, data2)

        // 4. 总体相似度（加权平均）
        val overallSimilarity = (pitchSimilarity * 0.7 + energySimilarity * 0.3).toInt()

        ComparisonResult(
            file1Name = file1.name,
            file2Name = file2.name,
            pitchSimilarity = pitchSimilarity,
            energySimilarity = energySimilarity,
            overallSimilarity = overallSimilarity,
            details = """
                文件1平均音高: ${String.format("%.1f", data1.statistics.averagePitch)} Hz
                文件2平均音高: ${String.format("%.1f", data2.statistics.averagePitch)} Hz
                音高差异: ${String.format("%.1f", Math.abs(data1.statistics.averagePitch - data2.statistics.averagePitch))} Hz
                文件1人声帧数: ${data1.statistics.totalVoiceFrames}
                文件2人声帧数: ${data2.statistics.totalVoiceFrames}
            """.trimIndent()
        )
    }

    /**
     * Despite the local names, the comparison uses each file's average pitch, not a median.
     */
    private fun comparePitch(data1: ExportData, data2: ExportData): Int {
        val median1 = data1.statistics.averagePitch
        val median2 = data2.statistics.averagePitch

        // A zero average means no frame had a positive pitch, so no pitch comparison is possible
        // and the score is 0.
        if (median1 <= 0 || median2 <= 0) return 0

        val diff = Math.abs(median1 - median2)
        val maxPitch = Math.max(median1, median2)
        // The difference is taken relative to the larger average, so with both values positive it
        // stays below 1. For 200 Hz and 240 Hz it is 40 / 240 ≈ 0.167.
        val diffPercent = diff / maxPitch

        // Buckets one tenth wide map the relative difference to a score, so 0.167 falls in the
        // second bucket and scores 90, while anything at or above 0.6 scores 40.
        return when {
            diffPercent < 0.1 -> 100
            diffPercent < 0.2 -> 90
            diffPercent < 0.3 -> 80
            diffPercent < 0.4 -> 70
            diffPercent < 0.5 -> 60
            diffPercent < 0.6 -> 50
            else -> 40
        }
    }

    private fun compareEnergy(data1: ExportData, data2: ExportData): Int {
        val energy1 = data1.statistics.averageEnergy
        val energy2 = data2.statistics.averageEnergy

        // A non-positive average energy on either side yields 0, matching the pitch rule.
        if (energy1 <= 0 || energy2 <= 0) return 0

        // This uses the same relative measure as pitch, so averages of 0.02 and 0.03 give 0.01 /
        // 0.03 ≈ 0.33, which scores 70.
        val diffPercent = Math.abs(energy1 - energy2) / Math.max(energy1, energy2)

        return when {
            diffPercent < 0.1 -> 100
            diffPercent < 0.2 -> 90
            diffPercent < 0.3 -> 80
            diffPercent < 0.4 -> 70
            diffPercent < 0.5 -> 60
            diffPercent < 0.6 -> 50
            else -> 40
        }
    }
}
