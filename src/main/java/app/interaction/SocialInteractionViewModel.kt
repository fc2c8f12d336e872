/*
 * Keeps a paged list of social messages and sends each page load's result through a channel that
 * the screen collects as eventFlow. querySocialMessages moves page forward before the request and
 * moves it back on failure, so the next call asks for the same page again. A refresh resets paging
 * first. The mark-viewed calls ignore both their results and their errors. Clearing the model
 * closes the channel and sends one more mark-viewed request with a null id list.
 */
package app.interaction

import kotlinx.coroutines.channels.Channel
import app.api.ApiManager
import app.auth.AppResources
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.SocialInteractionAll
import com.melrinix.model.data.SocialInteractionOutput
import com.melrinix.model.request.ViewedSocialInput
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope

class SocialInteractionViewModel : ViewModel() {

    /**
     * The Boolean in the Pair is the isRefresh flag, so the collector can tell whether to replace
     * the list or append to it. A plain Channel() has no buffer, so send waits until a collector
     * takes the value.
     */
    private val eventChannel = Channel<Result<Pair<Boolean, List<SocialInteractionOutput>?>>>()
    val eventFlow = eventChannel.receiveAsFlow()

    var messageTypes: Array<String>? = null
    var messages: List<SocialInteractionOutput>? = null
    var page = 0
    var hasNext = true

    fun querySocialMessages(isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
            hasNext = true
        }

        if (!hasNext) return

        // After a refresh, page goes from 0 to 1, so the first request asks for page 1.
        page++

        viewModelScope.launch {
            try {
                val resp = ApiManager.userService?.querySocialMessages(messageTypes, page, 20)
                if (resp != null && resp.isSuccess) {
                    // Each message gets its sender's profile by scanning every entry in fromUsers
                    // for a matching userId. If two entries match, the last one wins.
                    val list = (resp.data as SocialInteractionAll?)?.socialMessageOutputs
                    // Attach the matching sender's profile to each message
                    list?.forEach {
                        (resp.data as SocialInteractionAll?)?.fromUsers?.forEach { fromUser ->
                            if (fromUser.userId == it.socialData?.fromUserId) {
                                it.socialData?.publishUserInfo = fromUser
                            }
                        }
                    }

                    // A full page means there may be more: 20 items keeps hasNext true, while 12
                    // items or a null list sets it to false.
                    hasNext = (list?.size ?: 0) >= 20
                    eventChannel.send(Result.Success(Pair(isRefresh, list)))
                } else {
                    page--
                    eventChannel.send(Result.Error(
                            resp?.message
                                ?: BaseApplication.instance.getString(AppResources.StringRes.request_failed),
                            resp?.code ?: -1))
                }
            } catch (e: Exception) {
                page--
                eventChannel.send(Result.Error(BaseApplication.instance.getString(AppResources.StringRes.request_failed), -1))
            }
        }
    }

    fun viewedAllSocialMessage() {
        flow {
            emit(ApiManager.userService?.markSocialMessageViewed(ViewedSocialInput(null)))
        }.catch {
            // Emitting null ends the flow quietly, so a failed request never reaches the screen.
            emit(null)
        }.launchIn(viewModelScope)
    }

    fun viewedSocialMessage(id: String?) {
        if (id.isNullOrEmpty()) return
        flow {
            emit(ApiManager.userService?.markSocialMessageViewed(ViewedSocialInput(listOf(id))))
        }.catch {
            emit(null)
        }.launchIn(viewModelScope)
    }

    /** The message types the list is filtered by (null: all). */
    @JvmName("applyMessageTypes")
    fun setMessageTypes(types: Array<String>?) {
        // The new types take effect on the next query, which does not restart paging unless
        // isRefresh is true.
        messageTypes = types
    }

    /** Marks every social message viewed (the screen's name for [viewedAllSocialMessage]). */
    fun viewAllSocialMessages() = viewedAllSocialMessage()

    /** Marks one social message viewed (the screen's name for [viewedSocialMessage]). */
    fun viewSocialMessage(id: String?) = viewedSocialMessage(id)

    override fun onCleared() {
        // Closing the channel ends collection of eventFlow.
        eventChannel.close()
        // viewModelScope is cancelled when the model is cleared, so this request runs in
        // GlobalScope, and any exception from it is ignored.
        GlobalScope.launch {
            try {
                ApiManager.userService?.markSocialMessageViewed(ViewedSocialInput(null))
            } catch (e: Exception) {
            }
        }
        super.onCleared()
    }
}
