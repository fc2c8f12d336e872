/*
 * Publishes a post as one user, then, acting as a second user, opens the author's timeline in a
 * test nav host and waits for the author's nickname and post to appear. From that page it sends a
 * friend request with a postscript through FriendAddDialog. It switches back to the author to read
 * the request from IM, then taps to open the chat. The order of actAs calls decides which user
 * each step runs as, so moving one changes who publishes, who sends and who receives.
 */
package socialhistory

import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.im.IMFriendApplication
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import com.melrinix.model.route.SocialHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity
import ui.dialog2.FriendAddDialog

/** Job 24: another user's timeline shows their posts; from it a friend request goes out and their chat opens. */
@RunWith(RobolectricTestRunner::class)
class SocialHistoryJobTest {

    private val world = ImWorld()

    @Test
    fun aUsersTimelineShowsTheirPostsSendsAFriendRequestAndOpensTheirChat() {
        val author = world.user("13766000501", "SocialHistoryAuthor")
        val viewer = world.user("13766000502", "SocialHistoryViewer")
        world.actAs(author)
        // The post is published as the author before the viewer opens the page; its text is what
        // the timeline check below looks for.
        world.onMain { ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "social-history-space", null, "SocialHistory evening walk", "pose-1",
            UnityTransformInfo(null, null, null), 120.15, 30.25, null, true)) }

        world.actAs(viewer)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            // The start route carries the author's id, so the timeline loads that user and not the
            // signed-in viewer.
            createGraph(startDestination = SocialHistory(author.userId, null)) {
                fragment<SocialHistoryFragment, SocialHistory>()
                // The chat destination is a plain Fragment, so the test sees only the navigation
                // to it.
                fragment<Fragment, SingleIMMessage>()
            }
        }
        val page = activity.current<SocialHistoryFragment>().binding
        // Nickname and posts load asynchronously, so both checks poll instead of reading once.
        assertTrue(world.idleUntil { page.textView3.text.toString() == "SocialHistoryAuthor" })
        assertTrue(world.idleUntil { page.recyclerView.rows().any { it.shows("SocialHistory evening walk") } })

        page.view1.performClick()
        world.idle()
        // The dialog lives in the page's child fragment manager under this tag, not in the
        // activity's.
        val dialog = activity.current<SocialHistoryFragment>().childFragmentManager.findFragmentByTag("FriendAddDialog") as FriendAddDialog
        dialog.mBinding.editText1.setText("SocialHistory hello")
        dialog.mBinding.textView1.performClick()
        world.idle()
        // The request is read as its receiver, so the author must be acting again before the
        // query.
        world.actAs(author)
        var requests: List<IMFriendApplication>? = null
        // The failure callback throws, so a failed query fails at once instead of timing out with
        // requests still null.
        IMHelper.queryFriendApplication(0, { _, _, list -> requests = list }, { throw AssertionError("query failed: $it") })
        assertTrue(world.idleUntil { requests != null })
        // single fails unless exactly one request comes from the viewer.
        assertEquals("SocialHistory hello", requests!!.single { it.applicationUserId == viewer.userId }.postscript)

        page.appCompatImageView2.performClick()
        assertTrue(world.idleUntil { activity.navController.currentDestination?.hasRoute<SingleIMMessage>() == true })
        // The chat must be opened for the author, the timeline's owner, not for the viewer.
        assertEquals(author.userId, activity.navController.currentBackStackEntry!!.arguments!!.getString("targetUserId"))
    }
}
