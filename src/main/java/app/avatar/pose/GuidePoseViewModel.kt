/*
 * Drives a pose-picking screen. It loads guide poses, tracks the chosen one, binds a pose to the
 * user, loads the user's avatar config and uploads images. Each network call runs in
 * viewModelScope and reports back as a PoseEvent sent through one channel, which the UI collects
 * as eventFlow. Selection only takes effect once the caller sets isReady. A successful list load
 * selects its first pose automatically.
 */
package app.avatar.pose

import kotlinx.coroutines.channels.Channel
import app.api.ApiManager
import app.core.ApiClients
import app.core.AppConfig
import app.media.BitmapUtils
import app.oss.OssManager
import app.push2.Result
import app.push2.md5Hex
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.data.UploadFileBody
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.collections.first
import okhttp3.RequestBody.Companion.toRequestBody
import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.json.JSONObject

class GuidePoseViewModel : ViewModel() {

    /**
     * Default capacity is rendezvous, so each send suspends until a collector takes the event, and
     * events arrive in send order.
     */
    private val events = Channel<PoseEvent>()
    val eventFlow = events.receiveAsFlow()
    /**
     * Gate for selectPose: while false, every selection is dropped, including the automatic
     * first-pose selection after a list load.
     */
    var isReady = false

    var selectedSaleId: String? = null
    var avatarConfig: DressingUserAvatarConfig? = null

    fun bindUserEmoji(emojiId: String) {
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.avatarSaleApi?.bindUserEmoji(
                    JSONObject().put("emojiId", emojiId).toString().toRequestBody()
                )
                // A missing API object or null response counts as failure, same as a thrown
                // exception.
                val isSuccess = response?.isSuccess == true
                events.send(PoseEvent.OnPoseBind(isSuccess))
            } catch (_: Exception) {
                events.send(PoseEvent.OnPoseBind(false))
            }
        }
    }

    /** The chosen pose's sale id, as the pose list's adapter reads it. */
    val selectedPoseId: String? get() = selectedSaleId

    fun selectPose(item: AvatarSale?) {
        val saleId = item?.saleId
        // Rejected selections leave selectedSaleId unchanged and emit no event.
        if (item == null || saleId.isNullOrEmpty() || isReady.not()) return
        selectedSaleId = saleId
        viewModelScope.launch {
            events.send(PoseEvent.OnPoseSelect(item))
        }
    }

    fun queryEmojis() {
        viewModelScope.launch {
            try {
                // Loading is always emitted first, so the UI can show progress before a Success or
                // Error arrives.
                events.send(PoseEvent.OnPoseListData(Result.Loading))
                val response = ApiManager.instance.avatarSaleApi?.queryGuideEmojis()
                val assets = response?.data?.saleAssets
                // A successful response with an empty or null asset list is still reported as an
                // Error, carrying the server's message and code.
                if (response?.isSuccess == true && assets.isNullOrEmpty().not()) {
                    events.send(PoseEvent.OnPoseListData(Result.Success(response.data?.saleAssets)))
                    selectPose(response.data?.saleAssets?.first())
                } else {
                    events.send(
                        PoseEvent.OnPoseListData(
                            Result.Error(response?.message ?: "网络错误", response?.code ?: -1)
                        )
                    )
                }
            } catch (_: Exception) {
                events.send(PoseEvent.OnPoseListData(Result.Error("网络错误", -2)))
            }
        }
    }

    fun queryUserConfig() {
        viewModelScope.launch {
            try {
                // Failures and unsuccessful responses are ignored silently, leaving avatarConfig
                // at its previous value.
                val response = ApiManager.instance.avatarSaleApi?.queryAvatarConfig(AppConfig.currentUserId)
                if (response?.isSuccess == true) {
                    val data = response.data
                    if (data != null) {
                        avatarConfig = data
                        events.send(PoseEvent.OnUserAvatarConfig(data))
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onCleared() {
        events.close()
        super.onCleared()
    }

    private var uploader: OssManager? = null

    // Uploads the compressed image at path; returns its CDN url and the object path, or null on failure.
    suspend fun uploadFile(context: Context, path: String): Pair<String?, String>? {
        // The name keeps its leading slash, for example "/img/a.jpg" gives "/a.jpg", and that name
        // is also hashed for the upload request.
        val dstName = path.substring(path.lastIndexOf("/"))
        if (dstName.isEmpty()) return null
        try {
            val src = BitmapFactory.decodeFile(path)
            // Compresses to a byte limit of 500 × 1024 = 512000 bytes.
            val ret = BitmapUtils.compressToSizeLimit(src, 500 * 1024L, false)
            val response = ApiClients.getCustomService()?.requestUploadFile(UploadFileBody(
                dstName,
                "USER_AVATAR_IMAGE",
                dstName.md5Hex(),
            ))
            if (response?.isSuccess != true) return null
            // The uploader is rebuilt from the credentials of each successful request, so
            // every upload uses the ones just returned.
            run {
                val manager = OssManager()
                uploader = manager
                manager.init(context, response.data?.endpoint, response.data?.accessKey, response.data?.secretKey, response.data?.securityToken)
            }
            // The object path is fileObject and fileName joined by a slash, for example
            // "dir/a.jpg".
            val cloudPath = "${response.data?.fileObject}/${response.data?.fileName}"
            val code = uploader?.uploadBytes(response.data?.bucket, cloudPath, ret)
            // Any code other than 200 falls through to the final null return.
            if (code == 200) {
                return response.data?.cdnUrl to cloudPath
            }
        } catch (_: Exception) {
            return null
        }
        return null
    }
}
