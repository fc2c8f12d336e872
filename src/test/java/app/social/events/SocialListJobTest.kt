/*
 * Publishes two posts from one author into the same space through a private helper, then signs up
 * a reader. The board for that space opens in a navigation host that also holds the detail and
 * HomeMy destinations. The list is read through its adapter's current list. The row under test is
 * whichever post sits at position 0, since the order of the two posts is not asserted.
 */
package app.social.events

import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.social.detail.SocialDetailFragment
import backend.SocialEndpoints
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SocialDetail
import com.melrinix.model.route.SocialList
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import social.adapter.SocialListAdapter
import social.adapter.SocialListViewHolder
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** A space's message board: it lists the space's posts, a reader likes one from the list and opens another's detail. */
@RunWith(RobolectricTestRunner::class)
class SocialListJobTest {

    @Test
    fun aSpacesBoardListsItsPostsLikesOneAndOpensIt() {
        val author = Accounts.signUp("Notes2BoardAuthor")
        publish(author.userId, "Notes2 board morning")
        publish(author.userId, "Notes2 board evening")
        val social = Accounts.server.area(SocialEndpoints::class.java)
        val reader = Accounts.signUp("Notes2BoardReader")

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            // The route's space id must match the one publish uses, or the board would list none
            // of these posts.
            createGraph(startDestination = SocialList("notes2-board-space", null, false)) {
                fragment<SocialListFragment, SocialList>()
                fragment<SocialDetailFragment, SocialDetail>()
                fragment<Fragment, HomeMy>()
            }
        }
        val board = activity.current<SocialListFragment>()
        val list = board.binding.recyclerView
        waitUntil("the board's two posts") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        // The texts are compared as a set, so the check does not depend on which post comes first.
        assertEquals(setOf("Notes2 board morning", "Notes2 board evening"), (list.adapter as SocialListAdapter).currentList.map { it.text }.toSet())
        val newest = list.findViewHolderForAdapterPosition(0) as SocialListViewHolder
        // The post behind row 0 is taken from the adapter, so later checks use its own text and
        // message id.
        val post = (list.adapter as SocialListAdapter).currentList[0]
        assertEquals(post.text, newest.binding.captionView.text.toString())
        assertEquals("Notes2BoardAuthor", newest.binding.footerView.text.toString())

        newest.binding.badgeIconView.performClick()
        // The like is checked in two places: the backend stores the reader's id, and the row's
        // count shows 1.
        waitUntil("the like stored and shown") { social.messages[post.messageId]!!.likes == setOf(reader.userId) && newest.binding.valueView.text.toString() == "1" }

        newest.itemView.performClick()
        val detail = activity.current<SocialDetailFragment>()
        // Tapping the row must navigate to the detail destination and load that same post's text.
        waitUntil("the post's detail") { detail.view != null && detail.binding.tvSocialDetailText.text.toString() == post.text }
    }

    /**
     * Every post goes to the fixed space notes2-board-space, with the same pose and coordinates,
     * so both land on the one board.
     */
    private fun publish(userId: String, text: String) = runBlocking {
        ApiManager.userService.publishMessage(PublishMessageBody(userId, "notes2-board-space", null, text, "pose-1",
            UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
    }
}
