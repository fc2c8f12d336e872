package app.ui.badge

import android.view.View
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import com.elvobex.space.R
import com.melrinix.command.base.TestApplication
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.UserBadgeRoute
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class BadgeWearTest {

    @Test
    fun theBadgeAFirstNoteUnlocksIsWornFromTheWearSheet() {
        val ann = Accounts.signUp("Annie")
        // A first note unlocks the first footprint badge.
        runBlocking { ApiManager.noteApi.publishNote(NotePublishBody(null, "hello", null, null, null, null, null, null, null)) }
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = UserBadgeRoute(ann.userId)) { fragment<UserBadgeFragment, UserBadgeRoute>() } }
        val page = activity.current<UserBadgeFragment>()
        waitUntil("the badge count") { page.binding.titleText.text.toString() == "1" }

        page.binding.iconEight.performClick()
        val sheet = activity.current<UserBadgeFragment>().childFragmentManager.findFragmentByTag("UserBadgeWearDialog") as UserBadgeWearDialog
        // The sheet lists the unlocked badges only: the first footprint badge.
        waitUntil("the sheet's badges") { badgeCells(sheet).size == 1 }
        badgeCells(sheet)[0].performClick()
        waitUntil("the worn badge on the server") { wornBadges(ann.token).contains("note_1") }
        assertEquals(listOf("note_1"), wornBadges(ann.token))
        assertTrue(page.binding.ivUserBadgeShow1.drawable != null)
    }

    private fun badgeCells(sheet: UserBadgeWearDialog): List<View> {
        val pager = sheet.requireView().findViewById<View>(R.id.dialog_user_badge_wear_badge_pager) as androidx.viewpager2.widget.ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        val grid = pages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.badge_page_recycler_view) ?: return emptyList()
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    private fun wornBadges(token: String): List<String> {
        val request = Request.Builder().url(Accounts.server.baseUrl() + "/api/achievement/displayBadges").header("token", token).build()
        val body = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        return Regex("\"badgeId\":\"([^\"]+)\"").findAll(body).map { it.groupValues[1] }.toList()
    }
}
