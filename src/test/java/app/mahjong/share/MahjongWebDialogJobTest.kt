package app.mahjong.share

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garvidor.netease_im_ui.ImWorld
import com.melrinix.command.base.TestApplication
import com.netease.nimlib.hub.ImHub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.NavHostTestActivity
import ui.dialog2.FriendAddDialog

/** Voice job 46: the game's web page talks to the app through its JS bridge: who of the players are friends, and a friend request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class MahjongWebDialogJobTest {

    private val world = ImWorld()

    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun theGamePageLearnsWhoIsAFriendAndSendsAFriendRequest() {
        val carol = world.user("13700001101", "Carol")
        val dave = world.user("13700001102", "Dave")
        world.actAs(carol)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val dialog = MahjongWebDialog("/game/cardGameNoteTavern", transparent = false)
        dialog.show(activity.supportFragmentManager, "MahjongWebDialog")
        world.idle()
        val web = shadowOf(dialog.requireView().webView()!!)
        assertTrue(web.lastLoadedUrl.contains("/game/cardGameNoteTavern"))
        val page = web.getJavascriptInterface("AndroidRoute") as MahjongWebDialog.JsObject

        page.checkFriend("[\"${dave.userId}\"]")
        assertTrue(world.idleUntil { web.lastLoadedUrl == "javascript:toWebCheckFriend('{\"${dave.userId}\":false}')" })

        page.addFriend(dave.userId)
        world.idle()
        val ask = dialog.childFragmentManager.findFragmentByTag("addFriend-web") as FriendAddDialog
        ask.mBinding.editText1.setText("good game")
        ask.mBinding.textView1.performClick()
        assertTrue(world.idleUntil {
            ImHub.get().account(dave.userId).applications.any { it.applicantAccountId == carol.userId && it.postscript == "good game" }
        })
    }
}
