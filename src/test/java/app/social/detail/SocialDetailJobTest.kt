/*
 * Exercises a post's detail screen both as a navigation destination and as a dialog sheet. The
 * backend's social area is read directly to check stored messages, likes, comments and replies.
 * Each test publishes a post through the app's user service, then signs up another account, which
 * the screen then acts as. open builds a fresh activity whose graph starts at the post; compose
 * waits for the comment composer, fills it and sends it. The like, comment and reply steps run in
 * order because each checks the stored state the previous one left.
 */
package app.social.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.velnevex.SocialCommentDialog
import backend.SocialEndpoints
import com.melrinix.map.databinding.DialogSocialCommentBinding
import com.melrinix.map.databinding.DialogSocialDetailBinding
import com.melrinix.model.request.SocialCommentBody
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SocialDetail
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.unity.UnityTransformInfo
import com.melrinix.ui.databinding.DialogSocialDetailMoreBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import social.adapter.SocialDetailCommandViewHolder
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import ui.dialog2.SocialMoreDialog
import java.io.File

/** A social post's detail screen: it opens, a reader likes it, comments and replies, and its author deletes it. */
@RunWith(RobolectricTestRunner::class)
class SocialDetailJobTest {

    @Test
    fun aPostIsLikedCommentedAndRepliedToThenDeletedByItsAuthor() {
        val author = Accounts.signUp("Notes2PostAuthor")
        val posted = runBlocking {
            ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "notes2-social-space", null, "Notes2 evening by the river", "pose-1",
                UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
        }!!.data!!
        val messageId = posted.messageId!!
        val social = Accounts.server.area(SocialEndpoints::class.java)
        // This is a live reference into the backend's store. Later polls read its likes and
        // comments as the screen changes them.
        val message = social.messages[messageId]!!
        val reader = Accounts.signUp("Notes2PostReader")

        val activity = open(messageId)
        var screen = activity.current<SocialDetailFragment>()
        waitUntil("the post's text") { screen.binding.tvSocialDetailText.text.toString() == "Notes2 evening by the river" }
        assertEquals("Notes2PostAuthor", screen.binding.tvSocialDetailNickname.text.toString())

        screen.binding.ivSocialDetailLike.performClick()
        // The stored likes holding the reader's id shows the screen acted as the account signed up
        // last.
        waitUntil("the like stored") { message.likes == setOf(reader.userId) }

        screen.binding.tvSocialDetailCommentInput.performClick()
        compose(screen, "Notes2 lovely light")
        // The list counts 2 items with a single comment, so it holds one other item besides the
        // comment row.
        waitUntil("the comment stored and listed") { message.comments.singleOrNull()?.text == "Notes2 lovely light" && screen.binding.recyclerView.adapter?.itemCount == 2 }

        val row = screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as SocialDetailCommandViewHolder
        // Clicking a comment row opens the composer as a reply to that comment, so the next
        // compose stores a reply, not a second comment.
        row.itemView.performClick()
        compose(screen, "Notes2 thanks")
        waitUntil("the reply stored") { message.comments.single().replies.singleOrNull()?.text == "Notes2 thanks" }

        // Switches the signed-in account to the author and reopens the post in a new activity, so
        // the screen loads as the author.
        author.use()
        screen = open(messageId).current()
        waitUntil("the post loaded for its author") { screen.binding.tvSocialDetailText.text.isNotEmpty() }
        screen.binding.ivSocialDetailMore.performClick()
        // The menu is a child dialog fragment shown under the tag SocialMoreDialog. Its view
        // exists only after it is created, hence the wait.
        waitUntil("the post's menu") { (screen.childFragmentManager.findFragmentByTag("SocialMoreDialog") as? SocialMoreDialog)?.view != null }
        val more = screen.childFragmentManager.findFragmentByTag("SocialMoreDialog") as SocialMoreDialog
        DialogSocialDetailMoreBinding.bind(more.requireView()).tvLayoutDelete.performClick()
        // Deletion is confirmed on the backend by the id leaving the message map.
        waitUntil("the post deleted") { messageId !in social.messages }
    }

    /** A reply with a picked picture that can no longer be read is not sent, and the reader is told so. */
    @Test
    fun aReplyWhosePictureCannotBeReadTellsTheReader() {
        val author = Accounts.signUp("Notes2PictureAuthor")
        val messageId = runBlocking {
            ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "notes2-picture-space", null, "Notes2 picture by the bridge", "pose-1",
                UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
        }!!.data!!.messageId!!
        // The author is still the current account here, so the comment is the author's and gives
        // the later replier a row to tap.
        runBlocking { ApiManager.userService.commentToMessage(SocialCommentBody(messageId, "Notes2 where is this?", null, null)) }
        Accounts.signUp("Notes2PictureReplier")
        val activity = open(messageId)
        val screen = activity.current<SocialDetailFragment>()
        waitUntil("the comment listed") { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) is SocialDetailCommandViewHolder }

        screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        lateinit var dialog: SocialCommentDialog
        waitUntil("the composer") {
            (screen.childFragmentManager.findFragmentByTag("SocialCommentDialog") as? SocialCommentDialog)?.also { dialog = it }?.view != null
        }
        val composer = DialogSocialCommentBinding.bind(dialog.requireView())
        composer.attachButton.performClick()
        // The attach button must have started an activity for a result. That request is answered
        // with a URI for a file that does not exist.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("/notes2/gone.png"))))
        // Idling the main looper delivers the picked result to the composer before send is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        composer.tvLayoutSend.performClick()
        // This toast text is what the composer must show when the picture cannot be read.
        waitUntil("the reader told") { ShadowToast.getTextOfLatestToast() == "网络错误" }
    }

    /** The same post as the timeline's sheet: it shows the post, a like reaches the server and the timeline, and a comment is sent from it. */
    @Test
    fun aPostsSheetIsLikedAndCommented() {
        val author = Accounts.signUp("Notes2SheetAuthor")
        val messageId = runBlocking {
            ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "notes2-sheet-space", null, "Notes2 sheet by the lake", "pose-1",
                UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
        }!!.data!!.messageId!!
        val message = Accounts.server.area(SocialEndpoints::class.java).messages[messageId]!!
        val reader = Accounts.signUp("Notes2SheetReader")
        var likedOnTimeline: Pair<String, Boolean>? = null
        // The sheet takes the post id and two callbacks. The second callback records the id and
        // liked flag the sheet reports, playing the timeline's part.
        val sheet = SocialDetailDialogFragment(messageId, {}, { id, liked -> likedOnTimeline = id to liked })
        sheet.show(Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get().supportFragmentManager, "SocialDetailDialogFragment")
        waitUntil("the sheet") { sheet.view != null }
        val binding = DialogSocialDetailBinding.bind(sheet.requireView())
        waitUntil("the post's text") { binding.valueText.text.toString() == "Notes2 sheet by the lake" }
        assertEquals("Notes2SheetAuthor", binding.hintText.text.toString())

        // In the sheet, thirdIcon is the like control. The wait needs both the stored like and the
        // callback reporting the pair (messageId, true).
        binding.thirdIcon.performClick()
        waitUntil("the like stored and told") { message.likes == setOf(reader.userId) && likedOnTimeline == (messageId to true) }

        // firstIcon opens the composer in the sheet's own child fragment manager, not the
        // activity's.
        binding.firstIcon.performClick()
        lateinit var dialog: SocialCommentDialog
        waitUntil("the composer") {
            (sheet.childFragmentManager.findFragmentByTag("SocialCommentDialog") as? SocialCommentDialog)?.also { dialog = it }?.view != null
        }
        val composer = DialogSocialCommentBinding.bind(dialog.requireView())
        composer.etLayoutContent.setText("Notes2 calm water")
        composer.tvLayoutSend.performClick()
        waitUntil("the comment stored and listed") { message.comments.singleOrNull()?.text == "Notes2 calm water" && binding.recyclerView.adapter?.itemCount == 2 }
    }

    /** The timeline's sheet, open when the screen is re-created (a rotation), closes, as the timeline's callbacks it was given are gone, and the screen goes on. */
    @Test
    fun aPostsSheetClosesWhenTheScreenIsRecreated() {
        val author = Accounts.signUp("Notes2TurnedAuthor")
        val messageId = runBlocking {
            ApiManager.userService.publishMessage(PublishMessageBody(author.userId, "notes2-turned-space", null, "Notes2 turned by the lake", "pose-1",
                UnityTransformInfo(null, null, null), 120.15, 30.25, null, true))
        }!!.data!!.messageId!!
        Accounts.signUp("Notes2TurnedReader")
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        // The callbacks do nothing here, because this test only checks that the sheet is gone
        // after re-creation.
        val sheet = SocialDetailDialogFragment(messageId, {}, { _, _ -> })
        sheet.show(controller.get().supportFragmentManager, "SocialDetailDialogFragment")
        waitUntil("the post's text") { sheet.view?.let { DialogSocialDetailBinding.bind(it).valueText.text.toString() } == "Notes2 turned by the lake" }

        // After recreate the old activity instance is gone, so the lookup goes through
        // controller.get(), the new activity's fragment manager.
        controller.recreate()
        waitUntil("the sheet closed") { controller.get().supportFragmentManager.findFragmentByTag("SocialDetailDialogFragment") == null }
        controller.pause().stop().destroy()
    }

    /**
     * Each call builds a new activity, so reopening as another account loads the post fresh.
     * HomeMy is registered as a second destination the screen can navigate to.
     */
    private fun open(messageId: String): NavHostTestActivity =
        Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get().apply {
            show {
                createGraph(startDestination = SocialDetail(messageId)) {
                    fragment<SocialDetailFragment, SocialDetail>()
                    fragment<Fragment, HomeMy>()
                }
            }
        }

    /**
     * Waits for the composer the screen opened under the SocialCommentDialog tag, binds its view,
     * types the text and presses send. Callers check the outcome on the backend.
     */
    private fun compose(screen: SocialDetailFragment, text: String) {
        lateinit var dialog: SocialCommentDialog
        waitUntil("the composer") {
            (screen.childFragmentManager.findFragmentByTag("SocialCommentDialog") as? SocialCommentDialog)?.also { dialog = it }?.view != null
        }
        val composer = DialogSocialCommentBinding.bind(dialog.requireView())
        composer.etLayoutContent.setText(text)
        composer.tvLayoutSend.performClick()
    }
}
