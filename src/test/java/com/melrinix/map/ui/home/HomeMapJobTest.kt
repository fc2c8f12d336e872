package com.melrinix.map.ui.home

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.home.space.HomeSpaceCardFragment
import app.map.notelist.MapNoteListFragment
import app.ui.adapter.NoteCardAdapter
import app.ui.adapter.NoteCardViewHolder
import backend.FollowEndpoints
import backend.NoteEndpoints
import com.melrinix.ui.databinding.DialogSocialDetailMoreBinding
import dialogs.TipDialog
import ui.dialog2.SocialMoreDialog
import com.garvidor.netease_im_ui.rows
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.melrinix.command.base.TestApplication
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeSpaceCardRoute
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import res.R
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class, qualifiers = "w360dp-h780dp-xxhdpi")
class HomeMapJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun theHomeMapListsNotesNearAndASpaceMarkerOpensItsCard() {
        Accounts.signUp("MapHomeAuthor")
        val space = runBlocking {
            ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapHome: sunset at the bridge", null, 120.17, 30.27, "Hangzhou", "Xihu", "Zhejiang", "Broken Bridge"))
            ApiManager.recordApi.createSpace(SpaceCreateBody("MapHome Lakeside", null, "Broken Bridge", 120.17, 30.27, "Hangzhou", "Zhejiang", "Xihu"))
        }!!.data!!
        Accounts.signUp("MapHomeViewer")

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = Home(null)) {
                fragment<HomeFragment, Home>()
                fragment<HomeSpaceCardFragment, HomeSpaceCardRoute>()
            }
        }
        val home = activity.current<HomeFragment>()
        waitUntil("the note in the home feed") {
            val page = home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().firstOrNull()
            val adapter = page?.view?.findViewById<RecyclerView>(R.id.note_list)?.adapter as? NoteCardAdapter
            adapter?.currentList?.any { it.text == "MapHome: sunset at the bridge" } == true
        }

        // The map's answer when the space's marker is tapped.
        val marker = UnityResponses.decode("""{"dataType":"NewMap","subType":"FocusMapMarker","data":{"markerId":"${space.spaceId}","markerType":"SPACE"}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(marker) }
        waitUntil("the space's card") { activity.navHost.childFragmentManager.fragments.lastOrNull() is HomeSpaceCardFragment }
        val card = activity.current<HomeSpaceCardFragment>()
        waitUntil("the space's name on its card") { card.binding.priceText.text.toString() == "MapHome Lakeside" }
    }

    private lateinit var feed: MapNoteListFragment

    /** Opens the home tab and returns the card of the note in its feed. */
    private fun feedCard(text: String): NoteCardViewHolder {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = Home(null)) { fragment<HomeFragment, Home>() } }
        val home = activity.current<HomeFragment>()
        val list = { home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.note_list) }
        val index = { (list()?.adapter as? NoteCardAdapter)?.currentList?.indexOfFirst { it.text == text } ?: -1 }
        waitUntil("the note in the home feed") { index() >= 0 }
        feed = home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().first()
        list()!!.scrollToPosition(index())
        list()!!.rows()
        return list()!!.findViewHolderForAdapterPosition(index()) as NoteCardViewHolder
    }

    @Test
    fun aNoteInTheHomeFeedIsLikedFromItsCard() {
        Accounts.signUp("MapFeedAuthor")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: kites over the causeway", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        val reader = Accounts.signUp("MapFeedReader")
        feedCard("MapFeed: kites over the causeway").mBinding.icon3.performClick()
        val note = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == "MapFeed: kites over the causeway" }
        waitUntil("the like on the server") { note.likes == setOf(reader.userId) }
    }

    @Test
    fun theAuthorOfANoteInTheHomeFeedIsFollowedFromItsCard() {
        val author = Accounts.signUp("MapFeedFollowed")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: rowing at dawn", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        val reader = Accounts.signUp("MapFeedFollower")
        feedCard("MapFeed: rowing at dawn").mBinding.title.performClick()
        val follows = Accounts.server.area(FollowEndpoints::class.java)
        waitUntil("the follow on the server") { follows.follows(reader.userId, author.userId) }
    }

    @Test
    fun anAuthorDeletesTheirNoteFromTheHomeFeed() {
        Accounts.signUp("MapFeedDeleter")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: a note to take back", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        feedCard("MapFeed: a note to take back").mBinding.icon6.performClick()
        var menu: SocialMoreDialog? = null
        waitUntil("the note's menu") { (feed.childFragmentManager.findFragmentByTag("SocialMoreDialog") as? SocialMoreDialog)?.also { menu = it }?.view != null }
        DialogSocialDetailMoreBinding.bind(menu!!.requireView()).tvLayoutDelete.performClick()
        var confirm: TipDialog? = null
        waitUntil("the confirmation") { (feed.childFragmentManager.findFragmentByTag("TipDialog-delete-message") as? TipDialog)?.also { confirm = it }?.view != null }
        confirm!!.mBinding.tvOk.performClick()
        val notes = Accounts.server.area(NoteEndpoints::class.java).notes.values
        waitUntil("the note gone from the server") { notes.none { it.text == "MapFeed: a note to take back" } }
        waitUntil("the note gone from the feed") {
            (feed.view?.findViewById<RecyclerView>(R.id.note_list)?.adapter as NoteCardAdapter).currentList.none { it.text == "MapFeed: a note to take back" }
        }
    }
}
