/*
 * Covers the room screen's game-mode jobs: a running turtle-soup panel and its clue sheet, the
 * card-game rule page and layout, and a player card opened by a Unity tap. It also covers the
 * owner ending and switching off the soup, and starting a card match. Rooms are created through
 * the task API with a template id and gamePlay. openRoom then makes the room route the start
 * destination of a fresh host activity, acting as whichever account was selected last. Tests that
 * rely on server pushes set the socket URL property themselves before opening. Messages the app
 * sends to Unity are captured by collecting the bridge's send flow on MainScope, and that
 * collector is cancelled in finally.
 */
package lantaren

import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.After
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.media.MmkvManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import app.lantaren.turtlesoup.LantaRenZendaRixSelectFragment
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenRoute
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import ui.dialog.LantaRenZendaRixFullDialog
import ui.dialog.TipEndDialog
import ui.dialog.ZendaRixResultDialog
import backend.RoomEndpoints
import socket.SocketManager
import com.melrinix.model.unity.UnitySendData

/** The room screen's style and game-panel jobs (its multi-style and Unity layers), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomStyleJobTest {

    /** The room screens' hosts, finished after each test so no room keeps working into the next. */
    private val hosts = mutableListOf<ActivityController<NavHostTestActivity>>()

    @After
    fun finishRoomScreens() {
        // Destroys every host and drains the main looper, so no room screen keeps running into the
        // next test.
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Creates a turtle-soup room with template tpl-soup, then switches the soup on. The toggle's
     * result is not checked.
     */
    private fun soupRoom(owner: Account, title: String): String = runBlocking {
        owner.use()
        val roomId = ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, "tpl-soup", false, null, null, null, null,
            gamePlay = "SEA_TURTLE_SOUP", directlyMic = false))!!.data!!.roomId!!
        ApiManager.taskApi.toggleRoomTurtleSoup(JSONObject().put("roomId", roomId).put("enabled", true).toString().toRequestBody())
        roomId
    }

    private fun openRoom(roomId: String): LantaRenFragment {
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { hosts += it }.get()
        // The room is the graph's start destination, with no list screen behind it. The tpl-soup
        // template id is passed for every room, whatever template it was created with.
        host.show { createGraph(startDestination = LantaRenRoute(roomId, "tpl-soup")) { fragment<LantaRenFragment, LantaRenRoute>() } }
        // current() infers LantaRenFragment from the return type.
        return host.current()
    }

    @Test
    fun aRunningSoupShowsOnTheRoomScreenAndItsCluesOpenFromThePanel() {
        val owner = Accounts.signUp("voice2 soup host")
        val roomId = soupRoom(owner, "voice2 soup running")
        // The soup is started before the screen opens, so the screen loads a game already running.
        runBlocking { ApiManager.taskApi.startTurtleSoupGame(JSONObject().put("roomId", roomId).put("turtleSoupId", "soup1").toString().toRequestBody()) }

        val room = openRoom(roomId)
        // A non-empty answer text is taken as the sign that the panel has loaded the game.
        waitUntil("the soup panel") { room.view != null && room.binding.lantaRenStc.binding.answerView.text.isNotEmpty() }
        val panel = room.binding.lantaRenStc.binding
        assertEquals(View.VISIBLE, room.binding.lantaRenStc.visibility)
        // These texts must match what the server returns for soup1.
        assertEquals("镜子", panel.answerView.text.toString())
        assertEquals("一个人看着镜子尖叫起来。", panel.subtitleView.text.toString())

        panel.contentLayout.performClick()
        // The clue sheet is added to the parent fragment manager, not the room's child manager.
        waitUntil("the clue sheet") { room.parentFragmentManager.findFragmentByTag("LantaRenZendaRixFullDialog") is LantaRenZendaRixFullDialog }
    }

    @Test
    fun aCardGameRoomShowsItsRulePageOnceAndItsGameRanking() {
        // As on a fresh install: the rule page has not been shown yet (another card room may have shown it).
        MmkvManager.remove("/game/cardGamingNote")
        Accounts.signUp("voice2 card host").use()
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("voice2 card table", "chat", null, "Hangzhou", null, null, null, "tpl-card", false, null, null, null, null,
                gamePlay = "CARDGAME", directlyMic = false))!!.data!!.roomId!!
        }
        val room = openRoom(roomId)
        // Waits for the rule page under the tag the room adds it with.
        waitUntil("the rule page") { room.view != null && room.childFragmentManager.findFragmentByTag("MahjongWebDialog-showWebDialog") != null }
        assertEquals("CARDGAME", room.styleName)
        // A card room shows the member list in place of the message list.
        assertEquals(View.VISIBLE, room.binding.memberList.visibility)
        assertEquals(View.GONE, room.binding.messageList.visibility)
        // Showing the rule page sets the stored flag, so the page is not shown again on a later
        // entry.
        assertTrue(MmkvManager.getBoolean("/game/cardGamingNote", false))
    }

    @Test
    fun aPlayerTappedInTheUnitySceneShowsTheirCard() {
        val guest = Accounts.signUp("voice2 card guest")
        Accounts.signUp("voice2 card owner").use()
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("voice2 card party", "chat", null, "Hangzhou", null, null, null, "tpl-party", false, null, null, null, null,
                directlyMic = false))!!.data!!.roomId!!
        }
        val room = openRoom(roomId)
        // Waits for the room's data, so the card request below has a loaded room to act in.
        waitUntil("the room loaded") { room.view != null && room.viewModel.roomInfo?.roomId == roomId }

        // The same Starcard ClickPlayer message that opens a card from the scene.
        val tap = UnityResponses.decode("""{"dataType":"Starcard","subType":"ClickPlayer","data":"${guest.userId}"}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(tap) }
        waitUntil("the card") { shownCard() != null }
        assertEquals(guest.userId, shownCard()!!.info.userId)
        // A card opened from a scene tap uses the MIC_USER_INFO category.
        assertEquals(LantaRenAccountPopup.MIC_USER_INFO, shownCard()!!.category)
    }

    /**
     * Takes the last match among showing dialogs, so the newest card wins if several are open.
     */
    private fun shownCard(): LantaRenAccountPopup? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.window?.decorView?.let(::findCard) }.lastOrNull()

    /**
     * A depth-first search for the card popup in a dialog's view tree.
     */
    private fun findCard(view: View): LantaRenAccountPopup? = when (view) {
        is LantaRenAccountPopup -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCard(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theOwnerEndsTheSoupFromItsClueSheetAndTheRoomShowsItsFullAnswer() {
        // This class has no @Before, so tests that need socket pushes set the URL here before
        // opening the room.
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, Accounts.server.area(RoomEndpoints::class.java).socketUrl())
        val owner = Accounts.signUp("room soup ender")
        val roomId = soupRoom(owner, "room soup ending")
        runBlocking { ApiManager.taskApi.startTurtleSoupGame(JSONObject().put("roomId", roomId).put("turtleSoupId", "soup1").toString().toRequestBody()) }
        val room = openRoom(roomId)
        waitUntil("the soup panel") { room.view != null && room.binding.lantaRenStc.binding.answerView.text.isNotEmpty() }
        // Waits for the socket join, so the end-of-game push can reach the screen.
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        // Opens the clue sheet. Its title then opens the end prompt, and the prompt's third text
        // ends the soup.
        room.binding.lantaRenStc.binding.contentLayout.performClick()
        waitUntil("the clue sheet") { (room.parentFragmentManager.findFragmentByTag("LantaRenZendaRixFullDialog") as? LantaRenZendaRixFullDialog)?.view != null }
        (room.parentFragmentManager.findFragmentByTag("LantaRenZendaRixFullDialog") as LantaRenZendaRixFullDialog).binding.titleText.performClick()
        (ShadowDialog.getLatestDialog() as TipEndDialog).binding.thirdText.performClick()

        // Waits for a showing result dialog, then uses the last showing one.
        waitUntil("the result dialog") { ShadowDialog.getShownDialogs().any { it is ZendaRixResultDialog && it.isShowing } }
        val result = ShadowDialog.getShownDialogs().filterIsInstance<ZendaRixResultDialog>().last { it.isShowing }
        // The result shows soup1's full answer from the server, and the soup panel is hidden.
        assertEquals("他是理发师，镜子里照出了背后的人。", result.binding.descriptionText.text.toString())
        assertEquals(View.GONE, room.binding.lantaRenStc.visibility)
    }

    @Test
    fun theOwnerTurnsTheSoupOffAndUnityIsToldItIsOff() {
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, Accounts.server.area(RoomEndpoints::class.java).socketUrl())
        val owner = Accounts.signUp("room soup switcher")
        val roomId = soupRoom(owner, "room soup switching")
        val room = openRoom(roomId)
        waitUntil("the room loaded") { room.view != null && room.viewModel.roomInfo?.roomId == roomId }
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        val sentToUnity = mutableListOf<UnitySendData>()
        // Collection starts before the toggle call, so the resulting send can be caught.
        val unitySends = MainScope().launch { UnityBridge.getSendFlow().collect { sentToUnity += it } }
        try {
            // The owner switches the soup off through the API, and the screen must relay the
            // change to Unity.
            runBlocking { ApiManager.taskApi.toggleRoomTurtleSoup(JSONObject().put("roomId", roomId).put("enabled", false).toString().toRequestBody()) }
            waitUntil("Unity told of the mode change") { sentToUnity.any { it.functionName == "SendMessageToUnity_TurtleSoupModeChanged" } }
        } finally {
            unitySends.cancel() // a live collector would take a later test's Unity sends
        }
        // single() also checks that exactly one mode-change message was sent.
        val changed = sentToUnity.single { it.functionName == "SendMessageToUnity_TurtleSoupModeChanged" }
        // The message's value is JSON whose enable field must be false.
        assertEquals(false, JSONObject(changed.value).getBoolean("enable"))
    }

    @Test
    fun inACardGameRoomTheReadyOwnerStartsTheMatchAndUnityConnectsToIt() {
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, Accounts.server.area(RoomEndpoints::class.java).socketUrl())
        val player = Accounts.signUp("room card player")
        val owner = Accounts.signUp("room card starter")
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("room card match", "chat", null, "Hangzhou", null, null, null, "tpl-card", false, null, null, null, null,
                gamePlay = "CARDGAME", directlyMic = false))!!.data!!.roomId!!
        }
        // The player joins and marks themselves prepared through the API before the owner's screen
        // opens.
        player.use()
        runBlocking {
            ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody())
            ApiManager.taskApi.playerPrepare(JSONObject().put("roomId", roomId).put("prepare", "true").toString().toRequestBody())
        }
        owner.use()
        val room = openRoom(roomId)
        waitUntil("the room loaded") { room.view != null && room.viewModel.roomInfo?.roomId == roomId }
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        val sentToUnity = mutableListOf<UnitySendData>()
        val unitySends = MainScope().launch { UnityBridge.getSendFlow().collect { sentToUnity += it } }
        try {
            // Emits a decoded Unity response on MainScope, as the scene would.
            val unity = { json: String -> MainScope().launch { UnityBridge.INSTANCE.emitResponse(UnityResponses.decode(json)) } }
            // data 1 marks the owner ready. The wait below checks that the owner is then among the
            // game's players.
            unity("""{"dataType":"ChatRoom","subType":"PlayerReadyOrStart","data":1}""")
            waitUntil("the owner ready") { room.getGamePlayerIds().contains(owner.userId) }
            // data 0 starts the match.
            unity("""{"dataType":"ChatRoom","subType":"PlayerReadyOrStart","data":0}""")
            waitUntil("Unity joins the match") {
                // Unity loads the room's game under its template (the match's gameAsset).
                sentToUnity.any { it.functionName == "SendMessageToUnity_ConnectToServer" && it.value.contains(roomId) && it.value.contains("\"assetId\":\"tpl-card\"") }
            }
        } finally {
            unitySends.cancel() // a live collector would take a later test's Unity sends
        }
        // Starting the match also leaves the room recording.
        assertTrue(room.recording)
    }
}
