/*
 * Holds one space record in saved state and reports the results of space edits, space lookups and
 * cover image uploads through a single event stream. Each operation runs on viewModelScope and
 * sends SpaceEvent values into one channel. An upload decodes and shrinks the chosen image, asks
 * the server for upload credentials, pushes the bytes to object storage and then calls modify with
 * the returned URL. So a successful upload shows up as Loading, then a second Loading and the edit
 * result.
 */
package app.feedback

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.media.BitmapUtils
import app.media.ImageInfoLoader
import app.media.Logger
import app.oss.OssManager
import app.push2.md5Hex
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.request.SpaceConfigBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingSpaceViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<SpaceEvent>()
    val eventFlow = events.receiveAsFlow()

    /**
     * Reads the "space" key on every access; it is null until setSpace stores a value or saved
     * state restores one.
     */
    val space get() = stateHandle.get<SpaceInfo>("space")
    fun setSpace(info: SpaceInfo) {
        stateHandle.set("space", info)
    }

    /**
     * Sends Loading, then Success carrying the same body or Error. A missing recordApi gives a
     * null response and is reported like a failed request.
     */
    fun modify(body: SpaceConfigBody) {
        viewModelScope.launch {
            events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Loading))
            try {
                val resp = ApiManager.instance.recordApi?.editSpaceConfig(body)
                if (resp == null || !resp.isSuccess()) {
                    // With a null response the message falls back to the fixed string and the code
                    // to -1.
                    val msg = resp?.message ?: "网络错误"
                    val code = resp?.code ?: -1
                    events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error(msg, code)))
                } else {
                    events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Success(body)))
                }
            } catch (error: Exception) {
                events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error("网络错误", -1)))
            }
        }
    }

    /**
     * A null or empty id returns at once. Failed or unsuccessful responses are swallowed without
     * any event, so collectors only hear back on success.
     */
    fun querySpaceInfo(spaceId: String?) {
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val resp = ApiManager.instance.recordApi?.querySpaceInfo(spaceId!!)
                if (resp != null && resp.isSuccess()) {
                    // If data or space is missing these assertions throw, the catch below swallows
                    // the exception, and no event is sent.
                    val info = resp.data!!.space!!
                    if (resp.data?.adminUsers?.isNotEmpty() == true) {
                        // adminUsers is looked up by the space's adminUserId; if that key is
                        // absent, admin is null and both fields are set to null.
                        val admin = resp.data?.adminUsers?.get(resp.data?.space?.adminUserId)
                        info.adminAvatar = admin?.avatar
                        info.adminNickname = admin?.nickname
                    }
                    events.send(SpaceEvent.OnSpaceInfo(info))
                }
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Decoding and compression run on the calling thread before the network step starts in a
     * coroutine. A file with a name is rotated by its stored orientation and then scaled; a file
     * without one gets a timestamped .png name and is only scaled.
     */
    fun uploadImage(context: Context, spaceId: String?, uri: Uri) {
        viewModelScope.launch { events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Loading)) }
        try {
            val info = ImageInfoLoader.instance.queryImageInfo(context, uri)
            var fileName = info.getFileNameString()
            val smallBMP: ByteArray
            if (!fileName.isNullOrEmpty()) {
                val imgStream = context.contentResolver.openInputStream(uri)
                val options = BitmapFactory.Options()
                options.outWidth = info.getWidthValue()
                options.outHeight = info.getHeightValue()
                val bitmap = imgStream.use { BitmapFactory.decodeStream(it, null, options) }
                if (bitmap == null) {
                    viewModelScope.launch { events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error("网络错误", -1))) }
                    return
                }
                val scaledBitmap = BitmapUtils.scaleBitmap(
                    BitmapUtils.rotateBitmap(
                        bitmap,
                        info.getWidthValue()!!,
                        info.getHeightValue()!!,
                        info.getOrientationValue() ?: 0
                    )
                )
                // The limit evaluates to 50 * 16 * 1024 = 819,200 bytes.
                smallBMP = BitmapUtils.compressToSizeLimit(scaledBitmap, 50 * 16 * 1024L, false)
                Logger.println(msg = "${bitmap.byteCount}")
                Logger.println(msg = "${smallBMP.size}")
                imgStream?.close()
            } else {
                fileName = "app_image_${System.currentTimeMillis()}.png"
                val imgStream = context.contentResolver.openInputStream(uri)
                val bitmap = imgStream.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options()) }
                if (bitmap == null) {
                    viewModelScope.launch { events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error("网络错误", -1))) }
                    return
                }
                val scaledBitmap = BitmapUtils.scaleBitmap(bitmap)
                smallBMP = BitmapUtils.compressToSizeLimit(scaledBitmap, 50 * 16 * 1024L, false)
                Logger.println(msg = "${bitmap.byteCount}")
                Logger.println(msg = "${smallBMP.size}")
                imgStream?.close()
            }
            viewModelScope.launch {
                // The extension is everything after the first dot. For example, "photo.v2.jpg"
                // gives index 5 and "v2.jpg", which is not in the list, so the name becomes
                // "photo.jpeg". For a name with no dot, index is -1, the whole name is taken as
                // the extension, and ".jpeg" is appended.
                val index = fileName!!.indexOf(".")
                val extension = fileName!!.substring(index + 1)
                val supportedExtensions = arrayOf("jpg", "jpeg", "png", "gif", "tiff", "bmp", "jpeg2000")
                // Unsupported extensions are uploaded under a .jpeg name
                if (!supportedExtensions.contains(extension)) {
                    fileName = (if (index >= 0) fileName!!.substring(0, index) else fileName!!) + ".jpeg"
                }
                // A thrown request error becomes null, so it takes the same error path as an
                // unsuccessful response.
                val resp = try {
                    ApiClients.getCustomService()?.requestUploadFile(
                        UploadFileBody(fileName!!, "SPACE_MESSAGE_BOARD", fileName!!.md5Hex())
                    )
                } catch (e: Exception) {
                    null
                }
                if (resp != null && resp.isSuccess()) {
                    // A new manager is created for each upload and set up with the short-lived
                    // credentials from this response.
                    val manager = OssManager()
                    manager.init(
                        context,
                        resp.data?.endpoint,
                        resp.data?.accessKey,
                        resp.data?.secretKey,
                        resp.data?.securityToken
                    )
                    // On success the storage callback passes the URL to onUploadSuccess, which
                    // starts modify; on failure it passes a key to onUploadFailure.
                    manager.asyncUploadBytes(
                        resp.data?.bucket,
                        resp.data?.fileObject + "/" + resp.data?.fileName,
                        smallBMP,
                        { coverUrl -> onUploadSuccess(spaceId, coverUrl) },
                        { key -> onUploadFailure(key) }
                    )
                } else {
                    viewModelScope.launch { events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error("网络错误", -1))) }
                }
            }
        } catch (e: Exception) {
            // This catch covers only the synchronous decoding above; exceptions inside the
            // launched upload coroutine do not reach it.
            viewModelScope.launch { events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error("网络错误", -1))) }
        }
    }

    private fun onUploadSuccess(spaceId: String?, coverUrl: String) {
        Logger.println(msg = "ok = " + coverUrl)
        // The cover URL is passed as the fourth constructor argument, and the two middle arguments
        // are left null.
        modify(SpaceConfigBody(spaceId, null, null, coverUrl))
    }

    private fun onUploadFailure(errorCode: String) {
        // The error code is only logged; collectors receive the generic error with code -1.
        Logger.println(msg = "errorCode = " + errorCode)
        viewModelScope.launch { events.send(SpaceEvent.OnSpaceModify(app.push2.Result.Error("网络错误", -1))) }
    }

}
