/*
 * Loads emoji sale categories and the assets in a chosen category from the avatar sale API, and
 * reports each stage to the UI as PoseEvent values on one flow. querySaleSetCategory fetches the
 * categories, picks the first child of the first sale category and then loads its assets.
 * onClickCategories reloads assets for another category, cancelling the previous load. categoryId
 * and saleId keep the latest choices. The channel has no buffer, so every send suspends until a
 * collector receives it.
 */
package ui.dialog2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.auth.AppResources
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.AvatarSale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnityEmojiViewModel : ViewModel() {

    /**
     * receiveAsFlow hands each event to only one collector, even if several collect events.
     */
    private val eventsFlow = Channel<PoseEvent>()
    val events: Flow<PoseEvent> = eventsFlow.receiveAsFlow()


    var saleId: String? = null
    var categoryId: String? = null

    private var emojiJob: Job? = null

    private suspend fun queryEmojis(categoryId : String) {
        try {
            // Loading is always sent first, followed by exactly one Success or Error unless the
            // coroutine is cancelled.
            eventsFlow.send(PoseEvent.OnPoseListData(Result.Loading))
            val response = ApiManager.avatarSaleApi
                ?.querySaleAssets(categoryId)

            if (response != null && response.isSuccess) {
                // Success may carry null when the response has no sale assets.
                val data = response.data?.saleAssets
                eventsFlow.send(PoseEvent.OnPoseListData(Result.Success(data)))
            } else {
                // Falls back to the generic error text and code -1 when the response carries none
                val message = response?.message
                    ?: BaseApplication.getInstance().getString(AppResources.StringRes.error_message)
                eventsFlow.send(PoseEvent.OnPoseListData(Result.Error(message, response?.code ?: -1)))
            }
        }catch (e: Exception){
            // Rethrowing lets a cancelled load end without sending an error event.
            if (e is CancellationException) throw e
            val message = BaseApplication.getInstance().getString(AppResources.StringRes.error_message)
            eventsFlow.send(PoseEvent.OnPoseListData(Result.Error(message)))
        }
    }

    fun onClickCategories(categoryId : String?) {
        if(categoryId.isNullOrEmpty()) return

        this@UnityEmojiViewModel.categoryId = categoryId
        // Cancelling first keeps a slower reply for the old category from arriving after the new
        // one's list.
        emojiJob?.cancel()
        emojiJob = viewModelScope.launch {
            queryEmojis(categoryId)
        }
    }

    fun onClickPose(assets: AvatarSale?) {
        val saleId = assets?.saleId
        // Null assets or a null or empty saleId is ignored and no event is sent.
        if(assets == null || saleId.isNullOrEmpty()) return

        this.saleId = assets.saleId
        viewModelScope.launch {
            eventsFlow.send(PoseEvent.OnPoseSelect(assets))
        }
    }

    fun querySaleSetCategory() {
        viewModelScope.launch {
            try {
                val response = ApiManager.avatarSaleApi
                    ?.querySaleCategories("EMOJI_RAW")

                // A null API or an unsuccessful response sends no event at all.
                if (response != null && response.isSuccess) {
                    val data = response.data
                    val units = data?.saleCategories
                    if (!units.isNullOrEmpty()) {
                        // First child category of the first sale category
                        val categories = (units
                            ?.let { list -> list.getOrNull(0) }
                            ?.childCategories
                            )?.let { list -> list.getOrNull(0) }
                            ?.categoryId

                        // Without a first child category id, neither categories nor assets are
                        // sent.
                        if(categories == null) return@launch

                        this@UnityEmojiViewModel.categoryId = categories

                        eventsFlow.send(PoseEvent.OnEmojiCategories((units
                            ?.let { list -> list.getOrNull(0) }
                            ?.childCategories)))
                        queryEmojis(categories)
                    } else {
                        // units is null or empty here, so OnEmojiCategories always carries null.
                        eventsFlow.send(PoseEvent.OnEmojiCategories((units
                            ?.let { list -> list.getOrNull(0) }
                            ?.childCategories)))
                    }
                }
            }catch (e : java.lang.Exception){
                // Any thrown exception is reported as null categories.
                eventsFlow.send(PoseEvent.OnEmojiCategories(null))
            }
        }
    }

}
