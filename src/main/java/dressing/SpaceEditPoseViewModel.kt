package dressing

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.core.AppConfig
import app.media.BitmapUtils
import app.oss.OssManager
import app.push2.Result
import app.push2.md5Hex
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posting a pose into a space: the pose categories (the EMOJI store) and the poses of the chosen
 * one, the chosen pose, and the post itself (the photo uploaded first, then the pose with its
 * text, place and the transform Unity reports).
 */
class SpaceEditPoseViewModel : ViewModel() {

    private val eventChannel = Channel<PoseEvent>(Channel.UNLIMITED)
    val events: Flow<PoseEvent> = eventChannel.receiveAsFlow()

    var categoryId: String? = null
    var saleId: String? = null
    // The pose query of the category last chosen; a newer choice cancels it.
    private var posesJob: Job? = null

    init {
        viewModelScope.launch {
            val categories = runCatching { ApiManager.instance.avatarSaleApi.querySaleCategories("EMOJI") }.getOrNull()?.data?.saleCategories
            eventChannel.send(PoseEvent.EmojiCategories(categories.orEmpty()))
            categories?.firstOrNull()?.categoryId?.let { onClickCategories(it) }
        }
    }

    fun onClickCategories(id: String) {
        categoryId = id
        posesJob?.cancel()
        posesJob = viewModelScope.launch {
            val response = runCatching { ApiManager.instance.avatarSaleApi.querySaleAssets(id) }.getOrNull()
            val poses = response?.data?.saleAssets
            @Suppress("UNCHECKED_CAST")
            val result = if (response?.isSuccess == true && poses != null) Result.Success(poses)
            else Result.Error(response?.message ?: "网络错误", response?.code ?: -1) as Result<List<AvatarSale>>
            eventChannel.send(PoseEvent.PoseListData(result))
        }
    }

    fun onClickPose(item: AvatarSale) {
        saleId = item.saleId
        viewModelScope.launch { eventChannel.send(PoseEvent.PoseSelect(item)) }
    }

    fun sendPose(context: Context, info: UnityTransformInfos, uri: Uri?, spaceId: String?, text: String, location: MapLocation?) {
        val emojiId = saleId
        viewModelScope.launch {
            val result: Result<String> = try {
                val image = uri?.let { uploadImage(context, it) ?: throw IllegalStateException("图片上传失败") }
                val body = PublishMessageBody(
                    AppConfig.currentUserId.orEmpty(), spaceId.orEmpty(), image, text.trim().ifEmpty { null },
                    emojiId.orEmpty(), info.transformInfo, location?.longitude, location?.latitude, null, info.inSpace
                )
                val response = ApiManager.instance.userService.publishMessage(body)
                val messageId = response?.data?.messageId
                if (response?.isSuccess == true && messageId != null) Result.Success(messageId)
                else failure(response?.message ?: "发布失败", response?.code ?: -1)
            } catch (e: Exception) {
                failure(e.message ?: "发布失败", -1)
            }
            eventChannel.send(PoseEvent.PoseSendResult(result))
        }
    }

    /** Compresses the photo and puts it where the upload parameters say; its CDN address, or null. */
    private suspend fun uploadImage(context: Context, uri: Uri): String? = withContext(Dispatchers.IO) {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return@withContext null
        val bytes = BitmapUtils.compressToSizeLimit(bitmap, 500 * 1024L, false)
        val name = "/space_pose_${System.currentTimeMillis()}.jpg"
        val params = ApiClients.getCustomService()?.requestUploadFile(UploadFileBody(name, "SPACE_MESSAGE_IMAGE", name.md5Hex()))?.data
            ?: return@withContext null
        val uploader = OssManager()
        uploader.init(context, params.endpoint, params.accessKey, params.secretKey, params.securityToken)
        val code = uploader.uploadBytes(params.bucket, "${params.fileObject}/${params.fileName}", bytes)
        if (code == 200) params.cdnUrl else null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> failure(message: String, code: Int): Result<T> = Result.Error(message, code) as Result<T>

    override fun onCleared() {
        eventChannel.close()
        super.onCleared()
    }
}
