/*
 * Runs signed-in journeys from a real app start. Each test signs up through the test accounts,
 * seeds data through the APIs, starts MainActivity, optionally with a deep link, and drives its
 * screens. Unity's side is played by decoding JSON answers and emitting them on the bridge, and by
 * counting messages sent to the player. Every started activity is recorded so the teardown can
 * destroy it, clear the bridge's location and scene name, and drain Unity sends, keeping one
 * test's state from the next. Screens that delay their queries are polled with waitTicking.
 */
package com.melrinix.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.core.ApiClients
import app.map.notelist.MapNoteListFragment
import app.home.space.HomeSpaceCardFragment
import app.dalrovex.DalroVexFragment
import app.space.SpaceRankFragment
import app.ui.adapter.NoteCardAdapter
import app.velnevex.SpaceCreateDialog
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiSearch
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.garvidor.netease_im_ui.texts
import com.melrinix.map.databinding.divider
import com.melrinix.map.databinding.textOne
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceUserInfo
import com.melrinix.model.request.SpaceCreateBody
import androidx.recyclerview.widget.ListAdapter
import dressing.SpaceFragment
import dressing.SpaceUserFragment
import ui.dialog2.PoiListDialog
import ui.space.adapter.AvatarSaleViewHolder
import org.junit.Assert.assertTrue
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.elvobex.space.MainActivity
import com.melrinix.map.databinding.ivMyDressing
import com.melrinix.map.databinding.ivMyUserSocialRight
import com.melrinix.map.databinding.n
import com.melrinix.map.databinding.p
import com.melrinix.map.databinding.q
import com.melrinix.map.databinding.rvMyNotes
import com.melrinix.map.databinding.s
import com.melrinix.map.databinding.tvMyFollowingCount
import com.melrinix.map.databinding.tvMyNickname
import com.melrinix.map.databinding.vMyCharmRule
import com.melrinix.map.databinding.vMyFootprint
import com.melrinix.map.databinding.vMyWealthLevel
import com.melrinix.map.ui.setting.SettingFragment
import com.garvidor.web.JSCustomObjects
import com.garvidor.web.databinding.FragmentWebRouteBinding
import wallace.web.WebRouteFragment
import wealth.WealthFragment
import wealth.WealthRankViewHolder
import com.melrinix.map.ui.home.HomeFragment
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.request.NotePublishBody
import com.unity3d.player.UnityPlayer
import dressing.DressingFragment
import footprint2.FootprintListFragment
import footprint2.FootprintMapFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import testing.Accounts
import testing.drainUnitySends
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil
import testing.assertClosesWhenRecreated

