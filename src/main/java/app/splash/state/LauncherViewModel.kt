/*
 * Requests the launch-screen data as soon as the view model is created, but only once the stored
 * privacy agreement is true. Each successful result is sent as an OnSplashViewData event on
 * eventFlow, and failures are dropped.
 */
package app.splash.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.media.MmkvManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class LauncherViewModel : ViewModel() {

    /**
     * A channel created with no capacity holds nothing, so send suspends until eventFlow's
     * collector takes the event, and receiveAsFlow gives each event to one collector only.
     */
    private val events = Channel<SplashViewState>()
    val eventFlow = events.receiveAsFlow()

    init {
        querySplashViewData()
    }

    private fun querySplashViewData() {
        val privacyAgree = MmkvManager.getBoolean("app_privacy_agree", false)
        if (!privacyAgree) {
            return
        }
        // 请求开屏数据
        flow {
            emit(ApiClients.getCustomService()?.getOpenScreenView())
        }.flowOn(Dispatchers.IO)
            .onEach {
                if (it?.isSuccess == true) {
                    events.send(SplashViewState.OnSplashViewData(it.data))
                }
            }.catch {

            }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Closing the channel ends any collection of eventFlow.
        events.close()
        super.onCleared()
    }

}
