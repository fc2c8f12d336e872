/*
 * Decides from the activity list in data whether the home image popup is due, shows it, and
 * records which activities were shown. Each activity's exposure rule is checked against the day
 * string last stored for it in MMKV. The activities that are due go to one ImageActivityDialog,
 * and the Boolean result tells the caller whether a dialog was requested. A click opens an in-app
 * route or a web page, and closing logs an event.
 */
package app.home.dialog

import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import app.analytics.Analytics
import app.auth.NavigationHelper
import app.media.Logger
import app.media.MmkvManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.HomeActivityData
import com.melrinix.model.route.WebRoute
import androidx.navigation.NavController
import ui.dialog2.ImageActivityDialog
import java.text.SimpleDateFormat
import java.util.Locale

class ImageDialogHandler : DialogHandler() {
    override fun showDialog(
        fragmentManager: FragmentManager, navigatorController: NavController
    ): Boolean {
        Logger.debug("ImageDialogHandler onShowDialog")
        // Any exception, including a failed cast of data, ends in false with no dialog.
        try {
            (data as List<HomeActivityData>?)?.let {
                // This is a yyyyMMdd string in the device time zone, and the daily rule compares
                // it by plain string equality.
                val now = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                    .format(System.currentTimeMillis())
                val list = mutableListOf<HomeActivityData>()
                // The stored value per activity is the date it was last shown
                it.filter { activity ->
                    activity.exposure?.let { exposure ->
                        when (exposure) {
                            "EXPOSURE_LAUNCH" -> true
                            "EXPOSURE_DAILY" -> {
                                MmkvManager.getString("app_home_show_activity_show_" + activity.id) != now
                            }

                            "EXPOSURE_ONCE" -> {
                                MmkvManager.getString("app_home_show_activity_show_" + activity.id).isNullOrEmpty()
                            }

                            else -> {
                                false
                            }
                        }
                    } ?: false
                }.forEach { activity -> list.add(activity) }

                return if (list.isEmpty()) false
                else {
                    ImageActivityDialog(
                        list,
                        { handleActivityClick(navigatorController, it)},
                        {trackPopupClose()}
                    ).show(fragmentManager, "HomeDialog_ImageActivityDialog_show")
                    // Day strings are written as soon as the dialog is requested, whatever the
                    // user then does in it.
                    list.forEach { activity ->
                        if (activity.exposure == "EXPOSURE_ONCE" || activity.exposure == "EXPOSURE_DAILY")
                            MmkvManager.putValue("app_home_show_activity_show_" + activity.id, now)
                    }
                    true
                }
            }
            // This is reached only when data is null.
            return false
        } catch (_: Exception) {
            return false
        }
    }

    companion object {
        private fun handleActivityClick(navController: NavController, activity: HomeActivityData) {
            // An activity with a null or empty url does nothing on click, not even logging.
            if (activity.url.isNullOrEmpty().not()) {
                activity.url?.toUri()?.let {
                    Analytics.logEvent(
                        BaseApplication.getInstance(),
                        "home_popup_clk",
                        buildMap { put("url", activity.url ?: "") },
                        "home"
                    )
                    // In-app deep link
                    if (it.scheme == "calnozo" && it.host == "api.app.example") {
                        NavigationHelper.resolveActionRoute(it)?.let { route -> navController.navigate(route) }
                    } else if (it.scheme == "http" || it.scheme == "https") {
                        navController.navigate(WebRoute(activity.url!!))
                    }
                }
            }
        }

        private fun trackPopupClose() {
            Analytics.logEvent(
                BaseApplication.getInstance(),
                "home_popup_close_clk",
                null,
                "home"
            )
        }
    }
}
