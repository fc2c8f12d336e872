/*
 * Two tests of the turtle-soup flow. Each creates a room with gamePlay SEA_TURTLE_SOUP and turns
 * turtle soup on through the API. The first opens the room screen, plays in Unity's
 * ClickTurtleSoup answer to open the soup picker, and goes from the custom-soup form to its rules
 * page. It checks the page's URL, token and JavaScript setting, and that the page's AndroidRoute
 * interface closes it. The second shows the picker directly, re-creates the activity with the form
 * open, submits a soup and checks through the API that it became the room's current soup.
 */
package app.voicecall.web

import android.net.Uri
import android.os.Looper
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.lantaren.turtlesoup.CreateTurtleSoupDialog
import app.lantaren.turtlesoup.LantaRenZendaRixSelectFragment
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.voicecall.databinding.FragmentLantaRenZendaRixSelectBinding
import com.melrinix.voicecall.ui.web.JSLantaRenCustomObjects
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lantaren.LantaRenFragment
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** Voice job 45: the room's turtle-soup rules page, opened from the soup picker's custom-soup form, loads in its web view with the session and closes from the page. */
@RunWith(RobolectricTestRunner::class)
class LantaRenWebFragmentJobTest {
    /**
     * Set only by the first test; in the second it stays null, so the cleanup skips cancelling it.
     */
    private var shell: Job? = null
    private var screen: ActivityController<NavHostTestActivity>? = null
    /**
     * Set once the room fragment is showing, so the cleanup can close a room only when one opened.
     */
    private var room: LantaRenFragment? = null

    /** The room is left as its exit does, and its screen finished, so no room events or Unity calls go on into the next test, also when a step fails. */
    @After
    fun leaveTheRoom() {
        // Order of cleanup: the room is closed, the screen is destroyed, the looper runs the work
        // this posts, and only then is the collector cancelled.
        room?.closeRoom(killed = true)
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        shell?.cancel()
    }

    @Test
    fun theSoupRulesPageLoadsWithTheSessionAndClosesFromThePage() {
        val owner = Accounts.signUp("voice2 rules host")
        val roomId = runBlocking {
            val id = ApiManager.taskApi.createRoom(LantaRenCreateBody("voice2 rules room", "chat", null, "Hangzhou", null, null, null, "tpl-soup", false, null, null, null, null,
                gamePlay = "SEA_TURTLE_SOUP", directlyMic = false))!!.data!!.roomId!!
            // The toggle is sent as the raw JSON body {"roomId": id, "enabled": true}; runBlocking
            // returns id, its last expression.
            ApiManager.taskApi.toggleRoomTurtleSoup(JSONObject().put("roomId", id).put("enabled", true).toString().toRequestBody())
            id
        }
        // The app shell takes the screens' Unity calls as they come (the room screen sends several).
        shell = MainScope().launch { UnityBridge.sendFlow.collect { } }
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { screen = it }.get()
        host.show { createGraph(startDestination = LantaRenRoute(roomId, "tpl-soup")) { fragment<LantaRenFragment, LantaRenRoute>() } }
        val room = host.current<LantaRenFragment>().also { this.room = it }
        // The room counts as ready only when its view exists and its view model holds this room's
        // info.
        waitUntil("the room loaded") { room.view != null && room.viewModel.roomInfo?.roomId == roomId }

        val click = UnityResponses.decode("""{"dataType":"ChatRoom","subType":"ClickTurtleSoup","data":""}""")
        // The click is emitted from a main-scope coroutine and not awaited; the wait below lets it
        // run.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(click) }
        // The picker sits in the room's parent fragment manager under the tag
        // "LantaRenScriptSelectFragment". The form and the rules page are children of the picker.
        waitUntil("the soup picker") { (room.parentFragmentManager.findFragmentByTag("LantaRenScriptSelectFragment") as? LantaRenZendaRixSelectFragment)?.view != null }
        val picker = room.parentFragmentManager.findFragmentByTag("LantaRenScriptSelectFragment") as LantaRenZendaRixSelectFragment
        // firstLabel opens the custom-soup form.
        FragmentLantaRenZendaRixSelectBinding.bind(picker.requireView()).firstLabel.performClick()
        waitUntil("the custom soup form") { (picker.childFragmentManager.findFragmentByTag("LantaRenZendaRixCustomFragment") as? CreateTurtleSoupDialog)?.view != null }
        (picker.childFragmentManager.findFragmentByTag("LantaRenZendaRixCustomFragment") as CreateTurtleSoupDialog).mBinding.helpImage.performClick()

        waitUntil("the rules page") { (picker.childFragmentManager.findFragmentByTag("LantaRenWebFragment") as? LantaRenWebFragment)?.view != null }
        val page = picker.childFragmentManager.findFragmentByTag("LantaRenWebFragment") as LantaRenWebFragment
        // The Robolectric shadow of the web view records the last loaded URL and the registered
        // JavaScript interfaces.
        val web = shadowOf(page.getViewBinding().webView)
        val loaded = Uri.parse(web.lastLoadedUrl)
        // With its query removed, the URL must be baseUrl plus the rules path. The session token
        // goes in the "token" query parameter.
        assertEquals(page.baseUrl + "/rules/createTurtleSoup", loaded.buildUpon().clearQuery().build().toString())
        assertEquals(owner.token, loaded.getQueryParameter("token"))
        assertTrue(page.getViewBinding().webView.settings.javaScriptEnabled)

        (web.getJavascriptInterface("AndroidRoute") as JSLantaRenCustomObjects).popBackStack("")
        waitUntil("the rules page closed") { picker.childFragmentManager.findFragmentByTag("LantaRenWebFragment") == null }
    }

