/*
 * Checks that turning push notifications on in the settings page asks for the notification
 * permission, with an explanation banner on top. The settings fragment is shown as the only
 * destination of a nav graph. Its switch is forced off and then clicked on, and the banner is
 * found by its tag in the fragment's child manager. The permission request that Robolectric
 * recorded is answered as granted, after which the banner must be removed and the switch left on.
 */
package ui.dialog2

import android.Manifest
import android.content.pm.PackageManager
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import app.auth.AppResources
import com.melrinix.map.ui.setting.SettingFragment
import com.melrinix.model.route.MySetting
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PermissionExplainJobTest {

    @Test
    fun turningPushOnExplainsTheNotificationPermissionAtTheTopUntilTheUserAnswers() {
        Accounts.signUp("notes2通知")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = MySetting(null)) {
                val fragments = provider.getNavigator(FragmentNavigator::class.java)
                destination(FragmentNavigatorDestinationBuilder(fragments, MySetting::class, emptyMap(), SettingFragment::class))
            }
        }
        val settings = activity.current<SettingFragment>()
        // Starts from off whatever the new account's setting is, so the click below always turns
        // the switch on.
        if (settings.binding.autoSwitch.isChecked) settings.binding.autoSwitch.performClick()

        settings.binding.autoSwitch.performClick()
        waitUntil("the explanation") { settings.childFragmentManager.findFragmentByTag("PermissionTopDialog_notification")?.view != null }
        val banner = settings.childFragmentManager.findFragmentByTag("PermissionTopDialog_notification") as PermissionExplainDialog
        assertEquals(activity.getString(AppResources.StringRes.notificationPermissionTitle), banner.binding.messageText.text.toString())
        assertEquals(activity.getString(AppResources.StringRes.notificationPermissionContent), banner.binding.titleText.text.toString())
        // Robolectric only records the request, so the test answers it itself below with the same
        // request code and permissions.
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions)

        // The user allows it: the explanation goes and the switch stays on.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The tag lookup turns null only once the banner fragment is removed, not merely hidden.
        waitUntil("the explanation closed") { settings.childFragmentManager.findFragmentByTag("PermissionTopDialog_notification") == null }
        assertTrue(settings.binding.autoSwitch.isChecked)
    }
}
