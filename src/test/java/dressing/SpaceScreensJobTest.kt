/*
 * Tests of the space screens, hosted in a test activity whose graph holds the space page, its
 * settings, the member list, pose editing and the heat ranking. Plain fragments stand at the chat
 * and web routes, so that navigating there can be checked by route and arguments. Each signUp
 * makes the new account the acting one, createSpace runs as that account, and use() switches back
 * to an earlier account. After each test, the current location is cleared and the queued Unity
 * messages are drained.
 */
package dressing

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.feedback.SettingSpaceFragment
import app.space.SpaceRankBannerAdapter
import app.space.SpaceRankFragment
import app.ui.adapter.ShareType
import com.melrinix.model.im.IMWebData
import share.dialog.Share2Dialog
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import backend.SocialEndpoints
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.garvidor.netease_im_ui.texts
import com.melrinix.map.databinding.FragmentSpaceBinding
import com.melrinix.map.databinding.editText
import com.melrinix.map.databinding.ivSpaceMemberRemove
import com.melrinix.map.databinding.tvSpaceMemberRemove
import com.melrinix.map.databinding.recyclerView
import com.melrinix.map.databinding.subtitleText
import com.melrinix.map.databinding.banner
import com.melrinix.map.databinding.ivSpaceRankShare
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceRankBannerData
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.SpaceFollowBody
import com.melrinix.model.route.QChatMessagePageRoute
import com.melrinix.model.route.SettingSpace
import com.melrinix.model.route.SpaceMemberList
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.SpacePoseEdit
import com.melrinix.model.route.SpaceRankPageRoute
import com.melrinix.model.route.WebRoute
import com.netease.nimlib.hub.ImHub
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
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.awaitFirst
import testing.drainUnitySends
import testing.waitUntil

/** The space screens as the app joins them: the space's page, its settings and members, posting a pose, the heat ranking. */
@RunWith(RobolectricTestRunner::class)
class SpaceScreensJobTest {

    @After
    fun takeTheUnitySends() {
        // The pose test sets a current location, and clearing it keeps later tests from starting
        // with that location.
        UnityBridge.currentLocation = null
        drainUnitySends()
    }

    /**
     * Creates a space as the current account with fixed coordinates and city; each test passes its
     * own name and province so its space can be told apart. The !! throws if the call or its data
     * is null.
     */
    private fun createSpace(name: String, province: String): SpaceInfo = runBlocking {
        ApiManager.recordApi.createSpace(SpaceCreateBody(name, null, "Old Town", 104.06, 30.67, "Chengdu", province, "Jinjiang"))
    }!!.data!!

