/*
 * Reacts to messages coming back from Unity while the fragment is at least STARTED, matching first
 * on dataType and then on subType and data. A PersonalPerformance Start or End toggles
 * fragment.isReady and hides or restores the fragment content, and End also shows the guide. A
 * SceneLoaded message for NewUserHomePage reapplies the view model's current avatar config.
 */
package com.melrinix.map.ui.my

import androidx.lifecycle.Lifecycle
import com.melrinix.model.unity.UnityResponse
import kotlinx.coroutines.flow.FlowCollector

class MyFragmentUnityResponseCollector(
    private val fragment: MyFragment
) : FlowCollector<UnityResponse<*>> {
    override suspend fun emit(value: UnityResponse<*>) {
        handleUnityResponse(value)
    }

    private suspend fun handleUnityResponse(value: UnityResponse<*>) {
        // Responses that arrive before STARTED are dropped, not queued.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        when (value.dataType) {
            "AvatarDataToClient" -> {
                when (value.subType) {
                    "PersonalPerformance" -> {
                        // Non-string data, including null, ends handling silently.
                        val type = value.data as? String ?: return
                        when (type) {
                            // 进入表演
                            "Start" -> {
                                fragment.isReady = true
                                fragment.onContentHide()
                            }
                            
                            // 退出表演
                            "End" -> {
                                fragment.isReady = false
                                fragment.onContentShow()
                                fragment.onGuideShow()
                            }
                        }
                    }
                }
            }
            
            // 场景加载完成
            "SceneLoaded" -> {
                val sceneName = value.data as? String ?: return
                when (sceneName) {
                    // 加载用户首页
                    "NewUserHomePage" -> {
                        // If the view model has no current config, nothing is applied.
                        val result = fragment.viewModel.currentAvatarConfig()
                        if (result != null) {
                            fragment.onAvatarConfigChanged(result)
                        }
                    }
                }
            }
        }
    }
}
