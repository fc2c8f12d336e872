package com.elvobex.space

import app.core.ApiClients
import com.garvidor.netease_im.IMHelper

private suspend fun runImLogin(model: MainViewModel) {
    try {
        val response = ApiClients.getCustomService()?.getNetEaseImUserSig()
        if (response != null && response.isSuccess()) {
            IMHelper.onLogin(response.data?.accid, response.data?.token) {
                model.forwardLoginFailed(it)
            }
        } else {
            // A null response, from a missing service or no reply, reports -1, the same as a
            // thrown exception.
            val code = response?.code ?: -1
            model.forwardLoginFailed(code)
        }
    } catch (e: Exception) {
        model.forwardLoginFailed(-1)
    }
}
