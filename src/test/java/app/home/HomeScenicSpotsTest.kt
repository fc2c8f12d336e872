/*
 * Drives MainActivity from its start through the Home tab to check the scenic cover's spot list,
 * the city picker and the city list's back icon. Each test signs up a fresh account and seeds the
 * device fix and UnityBridge.currentLocation before startApp. It then taps views and polls with
 * waitUntil until the expected state shows. The controller kept in app lets the @After hook tear
 * the activity down, reset the location and bridge state that outlive a test in this JVM, and
 * drain the Unity messages sent meanwhile.
 */
package app.home

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cities.CityListFragment
import app.cities.CityViewHolder
import app.dalrovex.DalroVexFragment
import app.home.dialog.StackListAdapter
import app.unity.bridge.UnityBridge
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.elvobex.space.MainActivity
import com.melrinix.map.ui.home.HomeFragment
import com.melrinix.model.data.MapLocation
import com.melrinix.model.route.Home
import com.unity3d.player.UnityPlayer
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.Accounts
import testing.drainUnitySends
import testing.onScreen
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil

/**
 * The Home map's city, from the app's start: the scenic cover's spots stacked in a card, a spot's tap flying the map there
 * and opening its notes; a city picked in the city list on the tab's label; the list's back icon back to the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class HomeScenicSpotsTest {

    /**
     * Set by each test as it starts the app; it stays null if a test fails before startApp, which
     * the safe calls in closeTheApp allow for.
     */
    private var app: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        app?.pause()?.stop()?.destroy()
        // These values are static and outlive the test. Clearing the bridge's location, the space
        // id and the device fix, then draining Unity sends, keeps the next test from starting in
        // this test's city or seeing its messages.
        UnityBridge.currentLocation = null
        UnityBridge.setSpaceId(null)
        LocationClient.setDeviceLocation(null)
        drainUnitySends()
    }

    @Test
    fun theScenicCoverListsTheCitysSpotsAndASpotFliesTheMapThereAndOpensItsNotes() {
        Accounts.signUp("guide-scenic游客")
        // In 北京, where the stand-in has two spots (the device's fix an earlier test left would move the map elsewhere).
        LocationClient.setDeviceLocation(BDLocation().apply { city = "北京"; latitude = 39.9; longitude = 116.4 })
        // The bridge's current location is also what the failure message below reports, so a wrong
        // city shows up there.
        UnityBridge.currentLocation = MapLocation(39.9, 116.4, "北京")
        val main = startApp().also { app = it }.get()
        main.tap(main.mBinding.ivMainHome)
        val home = main.screen<HomeFragment>()
        waitUntil("the city's scenic cover") { home.binding.coverImage.isVisible }

        home.binding.coverImage.performClick()
        // These are lambdas rather than values because the RecyclerView holding a
        // StackListAdapter, and its view holders, exist only after the cover is tapped and the
        // list lays out. Each poll therefore looks them up again.
        val list = { (home.requireView() as ViewGroup).descendants.filterIsInstance<RecyclerView>().firstOrNull { it.adapter is StackListAdapter } }
        val spot = { position: Int -> list()?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(res.R.id.tv_label) }
        try {
            waitUntil("the city's spots") {
                // Advances the main looper 20 ms per poll so posted layout work runs and the
                // holders get bound.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                spot(0)?.text.toString() == "故宫" && spot(1)?.text.toString() == "天坛"
            }
        } catch (e: AssertionError) {
            // On a timeout, the rethrown error adds the bridge's city and the spot names the
            // adapter holds. This tells a wrong city apart from a list that never bound.
            throw AssertionError("${e.message}; in ${UnityBridge.currentLocation?.city}, the list holds ${(list()?.adapter as StackListAdapter?)?.items?.map { it.scenicName }}")
        }
        spot(1)!!.performClick()

        waitUntil("the map flown to the spot") {
            // The tapped spot at position 1 has to reach the Unity side as a LocateToLocation
            // message carrying its longitude.
            UnityPlayer.getSentMessages().any { it.methodName == "LocateToLocation" && it.message.contains("116.407") }
        }
        val notes = main.screen<DalroVexFragment>()
        waitUntil("the spot's notes page") { notes.binding.labelText.text.toString() == "天坛" }
    }

    @Test
    fun aCityPickedInTheCityListIsTheOneTheHomeLabelShows() {
        Accounts.signUp("guide-city旅人")
        LocationClient.setDeviceLocation(BDLocation().apply { city = "北京"; latitude = 39.9; longitude = 116.4 })
        UnityBridge.currentLocation = MapLocation(39.9, 116.4, "北京")
        val main = startApp().also { app = it }.get()
        main.tap(main.mBinding.ivMainHome)
        main.screen<HomeFragment>().binding.labelText.performClick()
        val cities = main.screen<CityListFragment>()
        waitUntil("the city list") { (cities.binding.firstList.adapter?.itemCount ?: 0) > 1 }
        cities.binding.searchInput.setText("上海")
        val found = { cities.binding.firstList.findViewHolderForAdapterPosition(0) as CityViewHolder? }
        waitUntil("the city found") {
            // Uses longer looper steps so the search filter's posted work settles. The poll waits
            // for exactly one match with a bound holder at position 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            cities.binding.firstList.adapter?.itemCount == 1 && found() != null
        }
        found()!!.binding.textView2.performClick()
        val home = main.screen<HomeFragment>()
        waitUntil("the picked city on the label") { home.binding.labelText.text.toString() == "上海" }
    }

    @Test
    fun theCityListsBackIconTakesTheUserBackToTheMap() {
        Accounts.signUp("guide-city归途")
        val main = startApp().also { app = it }.get()
        main.tap(main.mBinding.ivMainHome)
        main.screen<HomeFragment>().binding.labelText.performClick()
        main.screen<CityListFragment>().binding.firstIcon.performClick()
        main.onScreen(Home::class.qualifiedName!!)
    }
}
