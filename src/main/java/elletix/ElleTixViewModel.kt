/*
 * Runs the quick-match request for the LIARTAVERN_QUICK mode on viewModelScope and reports the
 * outcome through a callback of success flag, message and game data.
 */
package elletix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.model.data.GameData
import app.garratia.JsonUtils
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class ElleTixViewModel : ViewModel() {
    fun startQuickGameMatch(
        callback: (
            success: Boolean,
            msg: String,
            data: GameData?,
        ) -> Unit = { _, _, _ -> },
    ) {
        val paramMap = hashMapOf<String, String>()
        paramMap["gamePlay"] = "LIARTAVERN_QUICK"

        viewModelScope.launch {
            try {
                // 构造请求参数
                val body = ApiManager.taskApi?.startQuickGameMatch(JsonUtils.gson.toJson(paramMap).toRequestBody())

                // Success needs a non-null response, isSuccess and non-null data; a null taskApi
                // yields a null body and the fallback failure message. Exceptions are reported as
                // failure with their message, or an empty string.
                if (body != null && body.isSuccess && body.data != null) {
                    // 成功回调
                    callback(true, body.message ?: "", body.data!!)
                } else {
                    callback(false, body?.message ?: "操作失败！", null)
                }
            } catch (e: Exception) {
                // 异常封装
                callback(false, e.message ?: "", null)
            }
        }
    }
}
