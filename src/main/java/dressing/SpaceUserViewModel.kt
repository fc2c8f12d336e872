/*
 * Creates a space from a picked image and loads space rankings, account permissions and a user's
 * spaces. createSpace emits Loading on spaceChannel, then shrinks the image, gets upload
 * credentials, and uploads the bytes to object storage. Only in the upload's success callback does
 * it call the create API and emit the final Success or Error. Results go out through channels
 * exposed with receiveAsFlow, so each value reaches one collector. Permissions go out through a
 * shared flow. onCleared closes the channels.
 */
package dressing

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.media.BitmapUtils
import app.media.ImageInfoLoader
import app.media.Logger
import app.oss.OssManager
import app.push2.Result
import app.push2.md5Hex
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceRankData
import com.melrinix.model.data.SpaceUserInfo
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.request.SpaceCreateBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.InputStream

class SpaceUserViewModel : ViewModel() {

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the value; a value
     * is never replayed to a later collector.
     */
    private val userListChannel = Channel<List<SpaceUserInfo>>()
    val userListFlow = userListChannel.receiveAsFlow()

    private val spaceChannel = Channel<Result<SpaceInfo>>()
    val spaceFlow = spaceChannel.receiveAsFlow()

    private val spaceRankChannel = Channel<Array<List<SpaceRankData>>>()
    val spaceRankFlow = spaceRankChannel.receiveAsFlow()

    /**
     * With no replay and no subscribers, an emit here is dropped rather than kept for a later
     * collector.
     */
    val permissionFlow = MutableSharedFlow<Map<String, Any>>()


    /**
     * Every early exit sends an Error after the initial Loading, so a collector sees exactly one
     * final state per call unless the upload callbacks never fire.
     */
    fun createSpace(spaceCreateBody: SpaceCreateBody,context: Context){
        viewModelScope.launch {
            try {
                spaceChannel.send(Result.Loading)
                if(spaceCreateBody.uri==null){
                    spaceChannel.send(Result.Error("图片不能为空"))
                    return@launch
                }else{
                    val info = ImageInfoLoader.instance.queryImageInfo(context,spaceCreateBody.uri!!)
                    var fileName: String
                    val data: ByteArray
                    // When the image query yields a name, the bitmap is also rotated by the
                    // reported orientation (0 when absent). Otherwise the image gets a timestamped
                    // png name and is only scaled.
                    if (!info.fileNameString.isNullOrEmpty()) {
                        fileName = info.fileNameString!!
                        val inputStream: InputStream? = context.contentResolver.openInputStream(spaceCreateBody.uri!!)
                        var options  = BitmapFactory.Options()
                        options.outWidth = info.widthValue
                        options.outHeight = info.heightValue
                        // use closes the stream after decoding. A null bitmap, from an unreadable
                        // stream or undecodable data, ends the call with an Error.
                        val bitmap = inputStream.use { BitmapFactory.decodeStream(it,null,options) } ?:run{
                            spaceChannel.send(Result.Error("图片不能为空"))
                            return@launch
                        }
                        val rotateBitmap = BitmapUtils.rotateBitmap(bitmap,info.widthValue,info.heightValue,info.orientationValue ?: 0)
                        val dstBitmap = BitmapUtils.scaleBitmap(rotateBitmap)
                        // The limit is 1024*1000 = 1,024,000 bytes of encoded output.
                        data = BitmapUtils.compressToSizeLimit(dstBitmap, 1024*1000, false)
                        Logger.debug(bitmap.byteCount.toString())
                        Logger.debug(data.size.toString())
                        inputStream?.close()
                    }else{
                        fileName = "vorla_image_" + System.currentTimeMillis() + ".png"
                        val inputStream: InputStream? = context.contentResolver.openInputStream(spaceCreateBody.uri!!)
                        val bitmap = inputStream.use { BitmapFactory.decodeStream(it,null,BitmapFactory.Options()) } ?:run{
                            spaceChannel.send(Result.Error("图片不能为空"))
                            return@launch
                        }
                        val dstBitmap = BitmapUtils.scaleBitmap(bitmap)
                        data = BitmapUtils.compressToSizeLimit(dstBitmap, 1024*1000, false)
                        Logger.debug(bitmap.byteCount.toString())
                        Logger.debug(data.size.toString())
                        inputStream?.close()
                    }

                    // The check is case-sensitive, so "photo.JPG" yields suffix "JPG" and becomes
                    // "photo.jpeg". A name without a dot, such as "IMG_1", takes the whole name as
                    // suffix and becomes "IMG_1.jpeg".
                    var fileSuffix =
                        fileName.substring(fileName.lastIndexOf(".") + 1)
                    val list = arrayOf("jpg","jpeg","png","gif","tiff","bmp","jpeg2000");
                    // Files of any other type are uploaded under a .jpeg name
                    if(fileSuffix !in list){
                       val last = fileName.lastIndexOf(".")
                       fileName = (if (last >= 0) fileName.substring(0,last) else fileName) + ".jpeg"
                    }
                    // A missing service is handled like a failed response and produces the generic
                    // network error.
                    val service  = ApiClients.getCustomService()
                    val response = if(service==null) {
                        null
                    }else{
                        // The hash is taken over the file name string, not the image bytes.
                        val md5 = fileName.md5Hex()
                        val body = UploadFileBody(fileName,"SPACE_MESSAGE_BOARD",md5)
                        service.getUploadCredentials(body)
                    }
                    if(response==null||!response.isSuccess()){
                        spaceChannel.send(Result.Error(response?.message ?: "网络错误"))
                    }else{
                        // A new OssManager is built per upload and configured with the temporary
                        // credentials from the response.
                        val ossManager = OssManager()
                        ossManager.init(context,response.data?.endpoint,response.data?.accessKey,response.data?.secretKey,response.data?.securityToken)
                        val bucketName: String? = response.data?.bucket
                        val objectName: String = "${response.data?.fileObject}/${response.data?.fileName}"
                        // The callbacks are not suspending, so each launches its own coroutine in
                        // viewModelScope to send on the channel. Their failures are caught inside
                        // those coroutines, not by the outer try.
                        ossManager.asyncUploadBytes(bucketName,objectName, data, { url ->
                            Logger.debug("ok = $url")
                            viewModelScope.launch {
                                try {
                                    // The uploaded URL becomes the cover, and uri is cleared
                                    // before the body is sent to the create API.
                                    spaceCreateBody.spaceCover = url
                                    spaceCreateBody.uri = null
                                    val result =  ApiManager.recordApi?.createSpace(spaceCreateBody)
                                    if(result==null||!result.isSuccess()){
                                        spaceChannel.send(Result.Error(result?.message ?: "网络错误"))
                                    }else{
                                        // The returned SpaceInfo is filled from the request, but
                                        // its cover comes from the credential response's cdnUrl
                                        // rather than the upload URL.
                                        result.data?.apply {
                                            spaceName = spaceCreateBody.spaceName
                                            spaceCover = response.data?.cdnUrl
                                            city = spaceCreateBody.city
                                            longitude = spaceCreateBody.longitude
                                            latitude = spaceCreateBody.latitude
                                            ipAddr = spaceCreateBody.address
                                        }
                                        // If data is null, the !! throws, and the surrounding
                                        // catch turns that into the generic error.
                                        spaceChannel.send(Result.Success(result.data!!))
                                    }
                                } catch (e: Exception) {
                                    spaceChannel.send(Result.Error("网络错误"))
                                }
                            }
                        },{ errorCode ->
                            Logger.debug("errorCode = $errorCode")
                            viewModelScope.launch {
                                spaceChannel.send(Result.Error("网络错误"))
                            }
                        })
                    }
                }
            }catch (e: Exception){
                // Covers failures in image reading, compression and the credential request; it
                // does not see exceptions raised later inside the upload callbacks.
                spaceChannel.send(Result.Error("网络错误"))
            }
        }
    }


