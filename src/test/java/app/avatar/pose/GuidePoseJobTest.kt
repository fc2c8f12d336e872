/*
 * Plays a new user's first pass through the pose guide under Robolectric. The guide fragment is
 * opened on a small graph, Unity's scene-loaded message is emitted by hand, and a pose is picked
 * and confirmed. The chosen pose is then read back from the backend. The check covers three
 * things: the row clicked, the ChangePreviewPose call sent to Unity, and the avatar config the
 * server stores.
 */
package app.avatar.pose

import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.garvidor.netease_im_ui.rows
import com.melrinix.map.databinding.rvPoseEditBottom
import com.melrinix.map.databinding.thirdText
import com.melrinix.model.route.GuidePoseRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.awaitFirst
import testing.drainUnitySends
import testing.waitUntil

/** J21: a new user, after signing up, chooses their avatar's first pose in the guide and lands on their own page. */
@RunWith(RobolectricTestRunner::class)
class GuidePoseJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun aNewUserChoosesAPoseInTheGuideAndItIsBoundToTheirAvatar() {
        val user = Accounts.signUp("GuidePoseNewcomer")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            // The list and HomeMy destinations are bare fragments. The guide only needs somewhere
            // to start from and a HomeMy route to go to.
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<GuidePoseFragment, GuidePoseRoute>()
                fragment<Fragment, HomeMy>()
            }
        }
        // The guide is given the new user's id; the second argument is left empty.
        activity.navController.navigate(GuidePoseRoute(user.userId, ""))
        val guide = activity.current<GuidePoseFragment>()
        // Unity reports the guide's scene loaded.
        val loaded = UnityResponses.decode("""{"dataType":"SceneLoaded","data":"PostGuide"}""")
        // Emitted from a coroutine on the main dispatcher, this message reaches the guide as if
        // Unity had loaded its scene.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(loaded) }
        waitUntil("the poses") { guide.binding.rvPoseEditBottom.rows().isNotEmpty() }
        // The second pose's saleId is read from the adapter before the click. That lets both the
        // Unity call and the server be checked for the same id.
        val pose = guide.mPoseAdapter.currentList[1].saleId!!
        guide.binding.rvPoseEditBottom.rows()[1].performClick()
        // awaitFirst matches on the function name and on the id appearing anywhere in the value,
        // whatever else the value holds.
        UnityBridge.sendFlow.awaitFirst("the pose shown in Unity") { it.functionName == "ChangePreviewPose" && it.value.contains(pose) }

        guide.binding.thirdText.performClick()
        // startsWith on HomeMy's qualified name accepts the route whatever arguments it carries.
        waitUntil("the user's own page") { activity.navController.currentDestination?.route?.startsWith(HomeMy::class.qualifiedName!!) == true }
        // The picked pose must come back from the server as the avatar config's emojiId, queried
        // with a null argument.
        assertEquals(pose, runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }!!.data!!.emojiId)
    }
}
