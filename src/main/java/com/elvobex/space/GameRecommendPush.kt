package com.elvobex.space

import app.analytics.Analytics
import androidx.fragment.app.FragmentActivity
import com.melrinix.model.data.LantaRenData
import com.melrinix.network.model.NetworkResponse
import ui.decoration.RoomNotificationHelper
import app.gift.display.PermissionHelper
import app.auth.AppResources

private suspend fun runGameRecommendPush(
    activity: FragmentActivity,
    model: MainViewModel,
    response: NetworkResponse<LantaRenData>
) {
    // Only show while the activity is alive and no secondary route is active
    if (activity.isFinishing || activity.isDestroyed || model.isSecondaryRouteActive()) return

    // Throws if the response has no data, so callers must pass a response that carries data.
    val data = response.data!!

    // Missing fields are sent as empty strings rather than left out, so every event has all three
    // keys.
    Analytics.trackOnPage(activity, "home_game_recommend_push_exp", buildMap {
        put("roomId", data.roomId ?: "")
        put("gamePlay", data.gamePlay ?: "")
        put("roomSource", data.source ?: "")
    }, "home")

    // The notification is shown for 4000 ms. Its callback gets the room data for the dialog.
    RoomNotificationHelper.show(activity = activity, data = data, duration = 4000L) { d ->
        showRecommendDialog(activity, model, d)
    }
}

private fun showRecommendDialog(activity: FragmentActivity, model: MainViewModel, data: LantaRenData) {
    Analytics.trackOnPage(activity, "home_game_recommend_push_clk", buildMap {
        put("roomId", data.roomId ?: "")
        put("gamePlay", data.gamePlay ?: "")
        put("roomSource", data.source ?: "")
    }, "home")

    val hint  = activity.resources.getText(AppResources.StringRes.recommendRoomTip)

    PermissionHelper.requestPermissions(
        activity = activity,
        rationaleTitle = hint.toString(),
        permissions = PermissionHelper.commonPermissions,
        onGranted = {
            if (!model.isSecondaryRouteActive()) {
                // Checked again after permission is granted, because a secondary route may have
                // opened while the prompt was up.
                model.openLantaRen(data)
            }
        },
        onDenied = {},
        onPermanentlyDenied = {},
        onDismiss = {}
    )
}
