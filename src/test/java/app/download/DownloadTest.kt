/*
 * Checks downloads against the in-process backend. serve puts bytes under a key in its upload area
 * and returns the URL they are served at. One test drives UpdateViewModel and polls its state. The
 * other two collect DownloadRepository.download's flow of states to the end: one for a served
 * file, one for a port nothing listens on.
 */
package app.download

import android.os.Looper
import backend.BackendServer
import backend.UploadEndpoints
import download.DownloadRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun serve(key: String, bytes: ByteArray): String {
        val server = BackendServer.shared()
        server.area(UploadEndpoints::class.java).files[key] = bytes
        return server.baseUrl() + "/uploads/" + key
    }

    @Test
    fun updateViewModelDownloadsTheServedFileIntoTheDestination() {
        // Seeded, so the 50,000 bytes are the same on every run.
        val bytes = Random(1).nextBytes(50_000)
        val dest = File(folder.root, "song/a.zip")
        val viewModel = UpdateViewModel()

        viewModel.startDownload(serve("songs/a.zip", bytes), dest)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper on each pass so work posted to the
        // main thread runs under Robolectric.
        while (viewModel.state.value !is DownloadState.SuccessState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(DownloadState.SuccessState(dest), viewModel.state.value)
        assertArrayEquals(bytes, dest.readBytes())
        assertEquals(DownloadType.FILE_DOWNLOAD, viewModel.type.value)
    }

    @Test
    fun progressRisesToAHundredBeforeSuccess() = runBlocking {
        val dest = File(folder.root, "b.bin")
        // toList collects until the flow completes, so every state is seen, in order.
        val states = DownloadRepository.download(serve("songs/b.bin", ByteArray(100_000) { it.toByte() }), dest).toList()

        assertEquals(DownloadState.Start.INSTANCE, states.first())
        assertEquals(DownloadState.SuccessState(dest), states.last())
        val progress = states.filterIsInstance<DownloadState.Downloading>().map { it.progress }
        assertTrue(progress.size > 1)
        // Progress never goes down: sorting the list leaves it unchanged.
        assertEquals(progress.sorted(), progress)
        assertEquals(100, progress.last())
    }

    @Test
    fun aRefusedConnectionReportsAnErrorAndLeavesNoFile() = runBlocking {
        // Binding port 0 takes a free port, and use closes it again, so nothing listens there and
        // the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        val dest = File(folder.root, "c.bin")

        val last = DownloadRepository.download("http://127.0.0.1:$port/uploads/c.bin", dest).toList().last()

        assertTrue(last is DownloadState.ErrorState)
        assertFalse(dest.exists())
        // Not only is dest absent, but no other file is left anywhere in the folder either.
        assertEquals(listOf<String>(), folder.root.list()!!.toList())
    }
}
