/*
 * Drives IMHelper against the IM service held by ImHub, with accounts logging in one after another
 * on that same service. A call's callbacks have only run once the main looper is idled, so every
 * step that waits on a result idles before reading it. The tests cover four cases: a one-to-one
 * text and its unread count, a friend request accepted by the other side, a channel message read
 * back from history, and a custom emoji message decoded as an emoji. Before acting as a user, a
 * test switches the signed-in account with login.
 */
package com.garvidor.netease_im

import android.os.Looper
import app.media.JsonConfig
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMEmoji
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.IMFriendApplication
import com.melrinix.model.im.IMMessageCustom
import com.melrinix.model.im.IMMessageEmoji
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.im.IMQChatMessage
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.ConversionType
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class IMHelperTest {

    /**
     * Runs before each test, so ImHub state left by an earlier test is reset before IMHelper is
     * configured again.
     */
    @Before
    fun freshService() {
        ImHub.reset()
        IMHelper.initIMConfig(true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(account: String) {
        // The token is derived from the account name. The failure callback throws, so a rejected
        // login fails the test instead of going unnoticed.
        IMHelper.onLogin(account, "token-$account") { throw AssertionError("login failed: $it") }
        // Idling lets the work posted to the main looper run, so the login has finished before the
        // caller acts as that account.
        idle()
    }

    /** B's message listener, added while B is signed in: it collects what B receives. */
    private fun listenAs(account: String): MutableList<V2NIMMessage> {
        login(account)
        val received = mutableListOf<V2NIMMessage>()
        // The listener is built as a dynamic proxy that records only onReceiveMessages. It is
        // registered while this account is signed in, and the returned list keeps filling as later
        // sends arrive.
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            if (method.name == "onReceiveMessages") {
                @Suppress("UNCHECKED_CAST")
                received += args[0] as List<V2NIMMessage>
            }
            null
        } as V2NIMMessageListener)
        return received
    }

    private fun sendFromATo(target: String, message: V2NIMMessage) {
        login("a")
        // The conversation id is built from the target account, so the message goes into a's
        // one-to-one conversation with that target.
        IMHelper.sendMessage(message, ConversionType.C2C, V2NIMConversationIdUtil.p2pConversationId(target)!!, "a", target, "A")
        idle()
    }

    @Test
    fun aTextFromAReachesBsListenerAndRaisesBsUnreadCount() {
        val received = listenAs("b")
        sendFromATo("b", IMHelper.createTextIMMessage("hello"))

        // single() also checks that exactly one message arrived. Converting it with toMyImMessage
        // must give a text element holding the sent string.
        assertEquals("hello", (IMHelper.toMyImMessage(received.single()).elem as IMMessageText).text)
        // Logs back in as b, so the recent-contacts query runs for the receiver and not for a, who
        // was signed in last.
        login("b")
        var unread = -1
        // The conversation is picked by the id on the received message, and one text should leave
        // its unread count at 1. unread starts at -1, so a callback that never runs fails the
        // assertion instead of matching.
        IMHelper.queryRecentContactsByOption(0L, 10, { list, _, _ ->
            unread = IMHelper.toConversion(list!!.single { it.conversationId == received.single().conversationId }).unreadCount
        }, { throw AssertionError("query failed: $it") })
        idle()
        assertEquals(1, unread)
    }

    @Test
    fun anAcceptedFriendRequestShowsInBothFriendLists() {
        login("a")
        IMHelper.addFriend("hi, it's A", "b", {}, { throw AssertionError("request failed: $it") })
        login("b")
        var applications: List<IMFriendApplication> = emptyList()
        // A null list becomes an empty one, so a missing request makes single() fail below.
        IMHelper.queryFriendApplication(0L, onQueryed = { _, _, list -> applications = list.orEmpty() }, onQueryError = {})
        idle()
        // Accepting needs the SDK's own application object, which the converted
        // IMFriendApplication carries in data.
        IMHelper.ackAddFriendRequest(agree = true, msg = null, application = applications.single().data as V2NIMFriendAddApplication,
            onSuccess = {}, onFail = { throw AssertionError("accept failed: $it") })
        idle()

        // The friendship must appear on both sides, so each list is read under that account's own
        // login.
        assertEquals(listOf("a"), friendsOf("b"))
        assertEquals(listOf("b"), friendsOf("a"))
    }

    /**
     * The account switch is a side effect: the caller is left signed in as the given account.
     */
    private fun friendsOf(account: String): List<String> {
        login(account)
        var friends: List<IMFriend> = emptyList()
        IMHelper.queryFriendList({ friends = it }, { throw AssertionError("friend list failed: $it") })
        idle()
        return friends.map { it.userId }
    }

    @Test
    fun aQChatMessageSentToAChannelIsInItsHistory() {
        // The channel is created directly on the hub before anyone logs in. The send and the
        // history query below both use the ids 7 and 70.
        ImHub.get().qchat.createChannel(7L, 70L, "space", "{\"spaceId\":\"7\"}", "a")
        login("a")
        val param = QChatSendMessageParam(7L, 70L, MsgTypeEnum.text).apply { body = "in the channel" }
        IMHelper.sendQChatMessage(param, {}, { throw AssertionError("send failed: $it") })
        idle()

        var history: List<IMQChatMessage>? = null
        // Each returned message is mapped with toMyQChatMessage. history stays null if the
        // callback never runs, which fails the !! below.
        IMHelper.queryQChatChannelHistoryMessage(70L, 7L, 0L, 50, { history = it?.map(IMHelper::toMyQChatMessage) }, { throw AssertionError("history failed: $it") })
        idle()
        assertEquals(listOf("in the channel"), history!!.map { (it.elem as IMMessageText).text })
    }

    @Test
    fun anEmojiCardIsDecodedAsAnEmojiAttachment() {
        val emoji = IMEmoji("[smile]", "e1", "https://emoji.example/e1.png")
        // The emoji is wrapped in IMMessageCustom with the Emoji type index and serialized with
        // the app's shared Json, so the type travels inside the payload.
        val raw = JsonConfig.json.encodeToString(IMMessageCustom(ElemType.Emoji.index, emoji))
        val received = listenAs("b")
        // Sent as a custom message built from the emoji's text and the JSON payload.
        sendFromATo("b", V2NIMMessageCreator.createCustomMessage(emoji.text, raw))

        val message = IMHelper.toMyImMessage(received.single())
        // Decoding must read the type index back from the payload and restore an IMEmoji equal to
        // the one sent.
        assertEquals(ElemType.Emoji, message.elemType)
        assertEquals(emoji, (message.elem as IMMessageEmoji).emoji)
    }
}
