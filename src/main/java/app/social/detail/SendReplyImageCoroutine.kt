/*
 * Turns a picked image Uri into compressed bytes, asks the custom service for upload credentials,
 * uploads the bytes to object storage and, once that succeeds, hands the callback value to
 * publishReplyCoroutine so the reply is posted. Each outcome reaches the screen through the view
 * model's actionChannel. Decode failures and upload failures send the image-error event. Service
 * failures and thrown exceptions send a toast. The upload is asynchronous, so run() returns before
 * either upload callback fires, and each callback starts its own coroutine on viewModelScope.
 */
package app.social.detail

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.media.BitmapUtils
import app.media.ImageInfoLoader
import app.media.Logger
import app.oss.OssManager
import app.push2.md5Hex
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.UploadFileBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 发送评论图片的 Coroutine
 */
class SendReplyImageCoroutine(
    val context: Context,
    val uri: Uri,
    val viewModel: SocialDetailViewModel,
    val body: String,
    val commentId: String,
    val nickname: String,
    val user: SocialPublishUser?,
) {

    /**
     * Any exception thrown here is caught below and ends the call with the network-error toast.
     */
    suspend fun run() {
        try {
            // 发送评论
            val imageInfo = ImageInfoLoader.instance.queryImageInfo(context, uri)
            val name = imageInfo.fileNameString
            // The provider's file name is kept when it exists. A null or empty name goes to the
            // else branch, which replaces it with a generated timestamped .png name.
            var fileName = name ?: ""
            var image: ByteArray? = null
            if (!name.isNullOrEmpty()) {
                val inputStream = context.contentResolver.openInputStream(uri)
                val options = BitmapFactory.Options()
                options.outWidth = imageInfo.widthValue
                options.outHeight = imageInfo.heightValue

                // use closes the stream after decoding, even if decoding throws.
                val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                if (originalBitmap == null) {
                    // An undecodable stream ends the call with the image-error toast and no upload.
                    imageErrorCoroutine(viewModel)
                    return
                }
                // Only this branch rotates, using the orientation reported by imageInfo (0 when
                // absent). The generated-name branch uploads the bitmap as decoded.
                val bitmap = BitmapUtils.rotateBitmap(
                    originalBitmap, imageInfo.widthValue, imageInfo.heightValue,
                    imageInfo.orientationValue ?: 0
                )

                val result = BitmapUtils.scaleBitmap(bitmap)
                // Both branches scale first and then compress against the same 1024000L limit, so
                // the two paths produce comparable upload sizes.
                image = BitmapUtils.compressToSizeLimit(
                    result, 1024000L, false
                )
                Logger.println(originalBitmap.byteCount.toString())
                Logger.println(image.size.toString())
                inputStream?.close()
            } else {
                fileName = "calnozo_image_" + System.currentTimeMillis() + ".png"
                val inputStream = context.contentResolver.openInputStream(uri)
                val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options()) }
                if (originalBitmap == null) {
                    imageErrorCoroutine(viewModel)
                    return
                }
                val result = BitmapUtils.scaleBitmap(originalBitmap)
                image = BitmapUtils.compressToSizeLimit(
                    result, 1024000L, false
                )
                Logger.println(originalBitmap.byteCount.toString())
                Logger.println(image.size.toString())
                inputStream?.close()
            }

            // A null service leaves response null, which falls through to the default toast. The
            // checksum sent is the MD5 hex of the file name, not of the image bytes.
            val response = ApiClients.getCustomService()
                ?.uploadFile(UploadFileBody(fileName, "SPACE_MESSAGE_BOARD", md5Hex(fileName)))

            if (response != null && response.isSuccess()) {
                val data = response.data
                val ossManager = OssManager()
                // Credentials come from response.data. The safe calls pass nulls to init when data
                // is absent instead of throwing here.
                ossManager.init(context, data?.endpoint,
                    data?.accessKey, data?.secretKey, data?.securityToken)
                // The object key joins two fields with a slash: fileObject "a" and fileName
                // "b.png" give "a/b.png". The callbacks run after run() has returned, outside its
                // try block.
                ossManager.asyncUploadBytes(data?.bucket, "${data?.fileObject}/${data?.fileName}",
                    image, { ok -> onUploadOk(viewModel, body, commentId, nickname, user, uri, ok) },
                    { errorCode -> onUploadError(viewModel, errorCode) })
            } else {
                // A server-supplied message takes precedence over the default network-error text.
                val msg = response?.message ?: "网络错误"
                viewModel.actionChannel.send(SocialDetailEvent.OnToast(msg))
            }
        } catch (e: Exception) {
            viewModel.actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
        }
    }

    private fun onUploadOk(
        viewModel: SocialDetailViewModel, body: String, commentId: String,
        nickname: String, user: SocialPublishUser?, uri: Uri, ok: String
    ) {
        Logger.println("ok = $ok")
        // The value passed to the success callback goes to PublishReplyCoroutine, which runs on
        // the IO dispatcher. Its request failures end here with the network-error toast.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                publishReplyCoroutine(
                    commentId, body, ok, nickname, user, viewModel, uri
                )
            } catch (e: Exception) {
                viewModel.actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
            }
        }
    }

    private fun onUploadError(viewModel: SocialDetailViewModel, errorCode: String) {
        Logger.println("errorCode = $errorCode")
        // The failure callback is a plain function, so the error event is sent from a coroutine
        // launched on viewModelScope.
        viewModel.viewModelScope.launch {
            imageErrorCoroutine(viewModel)
        }
    }

}
