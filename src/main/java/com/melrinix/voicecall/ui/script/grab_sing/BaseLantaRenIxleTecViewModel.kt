/*
 * Locates, downloads and unpacks song resources in the app's external cache, and scores recorded
 * singing against them, as a base class for ViewModels. Every lookup goes through findSongFileIn,
 * which tries names built from songId and the URL's last path segment, then zip extraction
 * folders, then a scan of the cache root; resolveSongSource wraps its answer as Ready,
 * NeedsDownload or Failed. downloadSong and downloadSongs check that resolution first, then
 * collect a DownloadRepository flow into a file named by buildDestFile and extract zips into a
 * folder named after songId. resolvePlayback pairs a found audio file with lyric and MIDI files
 * found by similar search orders, and performScoring picks MIDI-based or audio-comparison scoring
 * from those files.
 */
package com.melrinix.voicecall.ui.script.grab_sing

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.Song
import download.DownloadRepository
import app.download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import midi.MidiScoringConfig
import midi.MidiScoringManager
import java.io.File
import java.util.zip.ZipInputStream

abstract class BaseLantaRenIxleTecViewModel : ViewModel() {

    /**
     * Extensions that count as playable audio. isAudioFile lowercases before comparing, so
     * "Song.MP3" also matches.
     */
    private val audioExtensions = setOf("mp3", "m4a", "wav", "ogg")

