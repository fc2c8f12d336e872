/*
 * Drives the app from a cold start through a deep link to the favourite-rooms screen and checks
 * each action against the server. An owner account creates two rooms, then a second account
 * favourites both; server calls run as the latest signed-up account. The controller is kept in a
 * field so the @After method tears the app down even if the test fails midway.
 */
package app.favorite

import android.os.Looper
import android.view.View
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.gift.display.PermissionHelper
import com.elvobex.space.MainActivity
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.LayoutFavoriteRoomItemBinding
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.request.LantaRenFavoriteBody
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.MineFavoriteRoomRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import testing.Accounts
import testing.onScreen
import testing.screen
import testing.startApp
import testing.waitUntil

/**
 * From the app's start, the link /mine_favorite_room opens the user's favourite rooms: the count text of a
 * row takes that room out of the favourites, and a tap on a row enters its room.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteRoomsFromStartTest {

    /**
     * Stays null if the test fails before the start, so the safe calls in teardown skip it.
     */
    private var started: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        started?.pause()?.stop()?.destroy()
    }

    private fun createRoom(title: String) = runBlocking {
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "PARTY", null, directlyMic = false))!!.data!!
    }

    /**
     * Searches only the attached children, so a removed row and one scrolled off screen both give
     * null.
     */
    private fun RecyclerView.row(rid: String): View? = (0 until childCount).map(::getChildAt).firstOrNull { it.shows("ID: $rid") }

    /**
     * Reads the signed-in account's favourites from the server; a missing list counts as empty.
     */
    private fun favoriteIds() = runBlocking { ApiManager.taskApi.listFavoriteRooms()!!.data!!.rooms.orEmpty().map { it.room?.roomId } }

    @Test
    fun theFavouritesLinkListsTheRoomsTheCountTextDropsOneAndARowEntersItsRoom() {
        Accounts.signUp("unusedApp收藏房主")
        val kept = createRoom("unusedApp收藏 派对甲")
        val dropped = createRoom("unusedApp收藏 派对乙")
        // The favourites belong to this second account, so the list shows rooms it does not own.
        Accounts.signUp("unusedApp收藏者")
        runBlocking {
            ApiManager.taskApi.setFavoriteRoom(LantaRenFavoriteBody(kept.rid!!, true))
            ApiManager.taskApi.setFavoriteRoom(LantaRenFavoriteBody(dropped.rid!!, true))
        }

        val app = startApp("calnozo://api.app.example/mine_favorite_room").also { started = it }.get()
        shadowOf(app.application).grantPermissions(*PermissionHelper.commonPermissions)
        // The start hands the link on after its launcher's 3.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        app.onScreen(MineFavoriteRoomRoute::class.qualifiedName!!)
        val list = app.screen<FavoriteRoomFragment>().binding.recyclerView
        waitUntil("both favourites listed") { list.row(kept.rid!!) != null && list.row(dropped.rid!!) != null }

        LayoutFavoriteRoomItemBinding.bind(list.row(dropped.rid!!)!!).countText.performClick()
        // Waits on the server first and then on the row, so the row's removal is seen to follow
        // the server change.
        waitUntil("the room out of the favourites") { favoriteIds() == listOf(kept.roomId) }
        waitUntil("its row gone") { list.row(dropped.rid!!) == null }

        list.row(kept.rid!!)!!.performClick()
        app.onScreen(LantaRenRoute::class.qualifiedName!!)
        // The room opened is read from the back stack's typed route, so the tap must have
        // navigated with the kept room's ID.
        assertEquals(kept.roomId, app.mViewModel.navController!!.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId)
    }
}
