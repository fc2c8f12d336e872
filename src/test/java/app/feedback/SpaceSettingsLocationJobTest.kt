/*
 * Checks that a space admin can move a space to the device's location from the space settings
 * screen, with the server as the judge. Both tests sign up, create a space in one city through the
 * helper, open SettingSpaceFragment alone in a nav host and wait until its location row shows that
 * city. The first test sets a current location before the tap and answers the permission request
 * by hand; the second grants the permission first, clears the location and delivers the fix
 * through the Bus location key. UnityBridge.currentLocation is shared static state, so each test
 * resets it in finally.
 */
package app.feedback

import android.Manifest
import android.content.pm.PackageManager
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.unity.bridge.UnityBridge
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.SettingSpace
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class SpaceSettingsLocationJobTest {

    /** Signs [user] up, creates their space in [city] and opens its settings, once they show the city. */
    private fun NavHostTestActivity.settingsOfANewSpace(user: String, name: String, city: String): Pair<SpaceInfo, SettingSpaceFragment> {
        Accounts.signUp(user)
        val space = runBlocking {
            // These coordinates differ from the ones set later, so the later longitude and
            // latitude asserts show that the move wrote them.
            ApiManager.recordApi.createSpace(SpaceCreateBody(name, null, "Old Town", 104.06, 30.67, city, "notes8Land", "Jinjiang"))
        }!!.data!!
        show { createGraph(startDestination = SettingSpace(space.spaceId)) { fragment<SettingSpaceFragment, SettingSpace>() } }
        val settings = current<SettingSpaceFragment>()
        // Waiting for the city ensures the fragment has loaded the space before a test taps the
        // row.
        waitUntil("the space's city") { settings.binding.text1.text.toString() == city }
        return space to settings
    }

    @Test
    fun theAdminMovesTheSpaceToTheDevicesLocationFromItsSettings() {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        try {
            val (space, settings) = activity.settingsOfANewSpace("notes8SpaceLocAdmin", "notes8 Loc Teahouse", "notes8OldCity")

            // The app has located the device; the location row asks for the permission, then reports the place.
            UnityBridge.currentLocation = MapLocation(34.26, 108.94, "notes8NewCity")
            settings.binding.text1.performClick()
            // Robolectric records the request instead of showing a dialog, so the test reads its
            // code and permissions and replays a granted result.
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
            shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            waitUntil("the space moved on the server") {
                runBlocking { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!.city == "notes8NewCity"
            }
            val stored = runBlocking { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!
            // The asserts expect MapLocation's first argument as latitude and its second as
            // longitude.
            assertEquals(108.94, stored.longitude!!, 1e-9)
            assertEquals(34.26, stored.latitude!!, 1e-9)
            waitUntil("the row shows the new city") { settings.binding.text1.text.toString() == "notes8NewCity" }
        } finally {
            UnityBridge.currentLocation = null
            activity.finish()
        }
    }

    @Test
    fun withNoFixYetTheSpaceMovesWhenTheAskedForFixArrives() {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        try {
            // With the permission granted before the tap, the test answers no permission request.
            shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val (space, settings) = activity.settingsOfANewSpace("notes8SpaceLocLater", "notes8 Later Teahouse", "notes8LaterOld")

            // The app has no fix yet: the row asks for one, and the device's fix arrives as LocationHelper posts it.
            UnityBridge.currentLocation = null
            settings.binding.text1.performClick()
            // The emit comes after the click, so the row must already be listening on the location
            // key when the fix arrives.
            Bus.with<MapLocation>(Bus.KEY_LOCATION).emit(MapLocation(34.26, 108.94, "notes8LaterNew"))
            waitUntil("the space moved on the server") {
                runBlocking { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!.city == "notes8LaterNew"
            }
        } finally {
            UnityBridge.currentLocation = null
            activity.finish()
        }
    }
}
