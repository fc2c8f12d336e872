/*
 * Unbinds one avatar configuration, keyed by the sale's saleId, through the avatar sale API, and
 * reports the outcome on the view model's event channel as either a delete event or a toast.
 */
package dressing

import app.api.ApiManager
import app.auth.AppResources.StringRes
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.AvatarSale
import okhttp3.RequestBody.Companion.toRequestBody

class DeleteCollectCoroutine(private val sale: AvatarSale, private val viewModel: DressingViewModel) {

  suspend fun run() {
    val eventChannel = viewModel.eventChannel
    try {
      // If avatarSaleApi is null, the run block is skipped, result stays null, and the generic
      // request-failed toast is sent.
      val result = ApiManager.avatarSaleApi?.run {
        val body = """{"userAvatarConfigId":"${sale.saleId}"}""".toRequestBody()

        unbindAvatarConfig(body)
      }

      if (result != null && result.isSuccess) {
        eventChannel.send(AvatarEvent.OnDeleteAvatar(sale))
      } else {
        val message = result?.message ?: BaseApplication.instance.getString(StringRes.requestFailed)
        eventChannel.send(AvatarEvent.OnShowToast(message))
      }

    } catch (e: Exception) {
      eventChannel.send(AvatarEvent.OnShowToast(BaseApplication.instance.getString(StringRes.requestFailed)))
    }
  }
}
