/*
 * Tests NoteDetailFragment on its own: each test signs up an author, publishes through
 * ApiManager.noteApi, and usually signs up a second account that then opens the screen. open hosts
 * the fragment in NavHostTestActivity with a small graph. head, row, commentText, more and compose
 * reach into the RecyclerView and the child dialogs. Results are checked against the server's
 * NoteEndpoints area, read through notes. Because comments load after a delay, waitTicking
 * advances the main looper's clock between checks. The list's positions are fixed: 0 is the head,
 * 1 the comment count, and comments start at 2.
 */
package app.note.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.auth.AppResources
import app.velnevex.SocialCommentDialog
import backend.FollowEndpoints
import backend.NoteEndpoints
import backend.UploadEndpoints
import com.melrinix.map.databinding.DialogSocialCommentBinding
import com.melrinix.map.databinding.LayoutNoteDetailHeadBinding
import com.melrinix.map.databinding.LayoutSocialCommandItemBinding
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody
import com.melrinix.model.request.NoteCommentBody
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.ui.databinding.DialogSocialDetailMoreBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import ui.dialog2.SocialMoreDialog
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration

/** A note's detail screen: it shows the note, a reader likes it, comments, replies, pages through comments; its author pins and deletes. */
@RunWith(RobolectricTestRunner::class)
class NoteDetailJobsTest {

    /**
     * A getter, so each read asks the server for its note area again.
     */
    private val notes get() = Accounts.server.area(NoteEndpoints::class.java)

    @Test
    fun aNoteOpensWithItsTextImagesAndAuthor() {
        Accounts.signUp("NotesDetailAuthor")
        val files = Accounts.server.area(UploadEndpoints::class.java).files
        // Each colour becomes a 1×1 PNG stored under an upload key, and the list maps to the URLs
        // that serve those keys; two colours give two images.
        val images = listOf(Color.RED, Color.BLUE).mapIndexed { i, color ->
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(intArrayOf(color), 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            files["notesdetail/$i.png"] = png.toByteArray()
            Accounts.server.baseUrl() + "/uploads/notesdetail/$i.png"
        }
        val note = publish("NotesDetail kites over the hill", images)
        // This second account opens the screen, so the note is viewed by a reader rather than its
        // author.
        Accounts.signUp("NotesDetailViewer")

        val screen = open(note.noteId)
        // The holder check comes first, so head, which uses !!, is only called once position 0
        // exists.
        waitUntil("the note's head") { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) != null && head(screen).date.text.isNotEmpty() }
        val head = head(screen)
        // By these assertions, the head's date view holds the note's text and its comments view
        // holds the author's name.
        assertEquals("NotesDetail kites over the hill", head.date.text.toString())
        assertEquals("NotesDetailAuthor", head.comments.text.toString())
        assertEquals(View.VISIBLE, head.pager.visibility)
        waitUntil("both images in the pager") { head.pager.adapter?.itemCount == 2 }
    }

