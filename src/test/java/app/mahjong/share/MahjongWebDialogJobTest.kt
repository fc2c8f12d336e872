/*
 * Drives MahjongWebDialog's JS bridge the way the game page would, with ImWorld supplying IM users
 * and the backend. Each test acts as one user, shows the dialog in a test activity and idles the
 * world so the WebView loads. It then fetches the object registered under AndroidRoute and calls
 * its methods directly. Replies to the page are checked as javascript: URLs loaded into the
 * WebView. The share card is checked by its text and by decoding its QR bitmap with ZXing,
 * including after the activity is recreated.
 */
package app.mahjong.share

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import backend.UserEndpoints
import com.garvidor.netease_im_ui.ImWorld
import com.melrinix.voicecall.databinding.DialogMahjongRoomShareBinding
import com.netease.nimlib.hub.ImHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.NavHostTestActivity
import ui.dialog2.FriendAddDialog

/** Voice jobs 46 and 47: the game's web page talks to the app through its JS bridge: who of the players are friends, a friend request, and the share card. */
@RunWith(RobolectricTestRunner::class)
class MahjongWebDialogJobTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own world of users, accounts and
     * server.
     */
    private val world = ImWorld()

    /**
     * Depth-first search for the first WebView in the view tree; it returns null when there is
     * none.
     */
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
        // Dave is not Carol's friend, so the page is called back with a map of his id to false.
        assertTrue(world.idleUntil { web.lastLoadedUrl == "javascript:toWebCheckFriend('{\"${dave.userId}\":false}')" })

        page.addFriend(dave.userId)
        world.idle()
        // The friend request goes through a FriendAddDialog shown as a child under this tag.
        // Sending it with a postscript has to land an application from Carol in Dave's account on
        // ImHub.
        val ask = dialog.childFragmentManager.findFragmentByTag("addFriend-web") as FriendAddDialog
        ask.mBinding.editText1.setText("good game")
        ask.mBinding.textView1.performClick()
        assertTrue(world.idleUntil {
            ImHub.get().account(dave.userId).applications.any { it.applicantAccountId == carol.userId && it.postscript == "good game" }
        })
    }

    private fun Bitmap.qrText(): String {
        // Reads the ARGB pixels row by row, with stride equal to width, for ZXing's luminance
        // source. decode throws if no QR code is found.
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
    }

    @Test
    fun theGamePageOpensTheShareCardWithThePlayerAndTheirShareLink() {
        val erin = world.user("13700001103", "voice2 Erin")
        world.actAs(erin)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val dialog = MahjongWebDialog("/game/cardGameNoteTavern", transparent = false)
        dialog.show(activity.supportFragmentManager, "MahjongWebDialog")
        world.idle()
        val page = shadowOf(dialog.requireView().webView()!!).getJavascriptInterface("AndroidRoute") as MahjongWebDialog.JsObject

        page.openShareDialog("MAHJONG_ROOM")
        world.idle()
        val card = dialog.childFragmentManager.findFragmentByTag("MahjongRoomShareDialog_asdada") as MahjongRoomShareDialog
        val binding = DialogMahjongRoomShareBinding.bind(card.requireView())
        assertTrue(world.idleUntil { binding.descriptionText.text.toString() == "voice2 Erin" && binding.copyIcon.drawable is BitmapDrawable })
        // The title is built from the uid of the server's user record, while the share key below
        // uses the IM user id.
        assertEquals("ID:${world.server.area(UserEndpoints::class.java).users[erin.userId]!!.uid}", binding.titleText.text.toString())
        val link = (binding.copyIcon.drawable as BitmapDrawable).bitmap.qrText()
        assertEquals(world.server.baseUrl() + "/share?type=MAHJONG_ROOM&key=" + erin.userId, link)
    }

    @Test
    fun theShareCardComesBackWithThePlayerWhenTheScreenIsRecreated() {
        val fay = world.user("13700001104", "voice2 Fay")
        world.actAs(fay)
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        MahjongRoomShareDialog("", fay.userId, "MAHJONG_ROOM").show(controller.get().supportFragmentManager, "MahjongRoomShareDialog")
        world.idle()

        // After recreation the fragment is restored by its tag, and the restored card still has to
        // show the player's name and a QR code of the share link.
        controller.recreate()
        val card = controller.get().supportFragmentManager.findFragmentByTag("MahjongRoomShareDialog") as MahjongRoomShareDialog
        val binding = DialogMahjongRoomShareBinding.bind(card.requireView())
        assertTrue(world.idleUntil { binding.descriptionText.text.toString() == "voice2 Fay" && binding.copyIcon.drawable is BitmapDrawable })
        assertEquals(world.server.baseUrl() + "/share?type=MAHJONG_ROOM&key=" + fay.userId, (binding.copyIcon.drawable as BitmapDrawable).bitmap.qrText())
        controller.pause().stop().destroy()
    }
}