/**
 * The map and profile jobs from the app's start (MyApplication, MainActivity and its graph), signed in: the Home tab's map
 * page and its note feed, the My tab's profile and stats, its footprints listing the user's notes, and the
 * dressing page it opens saving an outfit. A space is created from the spaces link, followed from its
 * marker on the Home map, and ranked in its province on the ranking link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MapFromStartTest {

    /**
     * Controllers of every activity started by open; the teardown destroys them, and one test
     * removes its first entry itself before opening a second.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheApp() {
        // Each controller goes through pause, stop and destroy so its activity ends its lifecycle
        // before the next test.
        started.forEach { it.pause().stop().destroy() }
        // These live on the bridge object, not on an activity, so destroying activities leaves
        // them set; clearing them keeps a later test from inheriting them.
        UnityBridge.currentLocation = null
        UnityBridge.setSpaceName(null)
        drainUnitySends()
    }

    /** The app's start, optionally opened with a link, which it follows a moment after the start. */
    private fun open(link: String? = null): MainActivity = startApp(link).also { started += it }.get()
        .also { if (link != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) }

    /**
     * Creates a space as whoever is signed in, at the same spot and city every time, varying only
     * the name and province.
     */
    private fun createSpace(name: String, province: String): SpaceInfo = runBlocking {
        ApiManager.recordApi.createSpace(SpaceCreateBody(name, null, "Broken Bridge", 120.17, 30.27, "Hangzhou", province, "Xihu"))
    }!!.data!!

    /** Waits while the main looper's clock moves (the pages wait a little before they query). */
    private fun waitTicking(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /**
     * Texts of a note list under this view, or null while the view, the list or a NoteCardAdapter
     * is missing, so a poll can compare without crashing during loading.
     */
    private fun View?.notes(list: Int): List<String?>? =
        (this?.findViewById<RecyclerView>(list)?.adapter as? NoteCardAdapter)?.currentList?.map { it.text }

    @Test
    fun theHomeTabShowsTheNoteFeedAndTheMyTabTheProfileStatsAndFootprints() {
        // The friend's note is published while the friend is signed in; the next sign-up makes the
        // later follow and publish come from the owner.
        val friend = Accounts.signUp("e2e-map好友")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "e2e-map: boats on the lake", null, 120.17, 30.27, "Hangzhou", "Xihu", "Zhejiang", "Broken Bridge")) }
        Accounts.signUp("e2e-map主人")
        runBlocking {
            // The follow is what the home feed and the following count of 1 are checked against
            // below.
            ApiClients.getCustomService()!!.followUser(TargetUserIdBody(friend.userId))
            ApiManager.noteApi!!.publishNote(NotePublishBody(listOf("e2e-map-tea.png"), "e2e-map: my tea fields", null, 120.12, 30.22, "Hangzhou", "Xihu", "Zhejiang", "Longjing"))
        }
        val app = open()

        app.tap(app.mBinding.ivMainHome)
        val home = app.screen<HomeFragment>()
        // The note list sits in a child fragment of the home screen, which may not exist yet,
        // hence the null-tolerant chain.
        waitUntil("the friend's note in the home feed") {
            home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().firstOrNull()?.view
                .notes(res.R.id.note_list)?.contains("e2e-map: boats on the lake") == true
        }

        app.tap(app.mBinding.ivMainMy)
        val my = app.screen<MyFragment>()
        waitUntil("the profile, its stats and notes") {
            my.binding.tvMyNickname.text.toString() == "e2e-map主人" && my.binding.tvMyFollowingCount.text.toString() == "1" &&
                my.binding.ivMyUserSocialRight.visibility == View.VISIBLE && (my.binding.rvMyNotes.adapter?.itemCount ?: 0) > 0
        }

        my.binding.vMyFootprint.performClick()
        val footprints = app.screen<FootprintMapFragment>()
        // An exact list: only the owner's own note may appear, not the followed friend's.
        waitTicking("the user's note among their footprints") {
            footprints.childFragmentManager.fragments.filterIsInstance<FootprintListFragment>().firstOrNull()?.view
                .notes(resources.R.id.recycler_view) == listOf("e2e-map: my tea fields")
        }
    }

    @Test
    fun fromTheMyTabTheDressingPageSavesAnOutfit() {
        Accounts.signUp("e2e-map试衣")
        val app = open()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMyDressing.performClick()
        val dressing = app.screen<DressingFragment>()
        waitUntil("the outfit categories") { dressing.binding.p.rows().isNotEmpty() }
        // A part picked on the page: the outfit's category, its hair, then the short hair, tried on in Unity.
        dressing.binding.p.rows().first().performClick()
        waitUntil("the outfit's kinds of part") { dressing.binding.q.rows().any { it.shows("发型") } }
        dressing.binding.q.rows().first { it.shows("发型") }.performClick()
        @Suppress("UNCHECKED_CAST")
        val parts = { (dressing.binding.n.adapter as ListAdapter<AvatarSale, *>).currentList }
        waitUntil("the hair parts") { parts().any { it.saleName == "短发" && it.own } }
        // rows() runs before the holder lookup below; a position not laid out would give null, and
        // the non-null cast would then throw.
        dressing.binding.n.rows()
        val tried = { UnityPlayer.getSentMessages().count { it.gameObject == "DressingManager" && it.message == "hair-short.asset" } }
        // Counted before the tap so only a new send of the hair-short asset can satisfy the wait.
        val triedBefore = tried()
        (dressing.binding.n.findViewHolderForAdapterPosition(parts().indexOfFirst { it.saleName == "短发" }) as AvatarSaleViewHolder).binding.avatarImage.performClick()
        waitUntil("the part tried on in Unity") { tried() > triedBefore }

        val asked = { UnityPlayer.getSentMessages().count { it.methodName == "SaveCurrentAvatar" } }
        val before = asked()
        dressing.binding.s.performClick()
        waitUntil("the save asked of Unity") { asked() > before }
        // Unity's answer: the parts worn (the one picked among them) and a snapshot on disk.
        val snapshot = File(app.cacheDir, "e2e-map-avatar.png")
        // An 8x8 PNG is written to the cache so the image path in the answer points at a real
        // file.
        snapshot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The answer lists hair-short among the worn parts, and that same part is what the final
        // wait looks for on the server.
        val answer = UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"SaveCurrentAvatar","data":{"avatarConfig":["hair-short","top-tee"],"imageUrl":"${snapshot.path}"}}""")
        // The emit runs in a coroutine on the main scope rather than on the test thread.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(answer) }
        waitUntil("the outfit saved with the picked part") {
            // Polls the server rather than the UI: the save counts once the config stored for the
            // account includes hair-short.
            runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }.data?.avatarConfig?.contains("hair-short") == true
        }
    }

    @Test
    fun fromTheMyTabTheLevelPageShowsItsRankPagesInItsPager() {
        Accounts.signUp("e2e-map等级")
        val app = open()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.vMyWealthLevel.performClick()
        val wealth = app.screen<WealthFragment>()
        // The pager's first child is cast to its inner RecyclerView; the holder at the current
        // item is null until laid out, hence the nullable cast.
        val page = { (wealth.binding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(wealth.binding.pager.currentItem) as WealthRankViewHolder? }
        waitTicking("the level's rank page laid out in the pager") { page()?.itemView?.isAttachedToWindow == true }
        assertTrue(page()!!.binding.titleView.text.contains("尊享"))
    }

    @Test
    fun aLinkIntoTheAppThatTheCharmRulesPageOpensShowsItsPage() {
        Accounts.signUp("e2e-map魅力")
        val app = open()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.vMyCharmRule.performClick()
        val web = FragmentWebRouteBinding.bind(app.screen<WebRouteFragment>().requireView()).webView
        // The page's script opens a page of the app's through the bridge the screen hands it.
        (shadowOf(web).getJavascriptInterface("AndroidRoute") as JSCustomObjects).openPage("calnozo://api.app.example/setting")
        app.screen<SettingFragment>()
    }

    @Test
    fun fromTheSpacesLinkAUserCreatesASpaceAtAPlaceNearThemAndTheirSpacesListIt() {
        val owner = Accounts.signUp("e2e-map空间主")
        val context = RuntimeEnvironment.getApplication()
        // Fine location is granted and GPS enabled before the app starts, with the device position
        // set just below.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The POI added next lies 0.01 degrees north and 0.01 east of this position, in the same
        // city.
        LocationClient.setDeviceLocation(BDLocation().apply { city = "e2e-mapCity"; latitude = 31.2; longitude = 121.5 })
        PoiSearch.addPoi(PoiInfo().apply {
            name = "e2e-map Pier"; city = "e2e-mapCity"; province = "e2e-mapland"; area = "Huangpu"; tag = "旅游景点"; location = LatLng(31.21, 121.51)
        })
        // Opened by link straight onto the owner's space list, with the owner's id in the query.
        val app = open("calnozo://api.app.example/space_user_list?userId=${owner.userId}")
        val page = app.screen<SpaceUserFragment>()

        page.binding.divider.performClick()
        waitUntil("the create form") { (page.childFragmentManager.findFragmentByTag("SpaceCreateDialog") as? SpaceCreateDialog)?.view != null }
        val dialog = page.childFragmentManager.findFragmentByTag("SpaceCreateDialog") as SpaceCreateDialog
        val form = dialog.binding
        form.etLayoutName.setText("e2e-map Pier Space")
        form.coverImage.performClick()
        val cover = File(context.cacheDir, "e2e-map-space-cover.png")
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the activity the cover tap started for a result, with the file URI of the PNG
        // just written.
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        form.dividerTwo.performClick()
        // Rows of the first list inside the place dialog, or an empty list while the dialog or its
        // view is absent.
        val places = { (dialog.childFragmentManager.findFragmentByTag("PoiListBottomDialog") as? PoiListDialog)?.view?.lists()?.first()?.rows().orEmpty() }
        waitUntil("the place near the user") { places().any { it.shows("e2e-map Pier") } }
        places().first { it.shows("e2e-map Pier") }.performClick()
        // The submit label is tapped only after it reports enabled, once name, cover and place are
        // all set.
        waitUntil("the form complete") { form.labelText.isEnabled }
        form.labelText.performClick()

        @Suppress("UNCHECKED_CAST")
        val rows = { (page.binding.recyclerView.adapter as ListAdapter<SpaceUserInfo, *>).currentList.map { it.spaceName } }
        waitUntil("the new space in the list") { rows() == listOf("e2e-map Pier Space") }
        // The counter text must start with 创建新空间 1/, that is a count of 1 after this single space.
        assertTrue(page.binding.textOne.text.toString().startsWith("创建新空间 1/"))
    }

    /** The space form, open when the screen is re-created (a rotation), closes, as the space list's callback it was given is gone. */
    @Test
    fun theSpaceFormClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(SpaceCreateDialog { }, "SpaceCreateDialog")
    }

    @Test
    fun aVisitorFollowsASpaceFromItsMarkerOnTheHomeMapAndTheProvincesRankingPutsItFirst() {
        Accounts.signUp("e2e-map空间房东")
        // Both spaces share a province so they rank against each other; only the second one gets
        // followed.
        val quiet = createSpace("e2e-map Quiet Courtyard", "e2e-mapRankland")
        val followed = createSpace("e2e-map Busy Lakeside", "e2e-mapRankland")
        Accounts.signUp("e2e-map空间访客")
        val app = open()
        app.tap(app.mBinding.ivMainHome)
        app.screen<HomeFragment>()

        // The map's answer when the space's marker is tapped: its card, which opens the space's page.
        val marker = UnityResponses.decode("""{"dataType":"NewMap","subType":"FocusMapMarker","data":{"markerId":"${followed.spaceId}","markerType":"SPACE"}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(marker) }
        val card = app.screen<HomeSpaceCardFragment>()
        // The wait compares the card's priceText with the name the create call returned.
        waitUntil("the space's card") { card.binding.priceText.text.toString() == followed.spaceName }
        card.binding.likeIcon.performClick()
        val space = app.screen<SpaceFragment>()
        waitUntil("the space's page") { space.binding.textView2.text.toString() == followed.spaceName }
        space.binding.view2.performClick()
        // Polls the server until the space reports followed for the visitor, so the tap on the
        // space page must have reached the API.
        waitUntil("the follow on the server") { runBlocking { ApiManager.recordApi.querySpaceInfo(followed.spaceId!!) }!!.data!!.space!!.followStatus == true }

        // The ranking's shared link, opened in the space's province: the followed space is the hotter.
        started.removeAt(0).pause().stop().destroy()
        // The province matches both spaces; the teardown sets this back to null.
        UnityBridge.currentLocation = MapLocation(30.27, 120.17, "Hangzhou", "e2e-mapRankland")
        val rank = open("calnozo://api.app.example/space_rank?shareable=true&shareType=2").screen<SpaceRankFragment>().requireView()
        waitUntil("the province's ranking") { rank.shows(followed.spaceName!!) && rank.shows(quiet.spaceName!!) }
        val names = rank.texts().map { it.text.toString() }
        // The followed space's name must come earlier among the screen's texts than the quiet
        // one's; the message prints every name if it does not.
        assertTrue(names.toString(), names.indexOf(followed.spaceName) < names.indexOf(quiet.spaceName))
    }

    @Test
    fun onTheMapsScenicSheetPublishingStartsThePostInTheLoadedMapScene() {
        Accounts.signUp("e2e-map发布者")
        val app = open()
        app.tap(app.mBinding.ivMainHome)
        app.screen<HomeFragment>()
        // A scenic marker rather than a space marker, so the scenic sheet opens instead of a space
        // card.
        val marker = UnityResponses.decode("""{"dataType":"NewMap","subType":"FocusMapMarker","data":{"markerId":"scenic_waitan","markerType":"SCENIC"}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(marker) }
        val sheet = app.screen<DalroVexFragment>()
        waitUntil("the spot's sheet") { sheet.binding.labelText.text.toString() == "外滩" }
        // Unity's answer once the map scene the sheet asked for is up.
        val loaded = UnityResponses.decode("""{"dataType":"SceneLoaded","data":"NewMapHome"}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(loaded) }
        // The bridge must record the map home scene as loaded before publishing is tapped.
        waitUntil("the scene known as loaded") { UnityBridge.spaceName == "NewMapHome" }

        // Unity keeps the map scene and starts the post at the spot (not a PostContentScene load).
        val posts = {
            UnityPlayer.getSentMessages().count {
                // Counts map posts whose message contains both 31.24 and 121.49 as substrings.
                it.gameObject == "Map" && it.methodName == "StartPlayerPostScenic" && it.message.contains("31.24") && it.message.contains("121.49")
            }
        }
        // Counted before the tap so only a post started by it raises the count.
        val before = posts()
        sheet.binding.dividerTop.performClick()
        waitUntil("the post started on the map at the spot") { posts() > before }
    }
}