    /**
     * Starts a test activity on the given route; any of the graph's routes can then be navigated
     * to from there.
     */
    private fun open(start: Any): NavHostTestActivity {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = start) {
                fragment<SpaceFragment, SpacePage>()
                fragment<SettingSpaceFragment, SettingSpace>()
                fragment<SpaceMemberListFragment, SpaceMemberList>()
                fragment<SpaceEditPoseFragment, SpacePoseEdit>()
                fragment<SpaceRankFragment, SpaceRankPageRoute>()
                // The channel's own screen is the IM part's (QChatJobsTest): a plain fragment stands at its route.
                fragment<Fragment, QChatMessagePageRoute>()
                // A web page stands as a plain fragment too: its route's address is what the ranking hands on.
                fragment<Fragment, WebRoute>()
            }
        }
        return activity
    }

    /** Opens the space's page and waits until its details show. */
    private fun openSpace(space: SpaceInfo): Pair<NavHostTestActivity, FragmentSpaceBinding> {
        val activity = open(SpacePage(space.spaceId!!))
        val page = activity.current<SpaceFragment>().binding
        // The name only shows once the space's details have loaded, so the returned binding is
        // ready to use.
        waitUntil("the space's name") { page.textView2.text.toString() == space.spaceName }
        return activity to page
    }

    @Test
    fun aVisitorFollowsASpaceOnItsPageAndTheOwnerFindsThemAmongItsMembers() {
        val owner = Accounts.signUp("SpacePageOwner")
        val space = createSpace("SpacePage Teahouse", "SpacePageland")
        Accounts.signUp("SpacePageFan")
        val (_, page) = openSpace(space)
        // Before following, the visitor sees the follow group, which is expected to hide once the
        // follow takes effect.
        assertEquals(View.VISIBLE, page.groupSpaceFollow.visibility)
        page.view2.performClick()
        waitUntil("the following mark") { page.ivSpaceFollowing.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.groupSpaceFollow.visibility)
        // Confirms on the server that the space's follow status for the visitor is now true.
        assertEquals(true, runBlocking { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!.followStatus)

        // Switches back to the owner, who created the space, to look at its members.
        owner.use()
        val (activity, ownPage) = openSpace(space)
        ownPage.imageView9.performClick()
        val settings = activity.current<SettingSpaceFragment>()
        waitUntil("the space's settings") { settings.view?.shows("SpacePage Teahouse") == true }
        settings.binding.row6.performClick()
        val members = activity.current<SpaceMemberListFragment>()
        // Looks in the first list on the member screen for a row that shows the fan's name.
        waitUntil("the follower in the member list") { members.requireView().lists().first().rows().any { it.shows("SpacePageFan") } }
    }

    @Test
    fun aFollowerOpensTheSpacesChatFromItsPage() {
        Accounts.signUp("SpaceChatOwner")
        val space = createSpace("SpaceChat Riverside", "SpaceChatland")
        Accounts.signUp("SpaceChatFan")
        // The fan follows through the API, so the page opens already in the followed state.
        runBlocking { ApiManager.recordApi.followSpace(SpaceFollowBody(space.spaceId!!, true)) }
        val (activity, page) = openSpace(space)
        page.ivSpaceTeam.performClick()
        // Navigation is matched by the start of the destination's route, the route class's
        // qualified name, which leaves out the argument part.
        waitUntil("the space's channel") { activity.navController.currentDestination?.route?.startsWith(QChatMessagePageRoute::class.qualifiedName!!) == true }
        // Decodes the back-stack entry's arguments into the route class so its server and channel
        // can be compared.
        val channel = activity.navController.currentBackStackEntry!!.toRoute<QChatMessagePageRoute>()
        assertEquals(space.serverId, channel.serverId)
        // The chat opened is expected to be the space's first channel.
        assertEquals(space.channelId!!.first(), channel.channelId)
        // The IM side is expected to hold a channel under that server that carries the space's
        // name.
        assertEquals("SpaceChat Riverside", ImHub.get().qchat.channel(channel.serverId, channel.channelId)!!.name)
    }

    @Test
    fun theOwnerBlocksAMemberFromTheMemberListAndFindsThemInTheBlockedList() {
        val owner = Accounts.signUp("SpaceBlockOwner")
        val space = createSpace("SpaceBlock Music Hall", "SpaceBlockland")
        Accounts.signUp("SpaceBlockFan")
        runBlocking { ApiManager.recordApi.followSpace(SpaceFollowBody(space.spaceId!!, true)) }
        owner.use()
        val activity = open(SettingSpace(space.spaceId!!))
        val settings = activity.current<SettingSpaceFragment>()
        waitUntil("the space's settings") { settings.view?.shows("SpaceBlock Music Hall") == true }
        settings.binding.row6.performClick()
        val members = activity.current<SpaceMemberListFragment>()
        // Rebuilds the list of rows showing the fan on each call, so the same check serves before
        // and after the removal.
        val fan = { members.binding.recyclerView.rows().filter { it.shows("SpaceBlockFan") } }
        waitUntil("the member") { fan().isNotEmpty() }
        // The remove icon is clicked first, then the fan's row, then the remove text; the test
        // relies on this order so that the confirm acts on the selected fan.
        members.binding.ivSpaceMemberRemove.performClick()
        fan().first().performClick()
        members.binding.tvSpaceMemberRemove.performClick()
        waitUntil("the member gone from the list") { fan().isEmpty() }

        // Pops the member list off the stack to return to the settings, whose other row opens the
        // blocked list on the same fragment class.
        activity.navController.popBackStack()
        activity.current<SettingSpaceFragment>().binding.row2.performClick()
        val blocked = activity.current<SpaceMemberListFragment>()
        waitUntil("the blocked member") { blocked.binding.recyclerView.rows().any { it.shows("SpaceBlockFan") } }
    }

    @Test
    fun aShareableHeatRankingIsSharedAsAWebCard() {
        Accounts.signUp("SpaceRankSharer")
        // The ranking is opened with true, and with false in the banner test; here the share
        // button is expected to open a share sheet.
        val activity = open(SpaceRankPageRoute(true, "SPACE_RANK"))
        val rank = activity.current<SpaceRankFragment>()
        rank.binding.ivSpaceRankShare.performClick()
        var sheet: Share2Dialog<*>? = null
        // Each try looks the sheet up by tag and keeps it, and it succeeds once the sheet's view
        // exists.
        waitUntil("the share sheet") { (rank.childFragmentManager.findFragmentByTag("Share2Dialog") as? Share2Dialog<*>)?.also { sheet = it }?.view != null }
        assertEquals(ShareType.WebCard, sheet!!.type)
        // The card's extra carries the same link as the share data, so the card and the shared
        // link agree.
        assertEquals(sheet!!.shareData.link, (sheet!!.extra as IMWebData).link)
        // The type given in the route is expected to show up in the shared link's query.
        assertTrue(sheet!!.shareData.link!!.contains("type=SPACE_RANK"))
    }

    @Test
    fun aRankingBannerToAPageElsewhereOpensItWithoutTheSession() {
        Accounts.signUp("SpaceRankBannerFan")
        val activity = open(SpaceRankPageRoute(false, "SPACE_RANK"))
        val banner = activity.current<SpaceRankFragment>().binding.banner
        val page = "https://activity.example/space-rank-banner"
        // Sets the banner's data directly to one item whose url is the page, so the click target
        // is known.
        banner.setDatas(listOf(SpaceRankBannerData("space-rank-banner", null, page)))
        // An exact 1080x240 measure and layout lets the pager lay out its pages before its
        // children are inspected.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 240)
        val adapter = banner.adapter as SpaceRankBannerAdapter
        // ViewPager2 holds its pages in a RecyclerView, which is its first child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // getRealData turns the pager's adapter position into the data item, and the child is ours
        // when that item's url is the page.
        val ours = { child: View -> adapter.getRealData(pages.getChildAdapterPosition(child))?.url == page }
        waitUntil("the banner's page") { (0 until pages.childCount).any { ours(pages.getChildAt(it)) } }
        (0 until pages.childCount).map { pages.getChildAt(it) }.first(ours).performClick()
        waitUntil("the web page") { activity.navController.currentDestination?.route?.startsWith(WebRoute::class.qualifiedName!!) == true }
        // The web route is expected to carry the banner's url unchanged.
        assertEquals(page, activity.navController.currentBackStackEntry!!.toRoute<WebRoute>().url)
    }

    @Test
    fun aFollowerChoosesAPoseAndPostsItIntoTheSpace() {
        Accounts.signUp("SpacePoseOwner")
        val space = createSpace("SpacePose Garden", "SpacePoseland")
        Accounts.signUp("SpacePoseFan")
        runBlocking { ApiManager.recordApi.followSpace(SpaceFollowBody(space.spaceId!!, true)) }
        // Gives the posting a current location before the page opens; it uses createSpace's
        // coordinates, with latitude and longitude in the other order.
        UnityBridge.currentLocation = MapLocation(30.67, 104.06, "Chengdu", "SpacePoseland")
        val (activity, page) = openSpace(space)
        page.ivSpacePublish.performClick()
        val edit = activity.current<SpaceEditPoseFragment>()
        val poses = { edit.binding.recyclerView }
        waitUntil("the poses") { poses().rows().isNotEmpty() }
        poses().rows().first().performClick()
        // Picking a pose is expected to send ChangePreviewPose to PoseManager, and the test waits
        // for that message.
        UnityBridge.sendFlow.awaitFirst("the pose shown in Unity") { it.className == "PoseManager" && it.functionName == "ChangePreviewPose" }

        edit.binding.editText.setText("SpacePose hello from the garden")
        // Location permission is granted just before the submit click, since the submit path is
        // expected to need it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        edit.binding.subtitleText.performClick()
        // The submit is expected to send OnSubmitting, and only then is the reply emitted.
        UnityBridge.sendFlow.awaitFirst("the submit sent to Unity") { it.className == "PoseManager" && it.functionName == "OnSubmitting" }
        // Unity's answer: where the pose stands in the space.
        val pose = UnityResponses.decode("""{"dataType":"Pose","data":{"transformInfo":{"pos":[1.0,0.0,2.0]},"inSpace":true}}""")
        // Emits the reply on the main scope, as if Unity had placed the pose in the space.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(pose) }
        val social = Accounts.server.area(SocialEndpoints::class.java)
        // Waits until the backend's stored messages include the posted text, then checks which
        // space the message belongs to.
        waitUntil("the pose stored in the space") { social.messages.values.any { it.text == "SpacePose hello from the garden" } }
        val posted = social.messages.values.first { it.text == "SpacePose hello from the garden" }
        assertEquals(space.spaceId, posted.spaceId)
        // The pose picked earlier is expected to be stored as the message's non-empty emojiId.
        assertTrue(posted.emojiId.orEmpty().isNotEmpty())
    }
}
