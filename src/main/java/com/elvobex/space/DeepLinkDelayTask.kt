/*
 * Makes sure the launcher route is current, then, if a URI was given, waits 3.5 s before passing
 * its string form to NavigationHelper.
 */
package com.elvobex.space

import android.net.Uri
import androidx.navigation.NavController
import com.melrinix.model.route.LauncherRoute
import kotlinx.coroutines.delay
import app.auth.NavigationHelper

/** 延迟代码 */
internal suspend fun MainActivity.DeepLinkDelayTask(
    navController: NavController,
    uri: Uri?,
    activity: MainActivity,
) {

    // Route names are compared as the class's qualified name; a null current destination also
    // differs, so navigate runs.
    if (navController.currentDestination?.route != LauncherRoute::class.java.name) {
        navController.navigate(LauncherRoute.INSTANCE)
    }

    if (uri != null) {
        delay(3500)
        NavigationHelper.handleDeepLink(activity, uri.toString(), navController)
    }
}