    /**
     * Resolves, downloads and unpacks one song and reports the result through the optional
     * callback. It reports false with a null file when there is no cache dir, when resourceUrl is
     * blank, or on any download or unzip error. It reports true with a file when one is found or
     * downloaded. Unlike downloadSongIfNeeded, a Failed resolution does not stop it: the download
     * is still attempted.
     */
    fun downloadSong(song: Song, callback: ((Boolean, File?) -> Unit)? = null) {
        viewModelScope.launch {
            val cacheDir = BaseApplication.getInstance().externalCacheDir ?: run {
                Log.e("DownloadSong", "externalCacheDir is null, cannot download file")
                callback?.invoke(false, null)
                return@launch
            }

            // A cached playable file ends the coroutine here, so no network request is made for
            // songs already on disk.
            when (val resolved = resolveSongSource(song)) {
                is SongResolution.Ready -> {
                    Log.d("DownloadSong", "reuse existing file: ${resolved.file.absolutePath}")
                    callback?.invoke(true, resolved.file)
                    return@launch
                }
                is SongResolution.Failed -> {
                    Log.w("DownloadSong", "resolve failed, will download: ${resolved.reason}")
                }
                is SongResolution.NeedsDownload -> {
                    Log.d("DownloadSong", "need download: ${resolved.reason}")
                }
            }
            val url = song.resourceUrl
            if (url.isNullOrBlank()) {
                Log.w("DownloadSong", "song resourceUrl is empty, skipping")
                callback?.invoke(false, null)
                return@launch
            }
            // Index 0 is only used in the fallback name "song_0" when both the URL tail and songId
            // are blank.
            val dstFile = buildDestFile(cacheDir, song, url, index = 0)
            Log.d("DownloadSong", "start downloading: url=$url -> file=${dstFile.absolutePath}")
            try {
                DownloadRepository.download(url, dstFile).collect { state ->
                    when (state) {
                        is DownloadState.Idle -> Unit
                        is DownloadState.Start -> Log.d("DownloadSong", "start")
                        is DownloadState.Downloading -> Log.d("DownloadSong", "progress=${state.progress}%")
                        is DownloadState.SuccessState -> {
                            val file = state.file
                            // A downloaded zip is turned into a playable file, and any other
                            // download is passed back unchanged.
                            val resultFile = if (file.extension.equals("zip", ignoreCase = true)) {
                                // The extraction folder is named by songId when present, so "42"
                                // unpacks to cache/42. This is why findSongFileIn's songId-folder
                                // step can find it later.
                                val dest = File(cacheDir, song.songId ?: file.nameWithoutExtension)
                                try {
                                    // Extraction runs only when the folder is missing or empty, so
                                    // an existing non-empty folder is reused as it is.
                                    if (!dest.exists() || dest.listFiles().isNullOrEmpty()) {
                                        withContext(Dispatchers.IO) { unzip(file, dest) }
                                        Log.d("DownloadSong", "zip extracted to: ${dest.absolutePath}")
                                    }
                                    // When no matching audio is found, the extraction directory
                                    // itself is passed to the callback, still with success true.
                                    findSongFileIn(dest, song) ?: dest
                                } catch (ce: Exception) {
                                    Log.e("DownloadSong", "unzip failed: ${ce.message}")
                                    null
                                }
                            } else {
                                file
                            }
                            callback?.invoke(resultFile != null, resultFile)
                        }
                        is DownloadState.ErrorState -> {
                            Log.e("DownloadSong", "error: ${state.msg}")
                            callback?.invoke(false, null)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("DownloadSong", "exception while downloading: ${e.message}")
                callback?.invoke(false, null)
            }
        }
    }

    /**
     * Batch version of the download step. Unlike downloadSong, it skips songs whose resolution is
     * Failed, and it reports nothing to a caller: every outcome, including unzip errors, is only
     * logged.
     */
    private suspend fun downloadSongIfNeeded(cacheDir: File, song: Song, index: Int) {
        when (val resolved = resolveSongSource(song)) {
            is SongResolution.Ready -> {
                Log.d("DownloadSongs", "[$index] reuse existing file: ${resolved.file.absolutePath}")
                return
            }
            is SongResolution.Failed -> {
                Log.w("DownloadSongs", "[$index] skip because resolve failed: ${resolved.reason}")
                return
            }
            is SongResolution.NeedsDownload -> Unit
        }

        val url = song.resourceUrl
        if (url.isNullOrBlank()) {
            Log.w("DownloadSongs", "song[$index] has empty resourceUrl, skipping")
            return
        }

        val dstFile = buildDestFile(cacheDir, song, url, index)
        Log.d("DownloadSongs", "[$index] start downloading song: url=$url -> file=${dstFile.absolutePath}")

        try {
            DownloadRepository.download(url, dstFile).collect { state ->
                when (state) {
                    is DownloadState.Idle -> Unit
                    is DownloadState.Start -> {
                        Log.d("DownloadSongs", "[$index] start")
                    }

                    is DownloadState.Downloading -> {
                        Log.d("DownloadSongs", "[$index] progress=${state.progress}%")
                    }

                    is DownloadState.SuccessState -> {
                        val file = state.file
                        Log.d("DownloadSongs", "[$index] success: ${file.absolutePath}, size=${file.length()}")

                        if (file.extension.equals("zip", ignoreCase = true)) {
                            try {
                                // Uses the same songId-or-archive-name folder rule as
                                // downloadSong, so both paths share one extraction layout.
                                val dest = File(cacheDir, song.songId ?: file.nameWithoutExtension)
                                if (!dest.exists() || dest.listFiles().isNullOrEmpty()) {
                                    withContext(Dispatchers.IO) { unzip(file, dest) }
                                    Log.d("DownloadSongs", "[$index] zip extracted to: ${dest.absolutePath}")
                                }
                            } catch (ce: Exception) {
                                Log.e("DownloadSongs", "[$index] unzip failed: ${ce.message}")
                            }
                        }
                    }

                    is DownloadState.ErrorState -> {
                        Log.e("DownloadSongs", "[$index] error: ${state.msg}")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("DownloadSongs", "[$index] exception while downloading: ${e.message}")
        }
    }

    /**
     * Songs are handled one at a time, because downloadSongIfNeeded suspends while it collects
     * each download flow. The final log counts the songs in the input, not the successful
     * downloads.
     */
    fun downloadSongs(songs: List<Song>) {
        viewModelScope.launch {
            val cacheDir = BaseApplication.getInstance().externalCacheDir ?: run {
                Log.e("DownloadSongs", "externalCacheDir is null, cannot download files")
                return@launch
            }

            songs.forEachIndexed { index, song ->
                downloadSongIfNeeded(cacheDir, song, index)
            }

            Log.d("DownloadSongs", "downloadSongs finished for ${songs.size} items")
        }
    }

    private fun buildDestFile(cacheDir: File, song: Song, url: String, index: Int): File {
        val baseName = url.substringAfterLast('/').ifBlank { song.songId ?: "song_$index" }
        val fileName = if (baseName.contains('.')) {
            baseName
        } else {
            "$baseName.mp3"
        }

        return File(cacheDir, fileName)
    }

    /**
     * Returns null when external storage has no cache dir. Otherwise the search is the same one
     * resolveSongSource uses.
     */
    fun findCachedSongFile(song: Song): File? {
        val cacheDir = BaseApplication.getInstance().externalCacheDir ?: return null
        return findSongFileIn(cacheDir, song)
    }

    /**
     * Three outcomes of a cache lookup: a playable file on disk, a download is worth trying, or
     * nothing can be done.
     */
    sealed class SongResolution {
        data class Ready(val file: File) : SongResolution()
        data class NeedsDownload(val reason: String) : SongResolution()
        data class Failed(val reason: String) : SongResolution()
    }

    /**
     * Ready wins whenever a playable file is found, even if songId and URL are blank.
     * NeedsDownload only needs one of songId or URL, so a song with a songId but no URL resolves
     * to NeedsDownload, and downloadSong then fails on the empty URL.
     */
    fun resolveSongSource(song: Song): SongResolution {
        val cacheDir = BaseApplication.getInstance().externalCacheDir
            ?: return SongResolution.Failed("externalCacheDir is null")

        val cachedFile = findSongFileIn(cacheDir, song)
        if (cachedFile != null) {
            return SongResolution.Ready(cachedFile)
        }

        val songId = song.songId?.takeIf { it.isNotBlank() }
        val url = song.resourceUrl?.takeIf { it.isNotBlank() }
        return if (songId == null && url == null) {
            SongResolution.Failed("songId/resourceUrl missing")
        } else {
            SongResolution.NeedsDownload("local playable file not found")
        }
    }

    private fun isAudioFile(file: File): Boolean {
        return audioExtensions.contains(file.extension.lowercase())
    }

    /**
     * False for both Ready and Failed, so a false result does not mean the song is available.
     */
    fun needsDownload(song: Song): Boolean {
        return resolveSongSource(song) is SongResolution.NeedsDownload
    }

    /**
     * Builds the name the same way buildDestFile does when the URL tail is not blank. It returns
     * the file only if it exists and has a zip extension, so "…/pack.zip" gives cache/pack.zip,
     * while a URL whose tail maps to "x.mp3" always gives null.
     */
    fun findCachedZip(song: Song): File? {
        val cacheDir = BaseApplication.getInstance().externalCacheDir ?: return null
        val url = song.resourceUrl ?: return null
        val baseName = url.substringAfterLast('/').ifBlank { song.songId ?: "song_${song.songId}" }
        val fileName = if (baseName.contains('.')) {
            baseName
        } else {
            "$baseName.mp3"
        }

        val zip = File(cacheDir, fileName)
        return if (zip.exists() && zip.isFile && zip.extension.equals("zip", ignoreCase = true)) {
            zip
        } else {
            null
        }
    }

    /**
     * Returns null without a cache dir. Otherwise it uses the lyric search order documented on
     * findLyricFile.
     */
    fun findLyricFileInCache(audioFile: File, songId: String?): File? {
        val cacheDir = BaseApplication.getInstance().externalCacheDir ?: return null
        return findLyricFile(cacheDir, audioFile, songId)
    }

    /**
     * Returns null without a cache dir. Otherwise it uses the MIDI search order documented on
     * findMidiFile.
     */
    fun findMidiFileInCache(audioFile: File, songId: String?): File? {
        val cacheDir = BaseApplication.getInstance().externalCacheDir ?: return null
        return findMidiFile(cacheDir, audioFile, songId)
    }

    /**
     * Extracts every entry of the archive into dest, creating folders as needed and overwriting
     * existing files with the same path. It throws when the archive does not exist, and read or
     * write errors propagate to the callers' catch blocks.
     */
    private fun unzip(zip: File, dest: File) {
        if (!zip.exists()) throw IllegalArgumentException("zip file not found: ${zip.absolutePath}")
        dest.mkdirs()

        ZipInputStream(zip.inputStream().buffered()).use { zis ->
            val destCanonicalPath = dest.canonicalPath + File.separator
            var entry = zis.nextEntry
            val buffer = ByteArray(8192)

            while (entry != null) {
                val entryName = entry.name
                val outFile = File(dest, entryName)
                val outCanonicalPath = outFile.canonicalPath
                // Entries resolving outside the destination directory are skipped
                if (!outCanonicalPath.startsWith(destCanonicalPath)) {
                    Log.w("unzip", "skipping suspicious entry: $entryName")
                    entry = zis.nextEntry
                    continue
                }

                if (entry.isDirectory) {
                    outFile.mkdirs()
                } else {
                    outFile.parentFile?.mkdirs()
                    java.io.FileOutputStream(outFile).use { fos ->
                        var readBytes = zis.read(buffer)
                        // read returns -1 at the end of the current entry, which ends this loop,
                        // while the shared 8 KB buffer is reused for every entry.
                        while (readBytes > 0) {
                            fos.write(buffer, 0, readBytes)
                            readBytes = zis.read(buffer)
                        }
                        fos.flush()
                    }
                }
                // Closing the entry before asking for the next one moves the stream to the
                // following entry's data.
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }

    /**
     * Scores a recording in a coroutine and always calls onResult exactly once: with the overall
     * score, or with 0 when the scoring manager returns null. A fresh MidiScoringManager is built
     * for each call.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun performScoring(
        originalFile: File,
        recordedFile: File,
        lyricFile: File,
        midiFile: File? = null,
        onResult: (Int) -> Unit = {},
    ) {
        viewModelScope.launch {
            val config = MidiScoringConfig()
            val midiScoringManager = MidiScoringManager(config)

            val startTime = System.currentTimeMillis()

            // The MIDI reference is used only when it is non-null, exists and is non-empty.
            // Otherwise originalFile is compared as audio instead.
            val result = if (midiFile != null && midiFile.exists() && midiFile.length() > 0) {
                Log.d("MidiScoring", "★ 使用 MIDI 参考文件评分: ${midiFile.name}")
                midiScoringManager.scoreFromMidiReference(
                    midiReferenceFile = midiFile,
                    recordedFile = recordedFile,
                    lyricFile = lyricFile
                ) { progress -> Log.d("MidiScoring", "评分进度: ${(progress * 100).toInt()}%") }
            } else {
                Log.d("MidiScoring", "无 MIDI 参考文件, 使用音频对比评分")
                midiScoringManager.scoreFromAudioFiles(
                    originalFile = originalFile,
                    recordedFile = recordedFile,
                    lyricFile = lyricFile
                ) { progress -> Log.d("MidiScoring", "评分进度: ${(progress * 100).toInt()}%") }
            }

            val elapsed = System.currentTimeMillis() - startTime
            Log.d("MidiScoring", "清唱文件评分总耗时: ${elapsed}ms (${elapsed / 1000.0}s)")

            if (result != null) {
                Log.d("MidiScoring", "========== MIDI评分结果 ==========")
                Log.d("MidiScoring", "总分: ${result.overallScore}")
                Log.d("MidiScoring", "音准: ${result.pitchScore} (权重30%)")
                Log.d("MidiScoring", "节奏: ${result.rhythmScore} (权重20%)")
                Log.d("MidiScoring", "能量: ${result.energyScore} (权重10%)")
                Log.d("MidiScoring", "稳定度: ${result.intonationScore} (权重15%)")
                Log.d("MidiScoring", "歌词校准: ${result.lyricScore} (权重15%)")
                Log.d("MidiScoring", "覆盖率: ${result.coverageScore} (权重10%)")
                Log.d("MidiScoring", "建议: ${result.summary.suggestion}")

                result.segmentDetails.forEachIndexed { index, segment ->
                    Log.d("MidiScoring", "歌词[$index] ${segment.lyricText}: 总分=${segment.overallScore}, 歌词=${segment.lyricScore}, 音准=${segment.pitchScore}")
                }
                // The ranges are half-open, so 90..<101 covers 90 to 100. Scores above 100 or
                // below 60 fall through to the last branch.
                when(result.overallScore) {
                    in 90..<101 -> Log.d("MidiScoring", "完美！")
                    in 80..<90 -> Log.d("MidiScoring", "优秀！")
                    in 70..<80 -> Log.d("MidiScoring", "良好")
                    in 60..<70 -> Log.d("MidiScoring", " 及格")
                    else -> Log.d("MidiScoring", "需要加强练习")
                }
                onResult.invoke(result.overallScore)
            } else {
                Log.e("MidiScoring", "评分失败")
                onResult.invoke(0)
            }
        }
    }

    /** 预处理结果 */
    data class SongPlaybackResult(
        val song: Song,
        val audioFile: File,
        val lyricFile: File?,
        val midiFile: File?,
        val songIndex: Int
    )

    /**
     * Returns null when there is no cache dir or no playable audio. Lyric and MIDI files are
     * optional and may be null in the result.
     */
    fun resolvePlayback(song: Song, index: Int): SongPlaybackResult? {
        val cacheDir = BaseApplication.getInstance().externalCacheDir ?: return null
        val audioFile = findSongFileIn(cacheDir, song) ?: return null
        val lyricFile = findLyricFile(cacheDir, audioFile, song.songId)
        val midiFile = findMidiFile(cacheDir, audioFile, song.songId)
        return SongPlaybackResult(
            song = song,
            audioFile = audioFile,
            lyricFile = lyricFile,
            midiFile = midiFile,
            songIndex = index
        )
    }

    /**
     * Searches in three stages. First come candidate names in dir, either as audio or as a zip
     * whose folder holds audio. Then comes a folder named songId. Last comes any audio file in dir
     * whose full name ends with songId or the URL tail. Only non-empty files are accepted.
     */
    private fun findSongFileIn(dir: File, song: Song): File? {
        val songId = song.songId?.takeIf { it.isNotBlank() }
        val fileNameFromUrl = song.resourceUrl?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
        // For songId "42" and URL ".../abc", the candidates are "42", "abc" and "abc.mp3". For URL
        // ".../abc.zip" they are only "42" and "abc.zip". The ".mp3" variant of songId is tried
        // only when there is no URL tail.
        val candidateNames = buildList {
            songId?.let(::add)
            fileNameFromUrl?.let(::add)
            (fileNameFromUrl ?: songId)?.takeIf { !it.contains('.') }?.let { add("$it.mp3") }
        }.distinct()

        candidateNames.forEach { name ->
            val directFile = File(dir, name)
            if (directFile.exists() && directFile.isFile && directFile.length() > 0L && isAudioFile(directFile)) {
                return directFile
            }

            if (directFile.exists() && directFile.isFile && directFile.length() > 0L &&
                directFile.extension.equals("zip", ignoreCase = true)
            ) {
                // Looks in the folder named after the zip, for example cache/abc for abc.zip.
                // Extractions named after songId are found by the later songId-folder step
                // instead.
                val extractedDir = File(dir, directFile.nameWithoutExtension)
                val extractedFile = findPlayableInDir(extractedDir)
                if (extractedFile != null) {
                    return extractedFile
                }
            }
        }

        if (songId != null) {
            val byDir = File(dir, songId)
            if (byDir.exists() && byDir.isDirectory) {
                val found = findPlayableInDir(byDir)
                if (found != null) return found
            }
        }

        val listFiles = dir.listFiles() ?: return null
        listFiles.forEach { file ->
            if (!file.isFile || file.length() <= 0L || !isAudioFile(file)) return@forEach
            // The match uses the whole name including its extension. So URL tail "abc.mp3" matches
            // "old_abc.mp3", but songId "42" matches only audio files whose name ends in "42" and
            // whose extension is an audio one.
            if ((songId != null && file.name.endsWith(songId, ignoreCase = true)) ||
                (fileNameFromUrl != null && file.name.endsWith(fileNameFromUrl, ignoreCase = true))
            ) {
                return file
            }
        }
        return null
    }

    /**
     * Checks only the top level of dir and returns the first non-empty audio file in listFiles
     * order, which the File API does not define.
     */
    private fun findPlayableInDir(dir: File): File? {
        if (!dir.exists() || !dir.isDirectory) return null

        dir.listFiles()?.forEach { file ->
            if (file.isFile && file.length() > 0L && isAudioFile(file)) {
                return file
            }
        }
        return null
    }

    /**
     * Lyric order: "<songId>.lrc" in the cache root, then any .lrc beside the audio file unless
     * that is the cache root, then a cache-root .lrc whose base name ends with songId, then
     * "<audio base>.lrc" beside the audio file.
     */
    private fun findLyricFile(dir: File, audioFile: File, songId: String?): File? {
        // A blank songId is treated as absent, so no "<blank>.lrc" lookup or suffix match runs.
        val normalizedSongId = songId?.takeIf { it.isNotBlank() }
        if (normalizedSongId != null) {
            val exactFile = File(dir, "$normalizedSongId.lrc")
            if (exactFile.exists() && exactFile.isFile()) {
                return exactFile
            }
        }

        val parentDir = audioFile.parentFile
        // Skipping the cache root keeps an audio file stored there from taking an unrelated .lrc
        // from the shared cache.
        if (parentDir != null && parentDir != dir) {
            parentDir.listFiles { file -> isLrcFile(file) }
                ?.firstNotNullOfOrNull { file -> file }
                ?.let { return it }
        }

        if (normalizedSongId != null) {
            dir.listFiles { file -> matchesLrcName(normalizedSongId, file) }
                ?.firstNotNullOfOrNull { file -> file }
                ?.let { return it }
        }

        // Returns null when this last sibling file does not exist.
        return audioFile.parentFile
            ?.let { File(it, "${audioFile.nameWithoutExtension}.lrc") }
            ?.takeIf { it.exists() && it.isFile }
    }

    private fun isLrcFile(file: File): Boolean {
        return file.extension.lowercase() == "lrc"
    }

    /**
     * The match is case-insensitive on the base name, so songId "42" matches "Track42.LRC" but not
     * "42a.lrc".
     */
    private fun matchesLrcName(songId: String, file: File): Boolean {
        return file.isFile && file.extension.lowercase() == "lrc" && file.nameWithoutExtension.endsWith(songId, ignoreCase = true)
    }

    /**
     * MIDI order: a non-empty "<songId>.mid" in the cache root, then any .mid beside the audio
     * unless that is the cache root, then a cache-root .mid whose base name ends with songId,
     * then a non-empty "<audio base>.mid", then any .mid in the songId folder. Only the
     * exact-name steps check for a non-empty file.
     */
    private fun findMidiFile(dir: File, audioFile: File, songId: String?): File? {
        val normalizedSongId = songId?.takeIf { it.isNotBlank() }
        if (normalizedSongId != null) {
            val exactFile = File(dir, "$normalizedSongId.mid")
            if (exactFile.exists() && exactFile.isFile && exactFile.length() > 0) {
                return exactFile
            }
        }

        val parentDir = audioFile.parentFile
        if (parentDir != null && parentDir != dir) {
            // This listing checks only the extension, with no file or size test, so the first name
            // ending in ".mid" in the audio's folder is returned.
            parentDir.listFiles { file -> isMidFile(file) }
                ?.firstNotNullOfOrNull { file -> file }
                ?.let { return it }
        }

        if (normalizedSongId != null) {
            dir.listFiles { file -> matchesMidName(normalizedSongId, file) }
                ?.firstNotNullOfOrNull { file -> file }
                ?.let { return it }
        }

        val exactSibling = audioFile.parentFile?.let { File(it, "${audioFile.nameWithoutExtension}.mid") }
        if (exactSibling != null && exactSibling.exists() && exactSibling.isFile && exactSibling.length() > 0) {
            return exactSibling
        }

        // This step only adds something when the audio is not inside the songId folder, because
        // otherwise step two has already scanned that folder.
        if (normalizedSongId != null) {
            val byDir = File(dir, normalizedSongId)
            if (byDir.exists() && byDir.isDirectory) {
                byDir.listFiles { file -> isMidDirFile(file) }
                    ?.firstNotNullOfOrNull { file -> file }
                    ?.let { return it }
            }
        }

        return null
    }

    private fun isMidFile(file: File): Boolean {
        return file.extension.lowercase() == "mid"
    }

    /**
     * Same suffix rule as matchesLrcName: songId "42" matches "song42.mid" in any letter case.
     */
    private fun matchesMidName(songId: String, file: File): Boolean {
        return file.isFile && file.extension.lowercase() == "mid" && file.nameWithoutExtension.endsWith(songId, ignoreCase = true)
    }

    /**
     * Same extension test as isMidFile, used for the songId-folder step.
     */
    private fun isMidDirFile(file: File): Boolean {
        return file.extension.lowercase() == "mid"
    }
}
