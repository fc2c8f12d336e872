/*
 * Decodes an audio file to PCM samples and streams them through a TarsosDSP dispatcher in frames
 * of FRAME_SIZE samples that advance by HOP_SIZE. An FFT_YIN pitch processor's callback turns each
 * frame into an AudioFeatures record holding pitch, mean absolute amplitude, timestamp and a voice
 * flag. Records go into a list local to each extractFeatures call. The dispatcher runs
 * synchronously, so the list is complete when run returns.
 */
package app.lyric

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 音频特征提取工具类
 * 使用 Mp3Decoder 进行解码，并对解码后的数据进行音高与能量分析。
 */
class AudioFeatureExtractor {

    private val decoder = Mp3Decoder()

    companion object {
        const val TAG = "AudioFeatureExtractor"
        // Frames overlap by half, so at a 44100 Hz source each hop covers about 11.6 ms.
        const val FRAME_SIZE = 1024
        const val HOP_SIZE = 512
        const val SAMPLE_RATE = 44100
        
        const val MIN_PITCH_HZ = 60f
        const val MAX_PITCH_HZ = 2000f
        // Compared against mean normalized amplitude in the 0 to 1 range; 1e-5 equals about 0.33
        // in raw 16-bit units.
        const val ENERGY_THRESHOLD = 1e-5 
    }

    /**
     * 计算 PCM 音频数据的平均幅值
     */
    private fun averageAmplitude(bytes: ByteArray): Double {
        if (bytes.isEmpty()) return 0.0
        var sum = 0.0
        var n = 0
        // 假设是 16-bit PCM (2 bytes per sample)
        for (i in 0 until bytes.size step 2) {
            // Skips a trailing odd byte, so n counts only complete samples.
            if (i + 1 < bytes.size) {
                // Little Endian: Low byte first
                val lo = bytes[i].toInt() and 0xFF
                val hi = bytes[i + 1].toInt()
                // 组合为 16-bit signed short
                val value = (hi shl 8) or lo
                val shortVal = value.toShort().toFloat()
                // 归一化到 -1.0 ~ 1.0
                val norm = shortVal / 32768.0f
                sum += abs(norm).toDouble()
                n++
            }
        }
        // Returns 0.0 for input shorter than two bytes instead of dividing by zero.
        return if (n > 0) sum / n else 0.0
    }

    /**
     * 提取音频文件的特征列表
     * 
     * @param audioFile 音频文件
     * @param config 配置（当前未使用）
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun extractFeatures(audioFile: File, config: ScoringConfig): List<AudioFeatures> = withContext(Dispatchers.IO) {
        Log.d(TAG, "开始提取特征: ${audioFile.name}")
        
        // 0. 解码
        val decoded = decoder.decode(audioFile)
        if (decoded == null) {
            Log.e(TAG, "解码失败")
            return@withContext emptyList()
        }
        
        Log.d(TAG, "解码成功: ${decoded.samples.size} 采样点")
        
        // 调试：检查音频数据
        val hasSound = decoded.samples.any { abs(it.toInt()) > 100 }
        Log.d(TAG, "是否有声音数据: $hasSound")
        
        if (!hasSound) {
            Log.w(TAG, "警告: 音频文件可能全是静音")
        }
        
        // 1. 准备数据源
        val dataSource = PcmDataSource(decoded.samples, decoded.sampleRateHz, decoded.channelCount)
        
        val featuresList = ArrayList<AudioFeatures>()
        
        // 2. 初始化处理流水线（帧长 FRAME_SIZE，步长 HOP_SIZE）
        val processor = be.tarsos.dsp.AudioDispatcher(dataSource, FRAME_SIZE, HOP_SIZE)
        
        // 3. 添加音高分析器，回调中同时计算每帧能量
        val estimator = be.tarsos.dsp.pitch.PitchProcessor(
            be.tarsos.dsp.pitch.PitchProcessor.PitchEstimationAlgorithm.FFT_YIN,
            decoded.sampleRateHz.toFloat(),
            FRAME_SIZE,
            object : be.tarsos.dsp.pitch.PitchDetectionHandler {
                override fun handlePitch(result: be.tarsos.dsp.pitch.PitchDetectionResult, event: be.tarsos.dsp.AudioEvent) {
                    val pitch = result.pitch
                    val timeSec = event.timeStamp
                    val rawData = event.byteBuffer
                    val energy = averageAmplitude(rawData)
                    
                    // Non-positive results and any pitch at or above MAX_PITCH_HZ become -1f.
                    val finalPitch = if (pitch > 0 && pitch < MAX_PITCH_HZ) pitch else -1f
                    // Voicing depends on energy alone, so a frame can be voiced while its pitch is
                    // -1f.
                    val hasVoice = energy > ENERGY_THRESHOLD
                    
                    featuresList.add(AudioFeatures(
                        finalPitch,
                        energy,
                        timeSec,
                        hasVoice
                    ))
                }
            }
        )
        
        processor.addAudioProcessor(estimator)
        
        // Exceptions from run are logged and swallowed, so frames gathered before the failure are
        // still returned, and the source closes either way.
        try {
            // 4. 运行处理
            processor.run() 
        } catch (e: Exception) {
            Log.e(TAG, "处理失败", e)
        } finally {
            dataSource.close()
        }
        
        Log.d(TAG, "特征提取完成: ${featuresList.size} 个特征点")
        
        // 调试：显示有效的人声特征
        val voiceFeatures = featuresList.filter { it.isVoice }
        Log.d(TAG, "人声特征点: ${voiceFeatures.size}/${featuresList.size}")
        
        if (voiceFeatures.isNotEmpty()) {
            val avgEnergy = voiceFeatures.map { it.energy }.average()
            Log.d(TAG, "平均能量: $avgEnergy")
            
            // 显示前5个人声特征
            voiceFeatures.take(5).forEachIndexed { i, f ->
                Log.d(TAG, "  人声帧 $i: 时间=${f.timestamp}, 音高=${f.pitch}, 能量=${f.energy}")
            }
        }
        
        // The list is empty when decoding fails and may be partial when processing fails.
        featuresList
    }
}
