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
 * Downloads a file over HTTP into dest, reporting Start, the percentage as it goes, and the
 * written file or the error.
 */
object DownloadRepository {

    private val client = OkHttpClient()

    fun download(url: String, dest: File): Flow<DownloadState> = flow {
        emit(DownloadState.Start.INSTANCE)
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    emit(DownloadState.ErrorState("HTTP ${response.code}"))
                    return@flow
                }
                val total = body.contentLength()
                dest.parentFile?.mkdirs()
                var written = 0L
                var reported = -1
                body.byteStream().use { input ->
                    dest.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            val progress = if (total > 0) (written * 100 / total).toInt() else 0
                            if (progress != reported) {
                                reported = progress
                                emit(DownloadState.Downloading(progress))
                            }
                        }
                    }
                }
                emit(DownloadState.SuccessState(dest))
            }
        } catch (e: Exception) {
            dest.delete()
            emit(DownloadState.ErrorState(e.message ?: "download failed"))
        }
    }.flowOn(Dispatchers.IO)
}
