/*
 * Loads the sale assets of one set through the avatar sale API, tags each asset with a local sale
 * type, and posts the list to the view model's event channel as an avatar list result. Failures,
 * including thrown exceptions, are sent as Result.Error rather than rethrown.
 */
package dressing

import app.api.ApiManager
import app.auth.AppResources.StringRes
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.AvatarSaleSet
import com.melrinix.model.data.SaleType

class QueryAvatarSaleSetCoroutine(private val setId: String, private val viewModel: DressingViewModel) {

  suspend fun run() {

    val eventChannel = viewModel.eventChannel
    try {
      val result = ApiManager.avatarSaleApi?.run {
        querySaleAssets(setId)
      }
      if (result != null && result.isSuccess) {
        val avatarSaleSet = (result.data as AvatarSaleSet?)
        var saleAssets: List<AvatarSale>? = avatarSaleSet?.saleAssets
        saleAssets?.let {

          for (t in it) {
            // The view model's categoryId2 is read at run time: "DRESSING_SET" marks every asset
            // as a background image, and any other value marks it as an avatar part.
            t.localType = if (viewModel.categoryId2 == "DRESSING_SET") SaleType.BackgroundImage else SaleType.AvatarPart
          }

        }
        eventChannel.send(AvatarEvent.OnAvatarList(Result.Success(saleAssets)))
      } else {
        val message = result?.message ?: BaseApplication.instance.getString(StringRes.requestFailed)
        // A missing result falls back to code -2, while the catch path below builds its error
        // without a code.
        val kode = result?.code ?: -2
        eventChannel.send(AvatarEvent.OnAvatarList(Result.Error(message, kode)))
      }

    } catch (e: Exception) {
      eventChannel.send(AvatarEvent.OnAvatarList(Result.Error(BaseApplication.instance.getString(StringRes.requestFailed))))
    }
  }
}
