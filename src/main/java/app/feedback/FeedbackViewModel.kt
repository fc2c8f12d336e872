/*
 * Collects user feedback with optional images and submits it to the server from a ViewModel.
 * sendFeedback runs on the IO dispatcher and emits Loading first. It then passes each non-null URI
 * through uploadFile, which decodes the image, rotates it when a file name is known, compresses it
 * with a 600 KiB limit and uploads it to OSS using credentials requested from the custom service.
 * The returned object paths are gathered into one FeedbackBody, and every outcome is reported as a
 * Result on a single channel that the UI reads through eventsFlow.
 */
package app.feedback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AppResources
import app.core.ApiClients
import app.media.BitmapUtils
import app.media.ImageInfoLoader
import app.media.Logger
import app.oss.OssManager
import app.push2.Result
import app.push2.md5Hex
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.request.FeedbackBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 类目说明：意见反馈页面的 ViewModel，在后台完成本地图片压缩与 OSS 上传，
 * 之后调用 [ApiClients.getCustomService()] 提交反馈。
 *
 * 结果通过 [eventsFlow]（[Result] 通道）上抛，页面层订阅后做 UI 反馈。
 */
class FeedbackViewModel : ViewModel() {

    /**
     * Channel() has no buffer, so each send suspends the coroutine until a collector of eventsFlow
     * takes the event; receiveAsFlow hands each event to only one collector.
     */
    private val events: Channel<Result<String>> = Channel()
    val eventsFlow: Flow<Result<String>> = events.receiveAsFlow()

    /**
     * 单张图片：解码、按方向旋正、压到 600KiB 以内，然后申请 OSS 凭证上传。
     *
     * - 返回值：`<fileObject>/<fileName>` 作为提交反馈时的图片路径；失败时为 null。
     */
    private suspend fun uploadFile(context: Context, uri: Uri): String? {
        val orgFile = ImageInfoLoader.queryImageInfo(context, uri)
        val orgFileName = orgFile.fileName
        val bitmap: Bitmap
        val fileName: String
        val saveFile: ByteArray

        // 没有文件名时按原图解码并生成一个文件名
        if (orgFileName.isNullOrEmpty()) {
            // When the image query gives no name, a name is built from the current time in
            // milliseconds, and this branch compresses the bitmap without any rotation step.
            fileName = "calnozo_image_${System.currentTimeMillis()}.png"
            // A null stream or undecodable data makes decodeStream yield null, so the method
            // returns null and sendFeedback skips this image.
            bitmap = context.contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options())
            } ?: return null
            saveFile = BitmapUtils.compressToSizeLimit(bitmap, 600L * 1024L, false)
            Logger.println(logBitmap = bitmap.byteCount.toString())
            Logger.println(logBitmap = saveFile.size.toString())
        } else {
            val inputStream = context.contentResolver.openInputStream(uri)
            val option = BitmapFactory.Options().apply {
                outWidth = orgFile.width
                outHeight = orgFile.height
            }
            bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, option) } ?: return null
            // Orientation comes from the queried image info and defaults to 0 when absent, so the
            // uploaded bytes are turned upright before compression.
            val organizeBitmap = BitmapUtils.rotateBitmap(
                bitmap, orgFile.width, orgFile.height,
                orgFile.orientation ?: 0
            )
            fileName = orgFileName
            saveFile = BitmapUtils.compressToSizeLimit(organizeBitmap, 600L * 1024L, false)
            Logger.println(logBitmap = bitmap.byteCount.toString())
            Logger.println(logBitmap = saveFile.size.toString())
        }

        // Any exception while requesting credentials or uploading becomes null, the same result as
        // a non-200 status.
        return try {
            // 申请 OSS 上传凭证
            val resp = ApiClients.getCustomService()?.requestUploadInfo(
                UploadFileBody(
                    fileName = fileName,
                    fileType = "USER_FEEDBACK",
                    fileHash = fileName.md5Hex(),
                )
            )
            // A missing service client and an unsuccessful response both end the upload with null.
            if (resp == null || !resp.isSuccess) return null

            val data = resp.data
            val oss = OssManager().apply {
                init(context, data?.endpoint, data?.accessKey, data?.secretKey, data?.securityToken)
            }
            // Built from the server's fileObject and fileName, e.g. "fb" and "a.png" give
            // "fb/a.png"; this same string is later placed in FeedbackBody.images.
            val uploadPath = "${data?.fileObject}/${data?.fileName}"
            val status = oss.uploadBytes(data?.bucket, uploadPath, saveFile)
            // Only status 200 from uploadBytes counts as success.
            if (status == 200) uploadPath else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 提交反馈总入口。
     *
     * @param imageUris 用户挑选的图片 URI（可为 null/空，表示无图片）。
     * @param contact 联系方式（可为 null/空）。
     *
     * 流程：先下发加载状态，在 IO 线程下逐张压缩上传，再一次性提交 [FeedbackBody]，回包走 [events]。
     */
    fun sendFeedback(
        context: Context,
        content: String,
        imageUris: List<Uri?>?,
        contact: String?,
    ) {
        // Runs on IO because decoding, compression and network calls block the thread.
        viewModelScope.launch(Dispatchers.IO) {
            events.send(Result.Loading)
            val pathList: ArrayList<String> = arrayListOf()
            if (!imageUris.isNullOrEmpty()) {
                for (uri in imageUris) {
                    // URIs are handled in order, and null URIs and failed uploads are dropped, so
                    // the feedback still goes out with the rest; with three URIs where the second
                    // fails, images holds two paths.
                    if (uri == null) continue
                    val path = try {
                        uploadFile(context, uri)
                    } catch (e: Exception) {
                        null
                    }
                    if (path != null) pathList.add(path)
                }
            }

            try {
                // An empty path list is sent as images = null rather than as an empty list.
                val body = if (pathList.isEmpty()) {
                    FeedbackBody(
                        text = content,
                        images = null,
                        contactWay = contact,
                    )
                } else {
                    FeedbackBody(
                        text = content,
                        images = pathList,
                        contactWay = contact,
                    )
                }
                val resp = ApiClients.getCustomService()?.submitFeedback(body)
                if (resp != null && resp.isSuccess) {
                    events.send(Result.Success(""))
                } else {
                    // A missing client or failed response gives Error with the server message and
                    // code, or code -1 when there was no response.
                    events.send(Result.Error(resp?.message, resp?.code ?: -1))
                }
            } catch (e: Exception) {
                // Thrown exceptions map to a localized failure string with code -1.
                val msg = BaseApplication.instance
                    .getString(AppResources.StringRes.submitFailed)
                events.send(Result.Error(msg, -1))
            }
        }
    }
}