    /**
     * Cold flow that runs on the IO dispatcher once collected. It emits null for a null or empty
     * region, and also when the response or its rank list is null.
     */
    fun querySpaceAll(region: String?) = flow {
        if(region.isNullOrEmpty()){
            emit(null)
            return@flow
        }
        val response = ApiManager.recordApi?.querySpaceTotalHeatRank(region)
        val userMap = response?.data?.adminUsers
        // Each rank is changed in place: the owner avatar is looked up by adminUserId, and an
        // unknown id leaves it null.
        val spaceRanks = response?.data?.spaceRanks?.map{
            it.ownerAvatar = userMap?.get(it.adminUserId)?.avatar
            it.province = region
            it
        }
        emit(spaceRanks)
    }.flowOn(Dispatchers.IO).onEach {
    }

    /**
     * Any failure or unsuccessful response is ignored, so collectors get nothing rather than an
     * error.
     */
    fun queryUserPermission(adminUserId: String?){
        // Permissions are only queried when no admin user id is given
        if(adminUserId!=null&&adminUserId.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val response = ApiClients.getCustomService()?.getUserAccountPermissions()
                if(response!=null&&response.isSuccess()){
                    response.data?.apply {
                        // A null permission map emits nothing.
                        accountPermissions?.let { permissionFlow.emit(it) }
                    }
                }
            }catch (e:Exception){}

        }
    }

    /**
     * A list is sent only for a successful response with at least one space. Empty results,
     * failures and exceptions send nothing.
     */
    fun queryUserSpaces(adminUserId: String?) {
        viewModelScope.launch {
            try {
                val response = ApiManager.recordApi?.queryUserSpaces(adminUserId)
                if(response!=null&&response.isSuccess()){
                    if(response.data?.spaces!=null&&response.data!!.spaces!!.isNotEmpty()){
                        val userMap = response.data!!.adminUsers
                        val list = response.data!!.spaces!!.map {
                            // Avatar and nickname stay unset when the user map is null or empty,
                            // or lacks the space's admin id.
                            if(!userMap.isNullOrEmpty()){
                                val userInfo = userMap[it.adminUserId]
                                it.adminAvatar = userInfo?.avatar
                                it.adminNickname = userInfo?.nickname
                            }
                            SpaceUserInfo.fromSpaceInfo(it)
                        }
                        userListChannel.send(list)
                    }
                }
            }catch (e: Exception){}
        }
    }

    /**
     * After close, any later send on these channels throws, and collectors of their flows
     * complete. permissionFlow is a shared flow and has no close.
     */
    override fun onCleared() {
        userListChannel.close()
        spaceRankChannel.close()
        spaceChannel.close()
        super.onCleared()
    }
}
