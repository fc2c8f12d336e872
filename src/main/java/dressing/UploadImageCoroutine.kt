/*
 * Registers a local image file with the custom service. On success, it hands the response, path,
 * avatar config, category and labels to the view model's uploadToStorage. Any other outcome,
 * including a missing client or a thrown exception, becomes a toast on the event channel.
 */
package dressing

import android.content.Context
import app.auth.AppResources.StringRes
import app.core.ApiClients
import app.push2.md5Hex
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.unity.BodyUserAvatarConfig

class UploadImageCoroutine(private val filePath: String, private val viewModel: DressingViewModel, private val context: Context,
  private val config: BodyUserAvatarConfig, private val categoryId2: String?, private val labels: List<String>?) {

  suspend fun run() {

    val eventChannel = viewModel.eventChannel

    try {


      // The name keeps its leading slash, e.g. "/img/a.png" gives "/a.png".
      val fileName = filePath.substring(filePath.lastIndexOf("/"))

      val client = ApiClients.getCustomService()

      val response = client?.let {
        val body = UploadFileBody(fileName, "USER_AVATAR_IMAGE", fileName.md5Hex())

        it.uploadFile(body)
      }

      if (response != null && response.isSuccess) {

        viewModel.uploadToStorage(context, response, filePath, config, categoryId2, labels)

        // Returning here keeps the failure toast below from being sent after a successful
        // registration.
        return

      }

      val message = response?.message ?: BaseApplication.instance.getString(StringRes.requestFailed)
      eventChannel.send(AvatarEvent.OnShowToast(message))


    } catch (e: Exception) {
      eventChannel.send(AvatarEvent.OnShowToast(BaseApplication.instance.getString(StringRes.requestFailed)))
    }
  }


}
