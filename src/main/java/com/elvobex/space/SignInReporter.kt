package com.elvobex.space

import app.analytics.Analytics
import com.melrinix.command.base.BaseApplication
import kotlinx.coroutines.delay

private suspend fun reportSignIn(signInUser: String) {
    // The event goes out 200 ms after the call, not immediately.
    delay(200)
    Analytics.track(BaseApplication.instance, "client_user_sign_in", buildMap {
        put("signInUser", signInUser)
    })
}
