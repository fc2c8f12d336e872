/*
 * Handles the session being kicked offline: it turns offline mode off, sends the user to the login
 * screen with a notice, and then shows one tip dialog. Nothing further happens when the login
 * screen is already the current destination. After a 500 ms pause, the dialog appears only if a
 * fragment manager exists, it has not saved state, and no dialog with the same tag is present. A
 * null detail selects the session-expired message instead of the other-client message.
 */
package com.elvobex.space

import androidx.navigation.NavOptions
import app.core.AppConfig
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail
import com.melrinix.model.route.LauncherRoute
import com.melrinix.model.route.LoginRoute
import dialogs.TipDialog
import kotlinx.coroutines.delay

class KickedOfflineDetailAction(
    private val viewModel: MainViewModel,
    private val detail: V2NIMKickedOfflineDetail?,
) {

    suspend fun execute() {
        AppConfig.setOfflineMode(false)
        val navController = viewModel.navController
        val currentRoute = navController?.currentDestination?.route
        // Route name without the argument part after "/"
        val routePoint = currentRoute?.indexOf("/")
        // For example, "a.b.LoginRoute/{tip}" becomes "a.b.LoginRoute", while a route with no
        // slash gives indexOf -1 and is kept whole.
        val currentRouteName = routePoint
            ?.takeUnless { it == -1 }
            ?.let { index ->
                currentRoute?.substring(0, index)
            } ?: currentRoute

        val loginRouteName = LoginRoute::class.java.name
        if (currentRouteName == loginRouteName) {
            return
        }

        navController?.navigate(
            route = LoginRoute(tip = "您在其他客户端已经登录"),
            navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(LauncherRoute.INSTANCE, inclusive = false)
                .build(),
        )
        delay(500)

        val fragmentManager = viewModel.fragmentManager
        // Showing a DialogFragment after the manager has saved state would throw, so that case is
        // skipped.
        if (fragmentManager == null || fragmentManager.isStateSaved) {
            return
        }
        val tag = "TipDialog_onKickedOfflineAndDetail"
        // The fixed tag stops repeated kick events from stacking a second dialog.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        if (detail == null) {
            TipDialog(
                title = "提示",
                message = "登录时效过期，请重新登录",
                onConfirmClick = ::onExpiredConfirm,
                onCancelClick = ::onExpiredCancel,
            ).show(fragmentManager, tag)
        } else {
            TipDialog(
                title = "提示",
                message = "您在其他客户端已经登录",
                onConfirmClick = ::onDetailConfirm,
                onCancelClick = ::onDetailCancel,
            ).show(fragmentManager, tag)
        }
        // This is reached only after a dialog is shown, so any early return leaves the flag as it
        // was.
        viewModel.kickedOffHandled = false
    }

    private fun onDetailConfirm() = Unit

    private fun onDetailCancel() = Unit

    private fun onExpiredConfirm() = Unit

    private fun onExpiredCancel() = Unit
}
