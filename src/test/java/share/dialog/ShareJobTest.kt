/*
 * Robolectric tests drive the share sheet against an in-process IM world that holds users, the
 * acting account and the message traffic. Each scenario first builds IM state: the acting user is
 * picked with actAs, then IM calls are made, then the world is idled so they settle. Next it shows
 * Share2Dialog over an opened screen. It then polls the dialog's child fragments with idleUntil,
 * wrapped in assertTrue so a condition that never holds fails the test. The last two tests hand
 * dialogs to a shared helper that checks they close on re-creation.
 */
package share.dialog

import android.widget.EditText
import app.share.friendlist.ConversationListUpdater
import app.share.friendlist.ShareFriendListFragment
import app.ui.adapter.ShareType
import app.velnevex.ShareUserInfoDialog
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.ConversionType
import com.melrinix.model.route.HomeConversion
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shareadapter.FriendListAdapter
import testing.assertClosesWhenRecreated
import java.lang.reflect.Proxy

/** The share-data job: a note shared from the share sheet to a friend reaches the friend's IM inbox. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * world.
     */
    private val world = ImWorld()

    @Test
    fun aNoteSharedToAFriendArrivesInTheirInbox() {
        val alice = world.user("13700009311", "notes2Alice")
        val bob = world.user("13700009312", "notes2Bob")
        world.actAs(bob)
        val bobsInbox = mutableListOf<V2NIMMessage>()
        // A dynamic proxy implements the listener interface. Only onReceiveMessages batches are
        // collected. Every other method returns null, which is fine for methods with no result. It
        // is registered while Bob is the acting user.
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onReceiveMessages") bobsInbox += args[0] as List<V2NIMMessage>
            null
        } as V2NIMMessageListener)
        // Bob sends the request to Alice. The failure callback throws, so a rejected request fails
        // the test at once.
        IMHelper.addFriend("notes2 hi", alice.userId, {}, { throw AssertionError("request failed: $it") })
        world.idle()
        world.actAs(alice)
        // Alice accepts the most recent application on her account. last() throws if Bob's request
        // never arrived.
        IMHelper.ackAddFriendRequest(true, null, ImHub.get().account(alice.userId).applications.last(), {}, { throw AssertionError("accept failed: $it") })
        world.idle()

        // The note id "notes2-note-1" is the text the final assertion searches for in Bob's
        // incoming attachments.
        val note = NoteData("notes2-note-1", "notes2 a walk by the lake", null, null, alice.userId, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null)
        val host = world.open(HomeConversion.INSTANCE)
        val dialog = Share2Dialog(ShareData("notes2 note", "a walk", null, "https://example.invalid/n"), note, ShareType.NoteCard)
        dialog.show(host.supportFragmentManager, "Share2Dialog")
        world.idle()
        // The second page lists the friends.
        assertTrue(world.idleUntil { dialog.childFragmentManager.fragments.count { it is ShareFriendListFragment<*> && it.view != null } == 2 })
        // The page is chosen by whether its single list shows Bob, not by its position among the
        // fragments.
        val friendsPage = dialog.childFragmentManager.fragments.filterIsInstance<ShareFriendListFragment<*>>()
            .first { it.view!!.lists().single().rows().any { row -> row.shows("notes2Bob") } }
        friendsPage.view!!.lists().single().rows().first { it.shows("notes2Bob") }.performClick()

        // The "== true" comparison treats a missing attachment or raw body as no match, so only a
        // message carrying the note id ends the wait.
        assertTrue(world.idleUntil { bobsInbox.any { it.attachment?.raw?.contains("notes2-note-1") == true } })
    }

    @Test
    fun clearingTheSearchShowsEveryConversationAgainAfterAnUpdateCameInWhileSearching() {
        val alice = world.user("13700009321", "share3Alice")
        val bob = world.user("13700009322", "share3Bob")
        val carol = world.user("13700009323", "share3Carol")
        world.actAs(alice)
        // Alice messages both Bob and Carol so that each has a recent conversation for the first
        // page to list.
        listOf(bob, carol).forEach { peer ->
            IMHelper.sendMessage(IMHelper.createTextIMMessage("share3 hello"), ConversionType.C2C,
                V2NIMConversationIdUtil.p2pConversationId(peer.userId)!!, alice.userId, peer.userId, "share3Alice")
        }
        world.idle()

        val note = NoteData("share3-note-1", "share3 a walk by the lake", null, null, alice.userId, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null)
        val host = world.open(HomeConversion.INSTANCE)
        val dialog = Share2Dialog(ShareData("share3 note", "a walk", null, "https://example.invalid/n"), note, ShareType.NoteCard)
        dialog.show(host.supportFragmentManager, "Share2Dialog")
        // The first page lists the recent conversations under a search box, then fills in the peers' details.
        val page = { dialog.childFragmentManager.fragments.filterIsInstance<ShareFriendListFragment<*>>()
            .firstOrNull { it.view?.lists()?.single()?.rows()?.any { row -> row.shows("share3Carol") } == true } }
        // The page lambda re-queries the fragments each time, so it finds the page once its view
        // and rows exist.
        assertTrue(world.idleUntil { page() != null })
        @Suppress("UNCHECKED_CAST")
        val conversations = page()!! as ShareFriendListFragment<Any?>
        val list = conversations.view!!.lists().single()
        val adapter = list.adapter as FriendListAdapter
        // The search-box entry is dropped, so only conversation names are compared.
        val shown = { adapter.currentList.filter { it.userId != FriendListAdapter.SEARCH_ID }.map { it.conversionName } }
        // A non-null gender on two entries means the details of both Bob and Carol have been
        // loaded.
        assertTrue(world.idleUntil { adapter.currentList.count { it.gender != null } == 2 })

        (list.rows().first() as EditText).setText("share3Bob")
        // An exact list match proves the filter hides Carol, not just that Bob is present.
        assertTrue(world.idleUntil { shown() == listOf("share3Bob") })
        // An update of Bob's conversation comes in while the search is on.
        val update = listOf(adapter.currentList.first { it.userId == bob.userId }.copy(lastMessageText = "share3 see you"))
        world.onMain { ConversationListUpdater(conversations).emit(update) }
        // This confirms the update reached the adapter while the filter was active.
        assertTrue(world.idleUntil { adapter.currentList.any { it.lastMessageText == "share3 see you" } })

        (list.rows().first() as EditText).setText("")
        // Clearing the box must bring Carol back alongside the updated Bob. containsAll tolerates
        // any other entries shown.
        assertTrue(world.idleUntil { shown().containsAll(listOf("share3Bob", "share3Carol")) })
    }

    /** The share sheet, open when the screen is re-created (a rotation), closes, as the note it was given is gone. */
    @Test
    fun theShareSheetClosesWhenTheScreenIsRecreated() {
        // The NoteData type argument is written out because the null note gives the compiler
        // nothing to infer it from.
        assertClosesWhenRecreated(Share2Dialog<NoteData>(ShareData("share4 note", "a walk", null, "https://example.invalid/n"), null, ShareType.NoteCard), "Share2Dialog")
    }

    /** A user's card, open when the screen is re-created (a rotation), closes, as the callback that opens their space is gone. */
    @Test
    fun theUserCardClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(ShareUserInfoDialog(UserInfo("u1", "share5 Dan", null, null, null, null, null, null, "1001", null)) {}, "ShareUserInfoDialog")
    }
}
