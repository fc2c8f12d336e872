/*
 * Exercises the IM dialogs against ImWorld's users. MessageDialogFragment, given a push link, has
 * to navigate its own graph to SingleIMMessageFragment and send a text into the other user's
 * inbox. MessageDialogActivity has to list a conversation received earlier and finish when its
 * divider is tapped. actAs selects whose session the app code runs under, so the order of actAs
 * calls decides who sends and who reads.
 */
package app.message

import androidx.navigation.fragment.NavHostFragment
import app.im.routes.ResourceIds
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ImWorld
import com.melrinix.model.im.IMMessageText
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.netease_im_ui.databinding.ActivityMessageDialogBinding
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.garvidor.netease_im_ui.ui.MessageDialogActivity
import com.melrinix.model.im.ConversionType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity

/** Job 22: the IM bottom-sheet dialog, opened as a push tap opens it, runs a chat of its own graph. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogJobTest {

    /**
     * A world per test instance keeps users and inboxes apart between the two tests.
     */
    private val world = ImWorld()

    @Test
    fun aPushLinkOpensTheChatInTheDialogWhereATextReachesTheOtherSide() {
        val alice = world.user("13766000401", "ImDialogAlice")
        val bob = world.user("13766000402", "ImDialogBob")
        val bobsInbox = world.inbox(bob)

        world.actAs(alice)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // The link MainActivity builds for a tap on Bob's one-to-one push.
        val dialog = MessageDialogFragment().apply { link = "calnozo://api.app.example/single_message?targetUserId=${bob.userId}" }
        dialog.show(activity.supportFragmentManager, "MessageDialogFragment-Main")
        // The dialog hosts a NavHostFragment of its own, and that host's primary navigation
        // fragment is the screen the link led to. Both are looked up on each poll because
        // navigation happens while the world idles.
        val host = { dialog.childFragmentManager.findFragmentById(ResourceIds.ViewIds.navHostFragment) as NavHostFragment? }
        val shown = { host()?.childFragmentManager?.primaryNavigationFragment }
        assertTrue(world.idleUntil { shown() is SingleIMMessageFragment })

        val chat = (shown() as SingleIMMessageFragment).binding
        chat.etInput.setText("hello from the dialog")
        chat.tvMessageSend.performClick()
        assertTrue(world.idleUntil { bobsInbox.isNotEmpty() })
        // single() also requires that exactly one message reached Bob.
        assertEquals("hello from the dialog", (IMHelper.toMyImMessage(bobsInbox.single()).elem as IMMessageText).text)
        // The route argument shows that the link's targetUserId parameter was carried into the
        // chat's route.
        assertEquals(bob.userId, (shown() as SingleIMMessageFragment).getRouteArg(com.melrinix.model.route.SingleIMMessage::class).targetUserId)
    }

    /** Job 23: the IM dialog activity opens at the message tab of the same graph; its divider closes it. */
    @Test
    fun theDialogActivityShowsTheConversationsAndClosesAtItsDivider() {
        val carol = world.user("13766000403", "ImDialogCarol")
        val dave = world.user("13766000404", "ImDialogDave")
        world.actAs(dave)
        // Dave sends while acting as himself, so the conversation already exists when Carol's
        // session opens the activity.
        IMHelper.sendMessage(IMHelper.createTextIMMessage("ImDialog hi Carol"), ConversionType.C2C,
            V2NIMConversationIdUtil.p2pConversationId(carol.userId)!!, dave.userId, carol.userId, "ImDialogDave")
        world.idle()

        world.actAs(carol)
        val activity = Robolectric.buildActivity(MessageDialogActivity::class.java).setup().get()
        val conversations = {
            activity.findViewById<RecyclerView>(app.auth.R.id.conversionList)
        }
        assertTrue(world.idleUntil { conversations()?.rows()?.any { it.shows("ImDialog hi Carol") } == true })

        // The activity's layout is the first child of the content frame, and binding it gives
        // access to the divider.
        ActivityMessageDialogBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
            .dividerView.performClick()
        assertTrue(activity.isFinishing)
    }
}
