/*
 * Failures are absorbed, so callers get neither a result nor an exception.
 */
package com.melrinix.map.ui.my

import app.api.ApiManager
import com.melrinix.model.data.DressingUserAvatarConfig

/** 查询用户的形象配置，成功后保存到 ViewModel 并发送 [UserEvent.OnUserAvatarConfig]。 */
internal class QueryUserAvatarConfigCoroutine(private val userId: String, private val viewModel: MyViewModel) {
    suspend operator fun invoke() {
        // runCatching swallows exceptions from the query, the cast and the send, and its result is
        // ignored.
        runCatching {
            ApiManager.instance.avatarSaleApi?.queryAvatarConfig(userId)?.let {
                if (it.isSuccess && it.data != null) {
                    val config = it.data as DressingUserAvatarConfig
                    // The config is stored before the event is sent, so a receiver that reads the
                    // view model sees the new config.
                    viewModel.setUserAvatarConfig(config)
                    viewModel.eventChannel.send(UserEvent.OnUserAvatarConfig(config))
                }
            }
        }
    }
}
