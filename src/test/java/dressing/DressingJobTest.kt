/*
 * Hosts the dressing page alone in a test navigation graph and stands in for Unity by emitting its
 * replies through UnityBridge. The first test walks through the lists to an owned short-hair part
 * and waits for the try-on message to Unity. It then saves with a real snapshot file and checks,
 * through the API, the stored outfit and its thumbnail. The second test wraps the server's upload
 * PUT handler with a counter and checks that one save answer leads to exactly one stored outfit
 * and one upload. After each test, the queued Unity messages are drained.
 */
package dressing

import android.graphics.Bitmap
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.ListAdapter
import app.api.ApiManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import backend.AvatarSaleEndpoints
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.n
import com.melrinix.map.databinding.p
import com.melrinix.map.databinding.q
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.route.MyDressing
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Accounts
import testing.NavHostTestActivity
import testing.awaitFirst
import testing.drainUnitySends
import testing.waitUntil
import ui.space.adapter.AvatarSaleViewHolder
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** J12: on the dressing screen a part the user owns is tried on, and the outfit is saved with Unity's snapshot and worn. */
@RunWith(RobolectricTestRunner::class)
class DressingJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun anOwnedPartIsTriedOnAndTheOutfitSavedWithItsSnapshotAndWorn() {
        Accounts.signUp("DressingOwnedParts")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // The graph's only destination is the dressing fragment at the MyDressing route, so the
        // page opens directly, without other screens.
        activity.show { createGraph(startDestination = MyDressing.INSTANCE) { fragment<DressingFragment, MyDressing>() } }
        val page = activity.current<DressingFragment>()
        @Suppress("UNCHECKED_CAST")
        val parts = { (page.binding.n.adapter as ListAdapter<AvatarSale, *>).currentList }
        waitUntil("the categories") { page.binding.p.rows().isNotEmpty() }
        page.binding.p.rows().first().performClick()
        waitUntil("the outfit's kinds of part") { page.binding.q.rows().any { it.shows("发型") } }
        page.binding.q.rows().first { it.shows("发型") }.performClick()
        waitUntil("the hair parts") { parts().any { it.saleName == "短发" && it.own } }
        page.binding.n.rows()
        (page.binding.n.findViewHolderForAdapterPosition(parts().indexOfFirst { it.saleName == "短发" }) as AvatarSaleViewHolder).binding.avatarImage.performClick()
        // Waits for a message to DressingManager that carries the short-hair asset, which is the
        // sign that the part was tried on.
        UnityBridge.sendFlow.awaitFirst("the part tried on in Unity") { it.className == "DressingManager" && it.value == "hair-short.asset" }

        page.binding.textView2.performClick() // save
        // Unity's answer to SaveCurrentAvatar: the parts worn and a snapshot on disk.
        val snapshot = File(RuntimeEnvironment.getApplication().cacheDir, "dressing-owned.png")
        // Writes a real 8x8 PNG, so the imageUrl in the reply points at a file that can be read
        // and uploaded.
        snapshot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val avatar = UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"SaveCurrentAvatar","data":{"avatarConfig":["hair-short","top-tee"],"imageUrl":"${snapshot.path}"}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(avatar) }
        // Polls the avatar API until the server holds exactly the two parts from the reply.
        waitUntil("the outfit worn") { runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }?.data?.avatarConfig == listOf("hair-short", "top-tee") }
        val worn = runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }!!.data!!
        assertEquals(listOf("hair-short", "top-tee"), worn.avatarConfig)
        // A non-empty thumbnail shows that the snapshot was stored with the outfit.
        assertTrue(worn.thumbnail.orEmpty().isNotEmpty())
    }

    @Test
    fun unitysSaveAnswerIsSavedOnceWithOneSnapshotUpload() {
        // Fault D (DressingFragment): the page's collectors ran twice, so Unity's answer was saved and uploaded twice.
        val me = Accounts.signUp("DressingSavedOnce")
        val puts = AtomicInteger()
        // Keeps the server's current upload handler, so the counting handler can delegate to it
        // and the finally block can put it back for other tests.
        val put = Accounts.server.handler("PUT", "uploads/*")
        // Counts each upload PUT and then hands it to the kept handler, so uploads still succeed.
        Accounts.server.put("uploads/*") { puts.incrementAndGet(); put.handle(it) }
        try {
            val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
            activity.show { createGraph(startDestination = MyDressing.INSTANCE) { fragment<DressingFragment, MyDressing>() } }
            val page = activity.current<DressingFragment>()
            waitUntil("the categories") { page.binding.p.rows().isNotEmpty() }
            page.binding.textView2.performClick() // save
            val snapshot = File(RuntimeEnvironment.getApplication().cacheDir, "dressing-once.png")
            snapshot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val avatar = UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"SaveCurrentAvatar","data":{"avatarConfig":["hair-short","top-tee"],"imageUrl":"${snapshot.path}"}}""")
            MainScope().launch { UnityBridge.INSTANCE.emitResponse(avatar) }
            // Reads this user's stored outfits straight from the backend; orEmpty gives an empty
            // list while none exist.
            val saved = { Accounts.server.area(AvatarSaleEndpoints::class.java).configs[me.userId].orEmpty() }
            waitUntil("the outfit saved") { saved().isNotEmpty() }
            // Time for a second save of the same answer to arrive, were it handled twice.
            val settle = System.currentTimeMillis() + 1_500
            waitUntil("the saves settled") { System.currentTimeMillis() > settle }
            assertEquals("outfit binds", 1, saved().size)
            assertEquals("snapshot uploads", 1, puts.get())
        } finally {
            Accounts.server.put("uploads/*", put)
        }
    }
}
