/*
 * Loads the current user's profile into the view model once, emitting an avatar update on success;
 * errors are silently ignored.
 */
package com.garvidor.netease_im_ui.ui.im.message

import app.core.ApiClients
import app.core.AppConfig
import com.melrinix.model.data.UserInfo

class UserInfoFetcher(private val viewModel: IMMessageViewModel) {
    suspend fun fetch() {
        if (viewModel.currentUser != null) return
        try {
            val service = ApiClients.getCustomService() ?: return
            val response = service.queryUserInfo(AppConfig.getCurrentUserId()!!)
            // currentUser is checked again after the suspending request, so a value set in the
            // meantime is kept.
            if (response?.isSuccess == true && viewModel.currentUser == null) {
                viewModel.currentUser = response.data as UserInfo
                viewModel.emitEvent(MessageEvent.UpdateAvatarMessage.INSTANCE)
            }
        } catch (e: Exception) {
        }
    }
}
