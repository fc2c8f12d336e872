package dressing

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.command.base.TestApplication
import com.melrinix.model.route.SpaceTimeLine
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.NavHostTestActivity
import testing.drainUnitySends

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SpaceTimeLineJobTest {

    private val world = ImWorld()

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun aUsersTimelineInASpaceShowsThemAndTheirPostsThere() {
        val author = world.user("13700000651", "SpaceTimeLineAuthor")
        world.actAs(author)
        world.onMain { ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "space-timeline-space", null, "SpaceTimeLine morning tea", "pose-1",
            UnityTransformInfo(null, null, null), 120.15, 30.25, null, true)) }

        world.actAs(world.user("13700000652", "SpaceTimeLineViewer"))
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = SpaceTimeLine(author.userId, "space-timeline-space")) { fragment<SpaceTimeLineFragment, SpaceTimeLine>() } }
        val page = activity.current<SpaceTimeLineFragment>().binding
        assertTrue(world.idleUntil { page.textView3.text.toString() == "SpaceTimeLineAuthor" })
        assertTrue(world.idleUntil { page.recyclerView.rows().any { it.shows("SpaceTimeLine morning tea") } })
    }
}