    @Test
    fun theAuthorsRemarkShowsWithTheirNickname() {
        val author = Accounts.signUp("NotesDetailRemarkAuthor")
        val note = publish("NotesDetail a bench by the pond")
        Accounts.signUp("NotesDetailRemarkReader")
        // This runs as the reader, the last account signed up, so the remark belongs to that
        // reader's view of the author.
        runBlocking { ApiManager.customService!!.setRemark(TargetUserIdRemarkerBody(author.userId, "Aunt")) }

        val screen = open(note.noteId)
        waitUntil("the note's head") { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) != null && head(screen).date.text.isNotEmpty() }
        // The remark comes first and the nickname follows in parentheses: "Aunt" with
        // "NotesDetailRemarkAuthor" gives the string below.
        assertEquals("Aunt(NotesDetailRemarkAuthor)", head(screen).comments.text.toString())
    }

    @Test
    fun aReaderLikesTheNote() {
        Accounts.signUp("NotesDetailLikeAuthor")
        val note = publish("NotesDetail a quiet harbour")
        val reader = Accounts.signUp("NotesDetailLiker")
        val screen = open(note.noteId)
        waitUntil("the note loaded") { screen.binding.textThird.text.toString() == "0" }

        screen.binding.imageSecond.performClick()
        // note is the object captured when publishing, so this check relies on the server updating
        // that same object in place.
        waitUntil("the like stored and counted") { note.likes == setOf(reader.userId) && screen.binding.textThird.text.toString() == "1" }
    }

    @Test
    fun aReaderFollowsTheNotesAuthor() {
        val author = Accounts.signUp("NotesDetailFollowAuthor")
        val note = publish("NotesDetail swallows under the eaves")
        val reader = Accounts.signUp("NotesDetailFollower")
        val screen = open(note.noteId)
        waitUntil("the note's head") { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) != null && head(screen).date.text.isNotEmpty() }

        // The head's content view acts as the follow button, and its text is expected to switch to
        // the "following" string.
        head(screen).content.performClick()
        waitUntil("the author followed and the button told") {
            Accounts.server.area(FollowEndpoints::class.java).follows(reader.userId, author.userId) &&
                head(screen).content.text.toString() == screen.getString(AppResources.StringRes.following)
        }
    }

    @Test
    fun aReaderCommentsOnTheNote() {
        Accounts.signUp("NotesDetailCommentAuthor")
        val note = publish("NotesDetail lanterns at dusk")
        Accounts.signUp("NotesDetailCommenter")
        val screen = open(note.noteId)
        waitUntil("the note loaded") { screen.binding.textFirst.text.toString() == "0" }

        screen.binding.textSecond.performClick()
        compose(screen, "NotesDetail so warm")
        waitTicking("the comment stored and listed") {
            // Position 2 is the first comment row, and textFirst is the comment count.
            note.comments.singleOrNull()?.text == "NotesDetail so warm" && commentText(screen, 2) == "NotesDetail so warm" &&
                screen.binding.textFirst.text.toString() == "1"
        }
    }

    @Test
    fun aReaderRepliesToAComment() {
        Accounts.signUp("NotesDetailReplyAuthor")
        val note = publish("NotesDetail morning market")
        Accounts.signUp("NotesDetailAsker")
        comment(note, "NotesDetail which street?")
        Accounts.signUp("NotesDetailReplier")
        val screen = open(note.noteId)
        // The comment is posted through the API before opening, so the list has it at the first
        // comment position.
        waitTicking("the comment listed") { commentText(screen, 2) == "NotesDetail which street?" }

        // Tapping a comment row opens the composer as a reply, which is stored in that comment's
        // replies.
        row(screen, 2)!!.performClick()
        compose(screen, "NotesDetail the old one")
        waitUntil("the reply stored") { note.comments.single().replies.singleOrNull()?.text == "NotesDetail the old one" }
    }

    @Test
    fun theAuthorPinsAndDeletesAComment() {
        val author = Accounts.signUp("NotesDetailPinAuthor")
        val note = publish("NotesDetail rain on the roofs")
        Accounts.signUp("NotesDetailPinFirst")
        comment(note, "NotesDetail first")
        Accounts.signUp("NotesDetailPinSecond")
        comment(note, "NotesDetail second")
        author.use()
        val screen = open(note.noteId)
        // A row at position 3 means both comment rows are bound.
        waitTicking("both comments listed") { commentText(screen, 3) != null }
        // The two comments' order is not fixed, so this picks whichever position shows "second".
        val second = if (commentText(screen, 2) == "NotesDetail second") 2 else 3

        more(screen, second).tvLayoutTop.performClick()
        waitTicking("the comment pinned and moved first") {
            note.comments.single { it.text == "NotesDetail second" }.isTop && commentText(screen, 2) == "NotesDetail second"
        }

        // After the pin moves "second" to position 2, position 3 holds the other comment.
        more(screen, 3).tvLayoutDelete.performClick()
        waitTicking("the other comment deleted") { note.comments.map { it.text } == listOf("NotesDetail second") && commentText(screen, 3) == null }
        waitTicking("the count shows the one comment left") { screen.binding.textFirst.text.toString() == "1" }
    }

    @Test
    fun moreCommentsLoadAtTheEndOfTheList() {
        Accounts.signUp("NotesDetailPagesAuthor")
        val note = publish("NotesDetail a long thread")
        Accounts.signUp("NotesDetailPagesCommenter")
        repeat(23) { comment(note, "NotesDetail page comment $it") }
        Accounts.signUp("NotesDetailPagesReader")
        val screen = open(note.noteId)
        val list = screen.binding.recyclerView
        // head, comment count, the first page of 20 and the load-state row
        waitTicking("the first page") { list.adapter?.itemCount == 23 }

        // Scrolling to the last item loads the next page. The remaining 3 comments give 1 + 1 + 23
        // + 1 = 26 items.
        list.smoothScrollToPosition(22)
        waitTicking("the second page") { list.adapter?.itemCount == 26 }
    }

    /** The comment list loads after a short delay on the main looper, so the clock moves while waiting. */
    private fun waitTicking(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /**
     * Location fields are null. single throws if no note or several notes carry this text, which
     * is why each test uses its own text.
     */
    private fun publish(text: String, images: List<String>? = null): NoteEndpoints.Note {
        runBlocking { ApiManager.noteApi.publishNote(NotePublishBody(images, text, null, null, null, null, null, null, null)) }
        return notes.notes.values.single { it.text == text }
    }

    private fun comment(note: NoteEndpoints.Note, text: String) {
        runBlocking { ApiManager.noteApi.publishComment(NoteCommentBody(note.noteId, text, null, null, null, null, null)) }
    }

    /**
     * HomeMy is registered as a bare Fragment, so the graph has that route without its real
     * screen; current() returns the started detail fragment.
     */
    private fun open(noteId: String): NoteDetailFragment =
        Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get().run {
            show {
                createGraph(startDestination = NoteDetailRoute(noteId)) {
                    fragment<NoteDetailFragment, NoteDetailRoute>()
                    fragment<Fragment, HomeMy>()
                }
            }
            current()
        }

    private fun head(screen: NoteDetailFragment) =
        LayoutNoteDetailHeadBinding.bind(screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)

    private fun row(screen: NoteDetailFragment, position: Int): View? {
        val list = screen.binding.recyclerView
        // Positions past the adapter's count return null at once; otherwise the list scrolls and
        // the looper idles so the holder can bind, though it may still be null.
        if (position >= (list.adapter?.itemCount ?: 0)) return null
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun commentText(screen: NoteDetailFragment, position: Int): String? =
        row(screen, position)?.let { runCatching { LayoutSocialCommandItemBinding.bind(it).contentText.text.toString() }.getOrNull() }

    private fun more(screen: NoteDetailFragment, position: Int): DialogSocialDetailMoreBinding {
        // A long-click opens the comment's SocialMoreDialog, and dialog is set inside the poll
        // once its view exists.
        row(screen, position)!!.performLongClick()
        lateinit var dialog: SocialMoreDialog
        waitUntil("the comment's menu") {
            (screen.childFragmentManager.findFragmentByTag("SocialMoreDialog") as? SocialMoreDialog)?.also { dialog = it }?.view != null
        }
        return DialogSocialDetailMoreBinding.bind(dialog.requireView())
    }

    /**
     * This expects an earlier click to have opened the composer; it only waits for it, then types
     * and sends.
     */
    private fun compose(screen: NoteDetailFragment, text: String) {
        lateinit var dialog: SocialCommentDialog
        waitUntil("the composer") {
            (screen.childFragmentManager.findFragmentByTag("SocialCommentDialog") as? SocialCommentDialog)?.also { dialog = it }?.view != null
        }
        val composer = DialogSocialCommentBinding.bind(dialog.requireView())
        composer.etLayoutContent.setText(text)
        composer.tvLayoutSend.performClick()
    }
}
