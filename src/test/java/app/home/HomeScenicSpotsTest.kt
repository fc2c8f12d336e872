package app.home

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dalrovex.DalroVexFragment
import app.unity.bridge.UnityBridge
import com.elvobex.space.MainActivity
import com.melrinix.map.ui.home.HomeFragment
import com.melrinix.model.data.MapLocation
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.Accounts
import testing.drainUnitySends
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil

/** The Home map's scenic cover, from the app's start: the city's spots stacked in a card, a spot's tap flying the map there and opening its notes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class HomeScenicSpotsTest {

    private var app: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        app?.pause()?.stop()?.destroy()
        UnityBridge.currentLocation = null
        drainUnitySends()
    }

    @Test
    fun theScenicCoverListsTheCitysSpotsAndASpotFliesTheMapThereAndOpensItsNotes() {
        Accounts.signUp("guide-scenic游客")
        UnityBridge.currentLocation = MapLocation(39.9, 116.4, "北京")
        val main = startApp().also { app = it }.get()
        main.tap(main.mBinding.ivMainHome)
        val home = main.screen<HomeFragment>()
        waitUntil("the city's scenic cover") { home.binding.coverImage.isVisible }

        home.binding.coverImage.performClick()
        val spot = { position: Int ->
            home.requireView().findViewById<RecyclerView>(res.R.id.rv_list)?.findViewHolderForAdapterPosition(position)
                ?.itemView?.findViewById<TextView>(res.R.id.tv_label)
        }
        waitUntil("the city's spots") { spot(0)?.text.toString() == "故宫" && spot(1)?.text.toString() == "天坛" }
        spot(1)!!.performClick()

        waitUntil("the map flown to the spot") {
            UnityPlayer.getSentMessages().any { it.methodName == "LocateToLocation" && it.message.contains("116.407") }
        }
        val notes = main.screen<DalroVexFragment>()
        waitUntil("the spot's notes page") { notes.binding.labelText.text.toString() == "天坛" }
    }
}
