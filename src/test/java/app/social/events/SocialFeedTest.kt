package app.social.events

import app.api.ApiManager
import backend.SocialEndpoints
import com.melrinix.command.base.TestApplication
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.awaitFirst

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SocialFeedTest {

    @Test
    fun aSpacesFeedListsItsMessagesWithTheirAuthorsAndALikeCountsOnce() {
        val author = Accounts.signUp("SocialFeedAuthor")
        val posted = runBlocking {
            ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "social-feed-space", null, "Hello from the square", "pose-1",
                UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
        }!!.data!!
        val reader = Accounts.signUp("SocialFeedReader")

        val feed = SocialListViewModel()
        feed.reloadMessages("social-feed-space", null, false, null)
        val items = (feed.eventFlow.awaitFirst("the feed") { it is SocialEvent.OnSocialAllList } as SocialEvent.OnSocialAllList).items!!
        val message = items.single()
        assertEquals("Hello from the square", message.text)
        assertEquals("SocialFeedAuthor", message.publisher?.nickname)

        feed.onClickLiked(message, 0)
        feed.eventFlow.awaitFirst("the like confirmed") { it is SocialEvent.OnToast }
        assertEquals(1, message.likedCount)
        assertEquals(setOf(reader.userId), Accounts.server.area(SocialEndpoints::class.java).messages[posted.messageId]!!.likes)
    }
}
