/*
 * Robolectric tests of the badge screens. The first signs up a user and publishes two notes
 * through the note API. It then opens the badge detail route for "note_1" and that user as the
 * start of a one-fragment navigation graph, and checks the level title and progress text. The
 * second checks that the wear sheet closes when its activity is re-created.
 */
package app.ui.badge

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import com.melrinix.model.data.UserBadgeInfo
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.UserBadgeDetailRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.assertClosesWhenRecreated
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class BadgeDetailJobTest {

    @Test
    fun theBadgeDetailShowsTheBadgesLevelWithTheUsersProgress() {
        val user = Accounts.signUp("notes2徽章详情")
        runBlocking {
            // Two notes are published, yet the asserted progress reads (1/1), so for this first
            // level the shown count is one of one.
            repeat(2) { ApiManager.noteApi.publishNote(NotePublishBody(null, "notes2 badge note $it", null, null, null, null, null, null, null)) }
        }
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = UserBadgeDetailRoute("note_1", user.userId)) { fragment<UserBadgeDetailFragment, UserBadgeDetailRoute>() }
        }
        val page = activity.current<UserBadgeDetailFragment>()
        // The title is filled in after loading, so the test waits for it first; the progress text
        // is then read once, with no wait.
        waitUntil("the first level") { page.binding.textTwo.text.toString() == "初留足迹" }
        assertEquals("足迹达到1篇\n(1/1)", page.binding.textThree.text.toString())
    }

    /** The wear sheet, open when the screen is re-created (a rotation), closes, as the badge page's categories and callback are gone. */
    @Test
    fun theWearSheetClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(UserBadgeWearDialog(emptyList(), UserBadgeInfo(null, emptyList())) {}, "UserBadgeWearDialog")
    }
}
