/*
 * Checks that a Unity response of the timeline type, received while a space screen is open, moves
 * the app to that user's timeline screen. The author creates a space and publishes a post tied to
 * it. A second user then opens the space. The test decodes a response naming the author, emits it
 * through the Unity bridge on the main scope, and waits for the timeline fragment to show the
 * author's name and the post's text. drainUnitySends runs after the test.
 */
package dressing

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.SpaceTimeLine
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity
import testing.drainUnitySends

/** J17: in a space, tapping a user's pose (Unity's "SpaceTimeline") opens their timeline there, with them and their posts. */
@RunWith(RobolectricTestRunner::class)
class SpaceTimeLineJobTest {

    private val world = ImWorld()

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun aUsersPoseInTheSpaceOpensTheirTimelineWithTheirPostsThere() {
        val author = world.user("13700000651", "SpaceTimeLineAuthor")
        world.actAs(author)
        val space = world.onMain {
            ApiManager.recordApi.createSpace(SpaceCreateBody("SpaceTimeLine Tea House", null, "Tea House", 120.15, 30.25, "Hangzhou", "SpaceTimeLineland", "Xihu"))
        }!!.data!!
        // The post carries the author's id and the space's id. Its transform has all-null fields,
        // and its position matches the space's coordinates.
        world.onMain { ApiManager.userService.publishMessage(PublishMessageBody(author.userId, space.spaceId!!, null, "SpaceTimeLine morning tea", "pose-1",
            UnityTransformInfo(null, null, null), 120.15, 30.25, null, true)) }

        // The screen is opened by a new viewer, so the timeline that opens belongs to someone
        // other than the current account.
        world.actAs(world.user("13700000652", "SpaceTimeLineViewer"))
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = SpacePage(space.spaceId!!)) {
                fragment<SpaceFragment, SpacePage>()
                // The timeline destination has to be in the graph, or navigating to its route from
                // the space screen would have no target.
                fragment<SpaceTimeLineFragment, SpaceTimeLine>()
            }
        }
        val page = activity.current<SpaceFragment>()
        assertTrue(world.idleUntil { page.binding.textView2.text.toString() == "SpaceTimeLine Tea House" })
        val tapped = UnityResponses.decode("""{"dataType":"SpaceTimeline","data":"${author.userId}"}""")
        // Launched on the main scope, so the emit runs only when the waits below idle the main
        // looper.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(tapped) }
        // The last fragment in the nav host's child manager is the destination on top of the
        // stack.
        assertTrue(world.idleUntil { activity.navHost.childFragmentManager.fragments.lastOrNull() is SpaceTimeLineFragment })
        val timeline = activity.current<SpaceTimeLineFragment>().binding
        assertTrue(world.idleUntil { timeline.textView3.text.toString() == "SpaceTimeLineAuthor" })
        assertTrue(world.idleUntil { timeline.recyclerView.rows().any { it.shows("SpaceTimeLine morning tea") } })
    }
}
