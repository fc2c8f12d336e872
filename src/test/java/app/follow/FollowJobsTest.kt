/*
 * Checks FollowApi's follow, repeat follow and unfollow calls against the shared ImWorld backend,
 * and that the become-mutual Bus event fires once. Bob follows Alice first, so Alice following
 * back turns the relation MUTUAL; the event list, bound to a throwaway activity's lifecycle,
 * records each mutual transition.
 */
package app.follow

import androidx.activity.ComponentActivity
import app.core.ApiClients
import com.garvidor.netease_im_ui.ImWorld
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 27 and 28: FollowApi (the voice-room popups' follow button) and the become-mutual event. */
@RunWith(RobolectricTestRunner::class)
class FollowJobsTest {

    private val world = ImWorld()

    @Test
    fun followingBackMakesUsMutualOnceAndUnfollowingUndoesIt() {
        val alice = world.user("13700000701", "Alice")
        val bob = world.user("13700000702", "Bob")
        world.actAs(bob)
        world.onMain { ApiClients.getCustomService()!!.followUser(TargetUserIdBody(alice.userId)) }

        world.actAs(alice)
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val becameMutual = mutableListOf<String>()
        Bus.with<String>("key_become_mutual").register(owner) { becameMutual += it }
        var answer: FollowResponse? = null
        FollowApi.followUser(bob.userId) { answer = it }
        world.idleUntil { answer != null }
        assertEquals("MUTUAL", answer?.relation)
        // Idling after the answer lets any event posted behind the callback arrive before the list
        // is checked.
        world.idle()
        assertEquals(listOf(bob.userId), becameMutual)

        answer = null
        // A second follow while already mutual must still answer MUTUAL but add no event, as the
        // final assert shows.
        FollowApi.follow(bob.userId) { answer = it }
        world.idleUntil { answer != null }
        assertEquals("MUTUAL", answer?.relation)

        answer = null
        FollowApi.unfollowUser(bob.userId) { answer = it }
        world.idleUntil { answer != null }
        assertEquals("FOLLOWED_BY", answer?.relation)
        // Reads the relation as the server holds it, not only as FollowApi reported it.
        assertEquals("FOLLOWED_BY", world.onMain { ApiClients.getCustomService()!!.queryRelation(bob.userId) }!!.data!!.relation)
        assertEquals(listOf(bob.userId), becameMutual)
    }
}
