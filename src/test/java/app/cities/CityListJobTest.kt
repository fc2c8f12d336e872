/*
 * Opens the city list under Robolectric, checks its index letters, searches for one city and
 * clicks it, then checks the map-location call sent to Unity. The collector for that call is
 * started before the click and its scope is cancelled afterwards. That way it neither misses the
 * send nor outlives the test.
 */
package app.cities

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.unity.bridge.UnityBridge
import com.melrinix.model.route.CityListRoute
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class CityListJobTest {

    @Test
    fun aCityFoundBySearchMovesTheMapThere() {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = CityListRoute.INSTANCE) { fragment<CityListFragment, CityListRoute>() } }
        val screen = activity.current<CityListFragment>()
        val list = screen.binding.firstList
        // More than one row means the full list has loaded, before the index and the search are
        // checked.
        waitUntil("the city list") { (list.adapter?.itemCount ?: 0) > 1 }
        // 香港 goes under its Hanyu initial X, and the index column runs in alphabetical order.
        waitUntil("the index letters") { screen.pinAdapter.itemCount > 0 }
        // The index column must hold exactly these six initials, in this order.
        assertEquals(listOf('B', 'C', 'G', 'H', 'S', 'X'), screen.pinAdapter.currentList)

        screen.binding.searchInput.setText("上海")
        waitUntil("the one city found") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val scope = MainScope()
        // UNDISPATCHED starts collecting at once, so the collector is already waiting on sendFlow
        // when the click sends. first keeps only the LocateToLocation call.
        val sent = scope.async(start = CoroutineStart.UNDISPATCHED) { UnityBridge.sendFlow.first { it.functionName == "LocateToLocation" } }
        try {
            (list.findViewHolderForAdapterPosition(0) as CityViewHolder).binding.textView2.performClick()
            waitUntil("the map moved in Unity") { sent.isCompleted }
        } finally {
            scope.cancel() // a live collector would take a later test's Unity sends
        }
        // getCompleted throws unless the deferred is complete, which the wait above ensured. The
        // call must target Map with the found city's coordinates as JSON.
        assertEquals("Map", sent.getCompleted().className)
        assertEquals("{\"latitude\":31.2304,\"longitude\":121.4737}", sent.getCompleted().value)
    }
}
