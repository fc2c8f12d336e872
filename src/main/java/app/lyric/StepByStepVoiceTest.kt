/*
 * Runs a console-only diagnostic on one audio file: it prints basic file facts, then decodes the
 * file with Mp3Decoder and prints timing, format fields and sample statistics, then wraps newly
 * decoded samples in a PcmDataSource and reads a few chunks from it. The two tests run in order
 * but share no results. Each calls decode itself and catches its own exceptions, so a failure in
 * the first still lets the second run.
 */
package app.lyric

import androidx.annotation.RequiresApi
import java.io.File

/**
 * 逐步语音测试系统 - 用于验证每个步骤
 */
class StepByStepVoiceTest {
    private val testName = "StepByStepTest"
    /**
     * One decoder instance serves both tests.
     */
    private val decoder = Mp3Decoder()

    @RequiresApi(29)
    suspend fun runTests(audioFile: File) {
        println("\n========== 开始逐步测试 ==========")
        println("测试文件: ${audioFile.absolutePath}")
        println("文件存在: ${audioFile.exists()}")
        println("文件大小: ${audioFile.length()} bytes")
        println("文件可读: ${audioFile.canRead()}")

        // 测试1: MP3解码器
        testMp3Decoder(audioFile)

        // 测试2: 简单的PCM读取
        testPcmRead(audioFile)
    }

    @RequiresApi(29)
    private suspend fun testMp3Decoder(file: File) {
        println("\n--- 测试1: MP3解码器 ---")
        try {
            // Wall-clock time is taken only around the decode call, so the printed duration leaves
            // out the printing below.
            val startTime = System.currentTimeMillis()
            println("开始解码...")

            val decodeResult = decoder.decode(file)
            val endTime = System.currentTimeMillis()

            println("解码耗时: ${endTime - startTime}ms")

            // A null result ends only this test; runTests still calls the PCM test afterwards.
            if (decodeResult == null) {
                println("❌ 解码失败: decodeResult为null")
                return
            }

            println("✅ 解码成功")
            println("  采样点数量: ${decodeResult.samples.size}")
            println("  采样率: ${decodeResult.sampleRateHz} Hz")
            println("  声道数: ${decodeResult.channelCount}")
            println("  时长: ${decodeResult.durationMillis} ms")

            println("\n前10个采样点:")
            // minOf keeps the loop in bounds when the decoder returns fewer than ten samples.
            val showCount = minOf(10, decodeResult.samples.size)
            for (i in 0 until showCount) {
                val sample = decodeResult.samples[i]
                println("  [$i] = ${sample.toInt()}")
            }

            // 检查是否全是0或常量
            val first1000 = decodeResult.samples.take(1000)
            val min = first1000.min()
            val max = first1000.max()
            val avg = first1000.map { it.toInt() }.average()
            // Min, max, mean and non-zero count together show whether the opening samples vary at
            // all; they cover at most the first 1000 samples.
            val nonZeroCount = first1000.count { it != 0.toShort() }

            println("\n统计信息(前1000个采样点):")
            println("  最小值: $min")
            println("  最大值: $max")
            println("  平均值: $avg")
            println("  非零数量: $nonZeroCount/1000")
        } catch (e: Exception) {
            println("❌ 解码器异常: ${e.message}")
            e.printStackTrace()
        }
    }

    @RequiresApi(29)
    private suspend fun testPcmRead(file: File) {
        println("\n--- 测试2: 简单PCM读取 ---")
        try {
            val decodeResult = decoder.decode(file)
            if (decodeResult == null) {
                println("❌ 无法获取PCM数据")
                return
            }

            println("创建PCM流...")
            val pcmSource = PcmDataSource(
                decodeResult.samples,
                decodeResult.sampleRateHz,
                decodeResult.channelCount
            )

            println("尝试读取PCM数据...")
            val buffer = ByteArray(4096)
            var totalRead = 0
            var readCount = 0

            // With at most 5 reads of up to 4096 bytes each, no more than 20480 bytes are pulled,
            // however long the stream is.
            while (readCount < 5) { // 只读5次
                val bytesRead = pcmSource.read(buffer, 0, 4096)
                // A zero or negative return counts as end of data and stops the loop before the
                // counters change.
                if (bytesRead <= 0) {
                    println("  读取到文件末尾")
                    break
                }

                totalRead += bytesRead
                readCount++

                println("  第${readCount}次读取: $bytesRead 字节")

                // 显示前几个字节的十六进制
                if (bytesRead >= 10) {
                    // Shows bytes 0–9 of the latest read, joined by ", ". Java's %02X formats a
                    // negative Byte as its unsigned value, so -1 prints as FF.
                    val hexStr = buffer.take(10).joinToString { "%02X".format(it) }
                    println("    前10字节: $hexStr")
                }
            }

            println("总共读取: $totalRead 字节, $readCount 次")

            pcmSource.close()

        } catch (e: Exception) {
            println("❌ PCM读取异常: ${e.message}")
            e.printStackTrace()
        }
    }
}
