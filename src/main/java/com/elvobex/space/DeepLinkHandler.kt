package com.elvobex.space

import android.content.Intent
import kotlinx.coroutines.delay
import app.auth.NavigationHelper

// Launched from MainActivity.onNewIntent: waits briefly, then routes the intent's URI
suspend fun deepLinkHandler(intent: Intent, activity: MainActivity) {
    delay(500)

    // Throws if the nav controller is still null after the wait; a missing URI is passed as the
    // text "null".
    NavigationHelper.handleDeepLink(
        activity, intent.data.toString(), activity.mViewModel.getNavController()!!
    )
}
