/*
 * Handles a failed login by turning offline mode off, navigating to the login route, then showing
 * a tip dialog whose message depends on the code.
 */
package com.elvobex.space

import androidx.navigation.NavOptions
import app.core.AppConfig
import com.melrinix.model.route.LauncherRoute
import com.melrinix.model.route.LoginRoute
import dialogs.TipDialog
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.LoginFailedTipContinuation(code: Int) {
    AppConfig.setOfflineMode(false)
    navController?.navigate(
        route = LoginRoute("登录失败请重新登录"),
        navOptions = NavOptions.Builder().apply {
            setLaunchSingleTop(true)
            // Clears back to the launcher route while keeping it, so login sits directly above it.
            setPopUpTo(LauncherRoute.INSTANCE, inclusive = false)
        }.build()
    )
    delay(500)
    // Skips the dialog when one with this tag exists or the manager's state is saved.
    fragmentManager
        ?.takeUnless { it.findFragmentByTag("TipDialog_onKickedOfflineAndDetail") != null }
        ?.takeUnless { it.isStateSaved }
        ?.let {
            TipDialog(
                title = "提示",
                message = if (code == 102421 || code == 102422) "您的账号存在违规行为，无法登录。" else "登录失败请重新登录",
                onConfirmClick = { },
                onCancelClick = { },
            ).show(it, "TipDialog_onKickedOfflineAndDetail")
            Unit
        }
}
