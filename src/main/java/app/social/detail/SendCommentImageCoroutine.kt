/*
 * Prepares a picked image for upload and uploads it as a comment attachment. The image is decoded,
 * rotated and scaled, then compressed to about 1 MB. Upload credentials are requested next, and
 * the bytes go to OSS asynchronously. When the upload ends, the callbacks launch follow-up
 * coroutines in viewModelScope: SendCommentLambda with the uploaded path, or SendImageErrorLambda
 * with the error code.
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
import app.push2.Result
import app.push2.md5Hex
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.data.UploadFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun sendCommentImageCoroutine(
    context: Context, uri: Uri, viewModel: SocialDetailViewModel,
    content: String, targetMessageId: String, rootCommentId: String
) {
    try {
        // Supplies the display name, width, height and orientation used to choose and shape the
        // decode below.
        val imageInfo = ImageInfoLoader.queryImageInfo(context, uri)
        val fileName: String
        val imageBytes: ByteArray

        val name = imageInfo.fileNameString
        // An image with a known name keeps that name and gets rotated by its orientation. An image
        // without a name gets a generated name and no rotation.
        if (!name.isNullOrEmpty()) {
            fileName = name
            val inputStream2 = context.contentResolver.openInputStream(uri)
            val opts = BitmapFactory.Options().apply {
                outWidth = imageInfo.widthValue
                outHeight = imageInfo.heightValue
            }
            // If the stream cannot be decoded, a retry error lambda is launched and nothing is
            // uploaded.
            val bitmap = inputStream2.use { BitmapFactory.decodeStream(it, null, opts) } ?: run {
                viewModel.viewModelScope.launch { UploadBytesErrorRetryLambda(viewModel)() }
                return
            }
            val rotated = BitmapUtils.rotateBitmap(
                bitmap, imageInfo.widthValue,
                imageInfo.heightValue, imageInfo.orientationValue ?: 0
            )
            val scaled = BitmapUtils.scaleBitmap(rotated)
            // The compression target is 1024000 bytes.
            imageBytes = BitmapUtils.compressToSizeLimit(scaled, 1024000L, false)
            Logger.debug(bitmap.byteCount.toString())
            Logger.debug(imageBytes.size.toString())
            inputStream2?.close()
        } else {
            // The name comes from the current milliseconds, so two images in the same millisecond
            // share a name.
            fileName = "lumo_image_${System.currentTimeMillis()}.png"
            val inputStream = context.contentResolver.openInputStream(uri)
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options()) } ?: run {
                // This branch launches the non-retry error lambda on a failed decode.
                viewModel.viewModelScope.launch { UploadBytesErrorLambda(viewModel)() }
                return
            }
            val scaled = BitmapUtils.scaleBitmap(bitmap)
            imageBytes = BitmapUtils.compressToSizeLimit(scaled, 1024000L, false)
            Logger.debug(bitmap.byteCount.toString())
            Logger.debug(imageBytes.size.toString())
            inputStream?.close()
        }

        // The checksum is computed from the file name, not from the image bytes.
        val response = ApiClients.getCustomService()?.uploadFile(
            UploadFileBody(fileName, "SPACE_MESSAGE_BOARD",
                md5Hex(fileName))
        )
        if (response?.isSuccess() == true) {
            val ossManager = OssManager()
            val data = response.data as UploadFileData?
            ossManager.init(context, data?.endpoint, data?.accessKey,
                data?.secretKey, data?.securityToken)
            val bucket = data?.bucket
            // For example, a fileObject of "a/b" and a fileName of "x.png" give the key
            // "a/b/x.png".
            val key = "${data?.fileObject}/${data?.fileName}"
            // This call returns before the upload finishes, so this function completes without
            // waiting for either callback.
            ossManager.asyncUploadBytes(bucket, key, imageBytes, { localFilePath ->
                onUploadSuccess(viewModel, content, targetMessageId, rootCommentId, uri, localFilePath)
            }, { errorCode ->
                onUploadError(viewModel, errorCode)
            })
        } else {
            // An unsuccessful response or a null service ends here, before anything is uploaded.
            viewModel.actionChannel.send(SocialDetailEvent.OnMessageComments(
                Result.Error(response?.message ?: "网络错误", response?.code ?: -1)))
        }
    } catch (e: Exception) {
        // This catches failures while reading, decoding, compressing or requesting credentials.
        viewModel.actionChannel.send(SocialDetailEvent.OnMessageComments(
            Result.Error("网络错误")))
    }
}

/**
 * Launches SendCommentLambda on Dispatchers.Default with the path reported by the upload and the
 * original uri.
 */
fun onUploadSuccess(
    viewModel: SocialDetailViewModel, content: String, targetMessageId: String,
    rootCommentId: String, uri: Uri, localFilePath: String
) {
    Logger.debug("ok = $localFilePath")
    viewModel.viewModelScope.launch(Dispatchers.Default) {
        SendCommentLambda(targetMessageId, content, localFilePath, rootCommentId, viewModel, uri)()
    }
}

/**
 * Logs the upload error code and launches SendImageErrorLambda in viewModelScope.
 */
fun onUploadError(viewModel: SocialDetailViewModel, errorCode: String) {
    Logger.debug("errorCode = $errorCode")
    viewModel.viewModelScope.launch { SendImageErrorLambda(viewModel)() }
}