    /** The custom soup form, open over the soup picker when the screen is re-created (a rotation), comes back for its room, and the soup written there starts in that room. */
    @Test
    fun theCustomSoupFormComesBackAfterARotationAndStartsItsSoupInTheRoom() {
        Accounts.signUp("voice2 rotation host")
        val roomId = runBlocking {
            val id = ApiManager.taskApi.createRoom(LantaRenCreateBody("voice2 rotation room", "chat", null, "Hangzhou", null, null, null, "tpl-soup", false, null, null, null, null,
                gamePlay = "SEA_TURTLE_SOUP", directlyMic = false))!!.data!!.roomId!!
            ApiManager.taskApi.toggleRoomTurtleSoup(JSONObject().put("roomId", id).put("enabled", true).toString().toRequestBody())
            id
        }
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { screen = it }
        // The picker is shown on the activity with the room id. The lookups below are lambdas
        // because re-creation replaces the fragments, so stored references would point at
        // destroyed ones.
        LantaRenZendaRixSelectFragment(roomId).show(controller.get().supportFragmentManager, "LantaRenScriptSelectFragment")
        val picker = { controller.get().supportFragmentManager.findFragmentByTag("LantaRenScriptSelectFragment") as? LantaRenZendaRixSelectFragment }
        waitUntil("the soup picker") { picker()?.view != null }
        FragmentLantaRenZendaRixSelectBinding.bind(picker()!!.requireView()).firstLabel.performClick()
        val form = { picker()?.childFragmentManager?.findFragmentByTag("LantaRenZendaRixCustomFragment") as? CreateTurtleSoupDialog }
        waitUntil("the custom soup form") { form()?.view != null }

        // recreate destroys the activity and builds it again. The restored picker must bring the
        // form back, still tied to the room.
        controller.recreate()
        waitUntil("the form back over the picker") { form()?.view != null }
        val fields = form()!!.mBinding
        // thirdInput gets the title that the API check below compares; the other two inputs get
        // the remaining texts.
        fields.thirdInput.setText("voice2转屏汤")
        fields.secondInput.setText("一部手机转了过来。")
        fields.firstInput.setText("屏幕也跟着转了。")
        // titleText acts as the form's submit control.
        fields.titleText.performClick()
        waitUntil("the soup started in the room") {
            // The soup counts as started once the room's current soup, fetched from the API, has
            // the typed title.
            runBlocking { ApiManager.taskApi.queryCurrentTurtleSoup(roomId) }?.data?.turtleSoupData?.title == "voice2转屏汤"
        }
    }
}
