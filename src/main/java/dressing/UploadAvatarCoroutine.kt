/*
 * Uploads a local image as the user's avatar in two stages. It first registers the file with the
 * custom service, keyed by its name and that name's MD5, then pushes compressed bytes to object
 * storage using the endpoint, keys and target path the service returned. On storage success,
 * onUploadSuccess hands the URL and the service response to the view model on the main thread.
 * Failures at any stage are only logged, and no event is sent.
 */
package dressing

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.media.BitmapUtils
import app.media.Logger
import app.oss.OssManager
import app.push2.md5Hex
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.data.UploadFileData
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadAvatarCoroutine(private val filePath: String, private val context: Context, private val viewModel: DressingViewModel) {

    suspend fun run() {
        try {
            // Keeps the leading slash, e.g. "/sdcard/a/b.jpg" gives "/b.jpg". A path with no slash
            // makes substring(-1) throw, and the catch below logs it.
            val fileName = filePath.substring(filePath.lastIndexOf("/"))
            // With no custom service available, the method returns without logging anything or
            // sending any event.
            val client = ApiClients.getCustomService() ?: return
            val body = UploadFileBody(fileName, "USER_AVATAR_IMAGE", fileName.md5Hex())
            val response = client.uploadFile(body)
            if (response != null && response.isSuccess) {
                val ossManager = OssManager()
                val fileData = response.data as UploadFileData?
                ossManager.init(context, fileData?.endpoint,
                        fileData?.accessKey,
                        fileData?.secretKey,
                        fileData?.securityToken)
                val bitmap = BitmapFactory.decodeFile(filePath)
                //  压缩保证尺寸小于500K
                val bytes = BitmapUtils.compressToSizeLimit(bitmap, 500 * 1024L, false)
                // The object key is fileObject/fileName from the service response. The upload is
                // asynchronous, so run returns before either callback fires.
                ossManager.asyncUploadBytes(fileData?.bucket, "${fileData?.fileObject}/${fileData?.fileName}",
                        bytes, { onUploadSuccess(viewModel, response, it) }, { onUploadError(it) })
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being logged as a
            // failed upload.
            throw e
        } catch (e: Exception) {
            Logger.error(msg = "upload avatar failed: $e")
        }
    }


    private fun onUploadSuccess(viewModel: DressingViewModel, response: NetworkResponse<*>, url: String) {
        Logger.error(msg = "ok = $url")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST") viewModel.onUploadAvatar(url, response as NetworkResponse<UploadFileData>)
        }

    }

    private fun onUploadError(errorCode: String) {
        Logger.error(msg = "errorCode = $errorCode")
    }
}
