/*
 * Starts the whole app with the server's activity slots filled in. It then checks the voice tab's
 * banner and game cards and follows one card to its page. The slots are added on the test server
 * before sign-up and start, so the tab's first load sees them.
 */
package app.voicecall.roomlist

import android.view.View
import app.res2.AppResources
import backend.RoomActivityEndpoints
import com.elvobex.space.MainActivity
import com.melrinix.model.route.WebRoute
import androidx.navigation.toRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.screen
import testing.startApp
import testing.waitUntil

/** From the app's start, the voice tab shows the home page's activity slots: its banner and game cards; a card opens its page. */
@RunWith(RobolectricTestRunner::class)
class VoiceTabActivitiesTest {

    private var started: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        started?.pause()?.stop()?.destroy()
    }

    @Test
    fun theVoiceTabShowsTheBannerAndGameCardsAndACardOpensItsPage() {
        // area gives the test server's room-activity endpoints, where home-page slots are
        // registered by module.
        val slots = Accounts.server.area(RoomActivityEndpoints::class.java)
        val bannerPage = "https://activity.example/unusedApp-banner"
        val cardPage = "https://activity.example/unusedApp-game-card"
        slots.addModuleActivity("HOME_PAGE", "MAIN_BANNER", "unusedApp横幅", null, bannerPage)
        slots.addModuleActivity("HOME_PAGE", "GAME_CARDS", "unusedApp游戏卡", null, cardPage)
        Accounts.signUp("unusedApp卡片玩家")
        val app = startApp().also { started = it }.get()
        val tab = app.screen<LantaRenListFragment>()

        var card: View? = null
        waitUntil("the game card") {
            // The safe cast, together with the -1 default, keeps the wait polling while the
            // adapter is missing, is of another type, or lacks the card's URL.
            val cards = tab.binding.roomRecyclerView.adapter as? GameListAdapter
            val at = cards?.activities?.indexOfFirst { it.url == cardPage } ?: -1
            // findViewByPosition returns null for positions that are not laid out, so the wait
            // also covers the card being on screen.
            card = if (at < 0) null else tab.binding.roomRecyclerView.layoutManager?.findViewByPosition(at)
            card != null
        }
        assertEquals(View.VISIBLE, tab.binding.banner.visibility)
        assertTrue((tab.binding.banner.adapter as HomeBannerAdapter).items.any { it.url == bannerPage })

        // The click goes to the cover image inside the card, not to the card's root view.
        card!!.findViewById<View>(AppResources.IdRes.idCoverImage).performClick()
        // The card navigates on the nav controller held by the activity's view model, not on a
        // test host.
        waitUntil("the card's page") { app.mViewModel.navController!!.currentBackStackEntry?.destination?.route?.contains("WebRoute") == true }
        assertEquals(cardPage, app.mViewModel.navController!!.currentBackStackEntry!!.toRoute<WebRoute>().url)
    }
}
