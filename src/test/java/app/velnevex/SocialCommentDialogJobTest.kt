/*
 * Runs the comment composer dialog against the ImWorld test backend. The composer takes two
 * callbacks. One gets the text with a Uri, and the other gets a recording's file path with its
 * length in milliseconds. Each test checks only the callback it drives. world.actAs sets which
 * account the API calls and the composer act for, so the follows and the comment come from the
 * intended users.
 */
package app.velnevex

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.core.ApiClients
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.DialogSocialCommentBinding
import com.melrinix.model.data.follow.TargetUserIdBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.NavHostTestActivity
import testing.assertClosesWhenRecreated
import java.time.Duration

/** J7: the comment composer; typing '@' lists the writer's mutual followers, and a picked one goes out as a mention. */
@RunWith(RobolectricTestRunner::class)
class SocialCommentDialogJobTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own world and its own
     * users.
     */
    private val world = ImWorld()

    @Test
    fun aCommentMentioningAMutualFollowerIsHandedOnWithTheMentionToken() {
        val writer = world.user("13700000601", "CommentWriter")
        val friend = world.user("13700000602", "CommentFriend")
        // Each user follows the other, which makes the two mutual followers.
        listOf(writer to friend, friend to writer).forEach { (from, to) ->
            world.actAs(from)
            world.onMain { ApiClients.getCustomService()!!.followUser(TargetUserIdBody(to.userId)) }
        }
        world.actAs(writer)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var sent: Pair<String?, Uri?>? = null
        val dialog = SocialCommentDialog(null, { text, uri -> sent = text to uri }) { _, _ -> }
        dialog.show(activity.supportFragmentManager, "SocialCommentDialog")
        world.idle()
        val composer = DialogSocialCommentBinding.bind(dialog.requireView())

        composer.etLayoutContent.setText("Nice pose ")
        // The cursor is put at the end of the text, as a typing user's would be, before the '@' is
        // appended.
        composer.etLayoutContent.setSelection(composer.etLayoutContent.length())
        composer.etLayoutContent.text!!.append("@")
        // The lookup waits 200 ms after the last keystroke.
        assertTrue(world.idleUntil {
            // Each round moves the main looper on by 250 ms, past the 200 ms wait, and then checks
            // the list. assertTrue fails if idleUntil returns false.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            composer.rvSocialCommentAtUser.rows().any { it.shows("CommentFriend") }
        })
        composer.rvSocialCommentAtUser.rows().first { it.shows("CommentFriend") }.performClick()
        composer.tvLayoutSend.performClick()

        // The picked friend replaces the typed '@' with the token @[userId:name]; the Uri is null
        // because nothing was attached.
        assertEquals("Nice pose @[${friend.userId}:CommentFriend]" to null, sent)
    }

    @Test
    fun aHeldVoiceRecordingIsHandedOnAsAnAudioComment() {
        world.actAs(world.user("13788000701", "VoiceCommenter"))
        // The microphone permission is granted before the dialog opens, so the press can start
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var recorded: Pair<String, Long>? = null
        val dialog = SocialCommentDialog(null, { _, _ -> }) { path, durationMs -> recorded = path to durationMs }
        dialog.show(activity.supportFragmentManager, "SocialCommentDialog")
        world.idle()
        val composer = DialogSocialCommentBinding.bind(dialog.requireView())

        // The voice button is clicked before the audio panel is touched.
        composer.voiceButton.performClick()
        val panel = composer.flLayoutAudio
        panel.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        world.idle()
        assertTrue(panel.isRecording)
        // 1.5 s of looper time passes between press and release, so the duration comes out at no
        // less than the 1000 ms asserted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        panel.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        world.idle()

        assertNotNull(recorded)
        val (path, durationMs) = recorded!!
        assertTrue(path.endsWith(".m4a") && durationMs >= 1000)
        // Once released, the panel has stopped recording and the dialog has been removed.
        assertTrue(!panel.isRecording && !dialog.isAdded)
    }

    /** A composer open when the screen is re-created (a rotation) closes, as the callbacks its caller gave are gone. */
    @Test
    fun aComposerClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(SocialCommentDialog(null, { _, _ -> }) { _, _ -> }, "SocialCommentDialog")
    }
}
