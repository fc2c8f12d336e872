/*
 * Turns audio into vocal feature tracks and either exports them or scores a recorded vocal against
 * a reference. Extraction decodes the file, detects pitch frames, derives MIDI notes from those
 * frames and wraps everything in a VocalFeatureTrack. The reference for scoring can be a second
 * audio file, a cached feature JSON or a parsed MIDI file. The decoder, detector, note converter,
 * exporter and scorer are built once from the constructor config and shared by every call. Clean
 * extraction and MIDI-reference scoring instead build their own detector or scorer from a modified
 * copy of that config.
 */
package midi

import midi.LrcParser.INSTANCE as LrcParser

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import app.lyric.Mp3Decoder
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MIDI音频对比评分管理器
 * 
 * 支持两种评分参考:
 *   - 原唱音频：提取原唱特征作为参考
 *   - MIDI参考：直接解析MIDI文件提取音符作为参考
 * 统一处理：音频解码 → 音高检测 → MIDI转换 → JSON生成/参考文件 → 评分
 */
class MidiScoringManager(
    private val config: MidiScoringConfig = MidiScoringConfig()
) {
    companion object {
        /**
         * Tag used for every log line written by the methods below.
         */
        private const val TAG = "MidiScoringManager"
    }
    
    /**
     * These components are created once per manager with the same config and reused by every call,
     * so concurrent calls on one manager use the same instances.
     */
    private val audioDecoder = Mp3Decoder()
    private val frameAnalyzer = DspPitchDetector(config)
    private val midiConverter = MidiTrackGenerator(config)
    private val trackBuilder = VocalFeatureJsonExporter()
    private val scorer = MidiVocalScorer(config)
    /**
     * Pretty-printing Gson instance, used only by toJson to serialise a scoring result.
     */
    private val gson: Gson = com.google.gson.GsonBuilder().setPrettyPrinting().create()
    
    /**
     * 导出结果数据类
     * compactJsonFile: 紧凑版JSON文件
     */
    data class ExportResult(
        val success: Boolean,
        val jsonFile: File?,
        val midiFile: File?,
        val compactJsonFile: File?
    )
    
    /**
     * 使用缓存的原唱特征JSON进行评分（无需重新提取原唱特征）
     * @param originalJson 原唱特征JSON字符串
     * @param recordedFile 录制文件
     * @param lyricFile 歌词文件 (可选)
     * @param onProgress 进度回调
     * @return 评分结果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun scoreWithCachedOriginal(
        originalJson: String,
        recordedFile: File,
        lyricFile: File? = null,
        onProgress: (Float) -> Unit = {}
    ): MidiScoringResult? = withContext(Dispatchers.IO) {
        // Progress is reported at 0.05, 0.2, 0.7 and 1.0 here, because the reference needs no
        // audio extraction.
        Log.d(TAG, "使用缓存的原唱特征进行评分")
        onProgress(0.05f)
        
        // 解析歌词
        val lyricData = if (lyricFile != null && lyricFile.exists()) {
            // A missing lyric file, or a parse that returns null, gives null lyric data, and
            // scoring goes ahead without lyrics. Nothing is logged for either case on this path.
            LrcParser.parseFile(lyricFile)
        } else null
        
        // 解析原唱JSON（已缓存，无需提取）
        val originalTrack = trackBuilder.parseTrackJson(originalJson)
        // An unparseable cached JSON ends the call with null before any audio is decoded.
        if (originalTrack == null) {
            Log.e(TAG, "解析原唱JSON失败")
            return@withContext null
        }
        onProgress(0.2f)
        
        // 提取录制人声特征 (清唱: 无伴奏, 禁用高通滤波)
        val recordedTrack = extractFeatureTrackClean(recordedFile)
        if (recordedTrack == null) {
            Log.e(TAG, "录制特征提取失败")
            return@withContext null
        }
        onProgress(0.7f)
        
        // 评分
        val result = scorer.score(originalTrack, recordedTrack, lyricData)
        onProgress(1.0f)
        result
    }
    
    /**
     * 完整流程：提取特征 → 导出JSON → 导出MIDI
     * @param audioFile 输入音频文件
     * @param outputDir 输出目录
     * @param midiBpm MIDI文件BPM
     * @return 导出结果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun exportAll(
        audioFile: File,
        outputDir: File,
        midiBpm: Int = 120
    ): ExportResult? = withContext(Dispatchers.IO) {
        // Every output name is built from the input's base name. For example, song.mp3 gives
        // song_features.json, song_compact.json, song.mid and song_midi.json in outputDir.
        val baseName = audioFile.nameWithoutExtension
        
        // 1. 提取特征
        val track = extractFeatureTrack(audioFile)
            ?: return@withContext ExportResult(false, null, null, null)
        
        // 2. 导出完整JSON
        val jsonFile = File(outputDir, "${baseName}_features.json")
        // The file is returned in the result only if this call reports success.
        val jsonExported = trackBuilder.exportToFile(track, jsonFile)
        
        // 3. 导出紧凑JSON
        val compactFile = File(outputDir, "${baseName}_compact.json")
        // The compact JSON is written without a success check, so a write error throws instead of
        // being recorded in the result. Its file is always returned.
        compactFile.writeText(trackBuilder.toCompactJson(track))
        
        // 4. 导出MIDI
        val midiFile = File(outputDir, "${baseName}.mid")
        // The .mid file is written only when notes exist, so no empty MIDI file is produced.
        val midiExported = if (track.midiNotes.isNotEmpty()) {
            val midiBytes = midiConverter.toMidiBytes(track.midiNotes, midiBpm)
            midiFile.writeBytes(midiBytes)
            true
        } else {
            false
        }
        
        // 5. 导出MIDI JSON
        val midiJsonFile = File(outputDir, "${baseName}_midi.json")
        // Written even when the note list is empty. This file is not part of ExportResult, so
        // callers find it by its name pattern.
        midiJsonFile.writeText(
            midiConverter.toJson(track.midiNotes, track.metadata)
        )
        
        Log.d(TAG, "全部导出完成: JSON=$jsonExported, MIDI=$midiExported")
        
        // Success means at least one of the full JSON or the MIDI was written. For example, if the
        // JSON is written but no notes are found, success is true and midiFile is null.
        ExportResult(
            success = jsonExported || midiExported,
            jsonFile = if (jsonExported) jsonFile else null,
            midiFile = if (midiExported) midiFile else null,
            compactJsonFile = compactFile
        )
    }
    
    /**
     * 仅导出JSON
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun exportJson(audioFile: File): String? = withContext(Dispatchers.IO) {
        // Returns the full JSON as a string without touching disk, or null if extraction fails.
        val track = extractFeatureTrack(audioFile) ?: return@withContext null
        trackBuilder.toJson(track)
    }
    
    /**
     * 仅导出JSON文件
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun exportJsonFile(audioFile: File, jsonFile: File): Boolean = withContext(Dispatchers.IO) {
        // Returns false if extraction fails; otherwise returns whatever exportToFile reports.
        val track = extractFeatureTrack(audioFile) ?: return@withContext false
        trackBuilder.exportToFile(track, jsonFile)
    }
    
    /**
     * 仅导出MIDI文件
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun exportMidiFile(
        audioFile: File,
        midiFile: File,
        midiBpm: Int = 120
    ): Boolean = withContext(Dispatchers.IO) {
        val track = extractFeatureTrack(audioFile) ?: return@withContext false
        
        // Unlike exportAll, an empty note list is treated as a failure here.
        if (track.midiNotes.isEmpty()) {
            Log.e(TAG, "无MIDI音符可导出")
            return@withContext false
        }
        
        val midiBytes = midiConverter.toMidiBytes(track.midiNotes, midiBpm)
        midiFile.writeBytes(midiBytes)
        Log.d(TAG, "MIDI文件已导出: ${midiFile.absolutePath}, ${midiBytes.size} bytes")
        true
    }
    
    /**
     * 提取音频特征
     * @param file 输入音频文件
     * @return 特征轨道，失败返回null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun extractFeatureTrack(file: File): VocalFeatureTrack? = withContext(Dispatchers.IO) {
        // Uses the shared frameAnalyzer, so config.hasAccompaniment applies as configured. This
        // path is used by the export methods, while every scoring path uses
        // extractFeatureTrackClean.
        Log.d(TAG, "提取特征: ${file.name}")
        
        // 解码音频
        val audio = audioDecoder.decode(file)
        if (audio == null) {
            Log.e(TAG, "解码失败: ${file.name}")
            return@withContext null
        }
        
        // Sample count, sample rate and channel count are passed to pitch detection exactly as the
        // decoder returns them.
        Log.d(TAG, "解码完成: ${audio.samples.size} 采样点, ${audio.sampleRateHz}Hz, ${audio.channelCount}ch")
        
        // 音高检测
        val frames = frameAnalyzer.detectPitchDsp(
            audio.samples, audio.sampleRateHz, audio.channelCount
        )
        
        // Empty frames end the call with null, so extractNotes and createTrack never get an empty
        // frame list from here.
        if (frames.isEmpty()) {
            Log.e(TAG, "音高检测无结果")
            return@withContext null
        }
        
        // 提取MIDI音符
        val midiNotes = midiConverter.extractNotes(frames)
        
        // 构建特征轨道
        val track = trackBuilder.createTrack(
            frames, midiNotes, file.name,
            audio.sampleRateHz, audio.channelCount, audio.durationMillis
        )
        
        Log.d(TAG, "特征提取完成: ${frames.size} 帧, ${midiNotes.size} MIDI音符")
        track
    }
    
    /**
     * 提取清唱人声特征 (按无伴奏配置检测音高)
     * @param file 人声文件
     * @return 特征轨道
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun extractFeatureTrackClean(file: File): VocalFeatureTrack? = withContext(Dispatchers.IO) {
        // Mirrors extractFeatureTrack except for the detector configuration.
        Log.d(TAG, "提取清唱特征(无滤波): ${file.name}")
        
        // 解码音频
        val audio = audioDecoder.decode(file)
        if (audio == null) {
            Log.e(TAG, "解码失败: ${file.name}")
            return@withContext null
        }
        
        // 清唱: 基于当前config, 关闭伴奏处理
        val cleanConfig = config.copy(
            hasAccompaniment = false
        )
        // A fresh detector is built on every call.
        val cleanDetector = DspPitchDetector(cleanConfig)
        
        val frames = cleanDetector.detectPitchDsp(
            audio.samples, audio.sampleRateHz, audio.channelCount
        )
        
        if (frames.isEmpty()) {
            Log.e(TAG, "音高检测无结果")
            return@withContext null
        }
        
        // 提取MIDI音符
        val midiNotes = midiConverter.extractNotes(frames)
        
        // 构建特征轨道
        val track = trackBuilder.createTrack(
            frames, midiNotes, file.name,
            audio.sampleRateHz, audio.channelCount, audio.durationMillis
        )
        
        Log.d(TAG, "清唱特征提取完成: ${frames.size} 帧, ${midiNotes.size} MIDI音符")
        track
    }
    
    /**
     * 从音频文件对比评分（原唱 vs 录制）
     * 
     * 流程：
     * 1. 原唱: 清唱特征提取（无滤波）
     * 2. 录制: 清唱特征提取
     * 3. 对比评分
     * 
     * @param originalFile 原版音频
     * @param recordedFile 录制音频（纯人声）
     * @param lyricFile 歌词文件 (可选，用于歌词匹配评分)
     * @param onProgress 进度回调
     * @return 评分结果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun scoreFromAudioFiles(
        originalFile: File,
        recordedFile: File,
        lyricFile: File? = null,
        onProgress: (Float) -> Unit = {}
    ): MidiScoringResult? = withContext(Dispatchers.IO) {
        // Both tracks are extracted in clean mode. The logged hasAccompaniment value does not
        // change how either file is analysed here.
        Log.d(TAG, "=== 开始MIDI音频对比评分 ===")
        Log.d(TAG, "原唱: ${originalFile.name} (带伴奏: ${config.hasAccompaniment})")
        Log.d(TAG, "录制: ${recordedFile.name}")
        Log.d(TAG, "歌词: ${lyricFile?.name ?: "无"}")
        onProgress(0.05f)
        
        // 解析歌词 (如果有)
        Log.d(TAG, "歌词文件参数: lyricFile=${lyricFile?.absolutePath}, exists=${lyricFile?.exists()}, length=${lyricFile?.length()}")
        val lyricData = if (lyricFile != null && lyricFile.exists()) {
            // The text is read only for logging. parseFile then reads the file again on its own.
            val lyricContent = lyricFile.readText()
            Log.d(TAG, "歌词文件内容前100字符: ${lyricContent.take(100)}")
            LrcParser.parseFile(lyricFile).also { 
                if (it != null) {
                    Log.d(TAG, "歌词解析成功: ${it.lineCount} 行, 总时长=${it.totalDuration}s")
                } else {
                    Log.e(TAG, "歌词解析失败! 文件内容长度=${lyricContent.length}")
                }
            }
        } else {
            // A missing lyric file is logged as an error, but scoring continues with null lyric
            // data.
            Log.e(TAG, "★★★ 歌词文件为null或不存在! lyricFile=$lyricFile ★★★")
            null
        }
        Log.d(TAG, "lyricData=${if (lyricData != null) "${lyricData.lineCount}行" else "NULL"}")
        onProgress(0.1f)
        
        // 1. 提取原唱人声特征 (清唱: 无伴奏, 禁用高通滤波)
        Log.d(TAG, ">>> 步骤1: 提取原唱人声特征(无滤波)")
        val startTime1 = System.currentTimeMillis()
        // The return inside run leaves the whole withContext block, so one failed extraction makes
        // the call return null.
        val originalTrack = extractFeatureTrackClean(originalFile)
            ?: run {
                Log.e(TAG, "原唱特征提取失败")
                return@withContext null
            }
        val elapsed1 = System.currentTimeMillis() - startTime1
        Log.d(TAG, ">>> 步骤1完成, 耗时: ${elapsed1}ms, 帧=${originalTrack.frames.size}, voiced=${originalTrack.frames.count { it.voiced }}, MIDI=${originalTrack.midiNotes.size}")
        // Progress runs 0.05, 0.1, 0.35, 0.65, 0.95, 1.0, spread across the two extractions and
        // the scoring.
        onProgress(0.35f)
        
        // 2. 提取录制人声特征 (清唱: 无伴奏, 禁用高通滤波)
        Log.d(TAG, ">>> 步骤2: 提取录制人声特征(清唱)")
        val startTime2 = System.currentTimeMillis()
        val recordedTrack = extractFeatureTrackClean(recordedFile)
            ?: run {
                Log.e(TAG, "录制特征提取失败")
                return@withContext null
            }
        val elapsed2 = System.currentTimeMillis() - startTime2
        Log.d(TAG, ">>> 步骤2完成, 耗时: ${elapsed2}ms, 帧=${recordedTrack.frames.size}, voiced=${recordedTrack.frames.count { it.voiced }}, MIDI=${recordedTrack.midiNotes.size}")
        onProgress(0.65f)
        
        // 3. 对比评分 (传入歌词数据)
        Log.d(TAG, ">>> 步骤3: 对比评分")
        // The shared scorer keeps the constructor config, so hasMidiReference stays whatever the
        // caller set.
        val result = scorer.score(originalTrack, recordedTrack, lyricData)
        onProgress(0.95f)
        
        Log.d(TAG, "=== 评分完成 ===")
        Log.d(TAG, "总分: ${result.overallScore}")
        Log.d(TAG, "音准: ${result.pitchScore}")
        Log.d(TAG, "节奏: ${result.rhythmScore}")
        Log.d(TAG, "能量: ${result.energyScore}")
        Log.d(TAG, "稳定度: ${result.intonationScore}")
        Log.d(TAG, "歌词: ${result.lyricScore}")
        Log.d(TAG, "覆盖: ${result.coverageScore}")
        Log.d(TAG, "建议: ${result.summary.advice}")
        
        onProgress(1.0f)
        result
    }
    
    /**
     * 使用MIDI文件作为参考进行评分
     * 
     * 流程：
     * 1. 解析MIDI文件 → 提取音符序列 → 构建参考轨道
     * 2. 录制: 清唱特征提取
     * 3. 对比评分（MIDI参考模式）
     * 
     * @param midiReferenceFile MIDI参考文件 (.mid)
     * @param recordedFile 录制音频（纯人声）
     * @param lyricFile 歌词文件 (可选)
     * @param onProgress 进度回调
     * @return 评分结果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun scoreFromMidiReference(
        midiReferenceFile: File,
        recordedFile: File,
        lyricFile: File? = null,
        onProgress: (Float) -> Unit = {}
    ): MidiScoringResult? = withContext(Dispatchers.IO) {
        Log.d(TAG, "=== 使用 MIDI 参考文件评分 ===")
        Log.d(TAG, "MIDI参考: ${midiReferenceFile.name}")
        Log.d(TAG, "录制: ${recordedFile.name}")
        Log.d(TAG, "歌词: ${lyricFile?.name ?: "无"}")
        onProgress(0.05f)
        
        // 解析歌词 (如果有)
        val lyricData = if (lyricFile != null && lyricFile.exists()) {
            LrcParser.parseFile(lyricFile).also {
                if (it != null) {
                    Log.d(TAG, "歌词解析成功: ${it.lineCount} 行")
                } else {
                    Log.e(TAG, "歌词解析失败!")
                }
            }
        } else null
        onProgress(0.1f)
        
        // 1. 解析 MIDI 参考文件 → 构建参考轨道
        Log.d(TAG, ">>> 步骤1: 解析 MIDI 参考文件")
        val startTime1 = System.currentTimeMillis()
        // A new parser is created for every call.
        val midiParser = MidiFileParser()
        val midiNotes = midiParser.parseFile(midiReferenceFile)
        
        // Both a null result and an empty note list end the call before the recording is decoded.
        if (midiNotes.isNullOrEmpty()) {
            Log.e(TAG, "MIDI文件解析失败或无音符")
            return@withContext null
        }
        
        val elapsed1 = System.currentTimeMillis() - startTime1
        Log.d(TAG, ">>> 步骤1完成: ${midiNotes.size} 个音符, 耗时: ${elapsed1}ms")
        // The reference track is built from notes alone. Its frame count and voiced count are
        // logged to compare with the recorded track.
        val referenceTrack = trackBuilder.createTrackFromNotes(midiNotes, midiReferenceFile.name)
        Log.d(TAG, "参考轨道: ${referenceTrack.frames.size} 帧, ${referenceTrack.midiNotes.size} MIDI音符, voiced=${referenceTrack.frames.count { it.voiced }}")
        onProgress(0.25f)
        
        // 2. 提取录制人声特征 (清唱: 无伴奏, 禁用高通滤波)
        Log.d(TAG, ">>> 步骤2: 提取录制人声特征(清唱)")
        val startTime2 = System.currentTimeMillis()
        val recordedTrack = extractFeatureTrackClean(recordedFile)
            ?: run {
                Log.e(TAG, "录制特征提取失败")
                return@withContext null
            }
        val elapsed2 = System.currentTimeMillis() - startTime2
        Log.d(TAG, ">>> 步骤2完成, 耗时: ${elapsed2}ms, 帧=${recordedTrack.frames.size}, voiced=${recordedTrack.frames.count { it.voiced }}, MIDI=${recordedTrack.midiNotes.size}")
        onProgress(0.65f)
        
        // 3. 对比评分 (MIDI参考模式)
        val midiScorer = MidiVocalScorer(config.copy(hasMidiReference = true))
        Log.d(TAG, ">>> 步骤3: 对比评分 (MIDI参考模式)")
        val result = midiScorer.score(referenceTrack, recordedTrack, lyricData)
        onProgress(0.95f)
        
        Log.d(TAG, "=== MIDI参考评分完成 ===")
        Log.d(TAG, "总分: ${result.overallScore}")
        Log.d(TAG, "音准: ${result.pitchScore}, 节奏: ${result.rhythmScore}, 能量: ${result.energyScore}, 稳定度: ${result.intonationScore}, 歌词: ${result.lyricScore}, 覆盖: ${result.coverageScore}")
        Log.d(TAG, "建议: ${result.summary.advice}")
        onProgress(1.0f)
        result
    }
    
    /**
     * 从JSON数据直接评分
     * @param originalJson 原唱JSON 
     * @param recordedJson 录制JSON
     * @param lyricData 歌词数据 (可选)
     * @return 评分结果
     */
    fun scoreFromJson(
        originalJson: String,
        recordedJson: String,
        lyricData: LyricData? = null
    ): MidiScoringResult? {
        // Runs on the caller's thread with no dispatcher switch. trackBuilder is passed so the
        // scorer can parse both JSON strings, and a null result comes straight from scoreJson.
        return scorer.scoreJson(originalJson, recordedJson, trackBuilder, lyricData)
    }
    
    /**
     * 获取评分结果的JSON字符串
     */
    fun toJson(result: MidiScoringResult): String = gson.toJson(result)
}
