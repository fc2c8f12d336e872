/*
 * Each public method launches on viewModelScope and ends by sending exactly one UiEvent into an
 * unbounded channel, which the screen reads through uiEvents(). The query and select calls pass
 * server data or the chosen pose straight through. publishNote is the one multi-step path. It
 * uploads every picked image on the IO dispatcher through uploadImage, then sends the publish
 * request. If the answer lacks the note, it fetches the note by id. Every step, success or
 * failure, collapses into a single OnNotePublishResult.
 */
package app.events

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.media.BitmapUtils
import app.oss.OssManager
import app.push2.Result
import app.push2.md5Hex
import java.security.MessageDigest
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.request.NotePublishBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The publish screen's state: the pose (emoji) store's categories and poses, the chosen pose, and
 * publishing a note, its picked images uploaded first. Each outcome reaches the screen as a UiEvent.
 */
class NotePublishViewModel : ViewModel() {
    /**
     * UNLIMITED lets send() return at once, so a launched coroutine never waits on the screen.
     * receiveAsFlow hands each event to one collector only, and events sent while nobody collects
     * stay buffered until collected.
     */
    private val events = Channel<UiEvent>(Channel.UNLIMITED)

    fun uiEvents(): Flow<UiEvent> = events.receiveAsFlow()

    /** The pose categories of the emoji store; the first category's poses follow. */
    fun queryPoseCategories() {
        viewModelScope.launch {
            // A thrown exception and an unsuccessful response both end as null categories. The
            // screen receives OnEmojiCategories(null) rather than no event. Loading poses is left
            // to a separate queryPoses call.
            val categories = runCatching { ApiManager.avatarSaleApi.querySaleCategories("EMOJI") }.getOrNull()
                ?.takeIf { it.isSuccess }?.data?.saleCategories
            events.send(UiEvent.OnEmojiCategories(categories))
        }
    }

    fun queryPoses(categoryId: String, isFirst: Boolean) {
        viewModelScope.launch {
            val response = runCatching { ApiManager.avatarSaleApi.querySaleAssets(categoryId) }.getOrNull()
            // A successful response with no assets becomes Success(empty list). A thrown call
            // leaves response null, which gives Error(null, -1).
            val result = if (response != null && response.isSuccess) Result.Success(response.data?.saleAssets.orEmpty())
            else Result.Error(response?.message, response?.code ?: -1)
            events.send(UiEvent.OnPoseListData(result, isFirst))
        }
    }

    fun selectPose(sale: AvatarSale) {
        // Selection goes through the same channel, so it reaches the screen in order with the
        // query results.
        viewModelScope.launch { events.send(UiEvent.OnPoseSelect(sale)) }
    }

    /** Uploads the images in their order, then publishes the note with their keys. */
    fun publishNote(context: Context, body: NotePublishBody, images: List<Uri>) {
        viewModelScope.launch {
            val result: Result<NoteData> = runCatching {
                // The images upload one after another, in list order, so keys[i] belongs to
                // images[i]. An empty list uploads nothing and yields no keys.
                val keys = withContext(Dispatchers.IO) { images.map { uploadImage(context, it) } }
                // A single null key stops the publish before any request is made. Images that had
                // already uploaded stay where they were put.
                if (keys.any { it == null }) return@runCatching Result.Error("图片上传失败")
                // The caller's body is changed in place. With no images, the field is set to null
                // rather than to an empty list.
                body.images = keys.filterNotNull().ifEmpty { null }
                val response = ApiManager.noteApi.publishNote(body)
                // A second request, for the note's details, is made only when the publish answer
                // has a noteId but no note.
                val note = response.data?.note ?: response.data?.noteId?.let { id ->
                    ApiManager.noteApi.queryNoteDetails(id).data?.note
                }
                // Success needs both the server's success flag and a note. A successful publish
                // whose note can't be found is still reported as an error, carrying the response's
                // message and code (-1 when the code is null).
                if (response.isSuccess && note != null) Result.Success(note) else Result.Error(response.message, response.code ?: -1)
            }.getOrElse { Result.Error(it.message) }
            events.send(UiEvent.OnNotePublishResult(result))
        }
    }

    /** One picked image, compressed, put where the upload parameters say; its object key, or null. */
    private suspend fun uploadImage(context: Context, uri: Uri): String? {
        // Returns null when the stream can't be opened or the bytes don't decode to a bitmap.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        // The limit is 600 * 1024 = 614400 bytes.
        val bytes = BitmapUtils.compressToSizeLimit(bitmap, 600 * 1024L, false)
        // The name keeps only the part after the last slash. For example, a last segment of
        // "primary:DCIM/a.jpg" gives "a.jpg".
        val fileName = (uri.lastPathSegment ?: "note_image_${System.currentTimeMillis()}").substringAfterLast('/')
        // The checksum is taken over the compressed bytes that are uploaded, as 32 lowercase hex
        // characters.
        val checksum = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        // This returns null when there is no custom service, and a failed answer also yields null
        // on the next line.
        val params = ApiClients.getCustomService()?.uploadFile(UploadFileBody(fileName, "USER_NOTE", checksum))
        val data = params?.takeIf { it.isSuccess() }?.data ?: return null
        val oss = OssManager()
        // Each image gets its own OssManager, set up with the credentials from that image's upload
        // parameters.
        oss.init(context, data.endpoint, data.accessKey, data.secretKey, data.securityToken)
        // The key is built from the server's fileObject and fileName, not from the local fileName
        // above.
        val key = data.fileObject + '/' + data.fileName
        // Any status other than 200 counts as a failed upload and yields null.
        return key.takeIf { oss.uploadBytes(data.bucket, key, bytes) == 200 }
    }
}
