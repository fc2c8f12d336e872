package download

import app.download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a URL into a file: Start, then Downloading with each new whole percent (when the size
 * is known), then SuccessState with the file, or ErrorState with the reason. The file is written
 * through a ".part" copy beside it, so a broken download never leaves a half file under its name;
 * each download has its own copy, moved over the file in one step, so two downloads of one file at
 * once (a grab-sing round's whole list and its current song) each end with a whole file.
 */
object DownloadRepository {
    private val client by lazy { OkHttpClient() }

    fun download(url: String, file: File): Flow<DownloadState> = flow {
        emit(DownloadState.Start.INSTANCE)
        val part = File(file.path + "." + java.util.UUID.randomUUID() + ".part")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    emit(DownloadState.ErrorState("HTTP ${response.code}"))
                    return@flow
                }
                file.parentFile?.mkdirs()
                val total = body.contentLength()
                var done = 0L
                var percent = -1
                part.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            done += read
                            if (total > 0 && (done * 100 / total).toInt() != percent) {
                                percent = (done * 100 / total).toInt()
                                emit(DownloadState.Downloading(percent))
                            }
                        }
                    }
                }
                java.nio.file.Files.move(part.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE)
            }
            emit(DownloadState.SuccessState(file))
        } catch (e: Exception) {
            part.delete()
            emit(DownloadState.ErrorState(e.message ?: e.toString()))
        }
    }.flowOn(Dispatchers.IO)
}
