/*
 * Runs the home tab's note feed end to end under Robolectric. Each test signs up one or two
 * accounts, publishes a note through the API client, opens the feed with feedCard, and clicks a
 * view on the note's card or in the menu that noteMenu opens. Results are checked against the
 * in-process server's note, follow and report areas, or against the dialogs, started intent and
 * media players the click produces. waitUntil polls for them because the work finishes
 * asynchronously. feedCard sets the feed field, so it must run before any use of feed, and the
 * tests expect the latest sign-up to be the acting account.
 */
package com.melrinix.map.ui.home

import android.view.View
import backend.ReportEndpoints
import com.melrinix.ui.report.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import share.dialog.Share2Dialog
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

/**
 * Pins the emulated screen to 360 by 780 dp at xxhdpi, so how much of the feed gets laid out
 * doesn't depend on the default device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class HomeMapJobTest {

    /**
     * JUnit runs this after every test, whether it passes or fails.
     */
    @After
    fun takeTheUnitySends() = drainUnitySends()

    /**
     * Set by feedCard to the feed fragment shown inside HomeFragment. The menu, share sheet and
     * confirmation dialogs are looked up in its child fragment manager, and reading it before
     * feedCard has run throws.
     */
    private lateinit var feed: MapNoteListFragment

    /** Opens the home tab and returns the card of the note in its feed. */
    private fun feedCard(text: String): NoteCardViewHolder {
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = Home(null)) { fragment<HomeFragment, Home>() } }
        val home = activity.current<HomeFragment>()
        // This is a lambda rather than a value, so each call looks up the fragment and
        // RecyclerView afresh. It yields null while the feed fragment or its view doesn't exist
        // yet.
        val list = { home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.note_list) }
        // Gives the position of the first feed item whose text matches, or -1 when the list,
        // adapter or item is missing; with the note third in currentList it gives 2.
        val index = { (list()?.adapter as? NoteCardAdapter)?.currentList?.indexOfFirst { it.text == text } ?: -1 }
        waitUntil("the note in the home feed") { index() >= 0 }
        // first() finds the fragment here because the wait above has already reached its list.
        feed = home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().first()
        // Scrolling brings the note's row into the laid-out range.
        // findViewHolderForAdapterPosition returns null for an unbound position, and the non-null
        // cast below would then throw.
        list()!!.scrollToPosition(index())
        list()!!.rows()
        return list()!!.findViewHolderForAdapterPosition(index()) as NoteCardViewHolder
    }

    @Test
    fun aNoteInTheHomeFeedIsLikedFromItsCard() {
        Accounts.signUp("MapFeedAuthor")
        // The note's text is the key the test later uses in both the feed and the server, so each
        // test uses distinct text; single() below throws on zero or several matches.
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: kites over the causeway", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        val reader = Accounts.signUp("MapFeedReader")
        // icon3 is the card's like control. The click comes after the reader's sign-up, so the
        // like is expected from the reader, not the author.
        feedCard("MapFeed: kites over the causeway").mBinding.icon3.performClick()
        val note = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == "MapFeed: kites over the causeway" }
        // Comparing with a one-element set requires exactly the reader's like: no second like and
        // none from the author.
        waitUntil("the like on the server") { note.likes == setOf(reader.userId) }
    }

    @Test
    fun theAuthorOfANoteInTheHomeFeedIsFollowedFromItsCard() {
        val author = Accounts.signUp("MapFeedFollowed")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: rowing at dawn", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        val reader = Accounts.signUp("MapFeedFollower")
        // Clicking the card's title follows the note's author.
        feedCard("MapFeed: rowing at dawn").mBinding.title.performClick()
        val follows = Accounts.server.area(FollowEndpoints::class.java)
        // The argument order fixes the direction: the reader follows the author, not the reverse.
        waitUntil("the follow on the server") { follows.follows(reader.userId, author.userId) }
    }

    @Test
    fun anAuthorDeletesTheirNoteFromTheHomeFeed() {
        Accounts.signUp("MapFeedDeleter")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: a note to take back", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        // Only one account exists in this test, so the author is the one deleting; icon6 opens the
        // card's menu.
        feedCard("MapFeed: a note to take back").mBinding.icon6.performClick()
        var menu: SocialMoreDialog? = null
        // Waits for both the tagged fragment and its view, since a dialog fragment can be added
        // before its view exists. It also captures the dialog into menu.
        waitUntil("the note's menu") { (feed.childFragmentManager.findFragmentByTag("SocialMoreDialog") as? SocialMoreDialog)?.also { menu = it }?.view != null }
        DialogSocialDetailMoreBinding.bind(menu!!.requireView()).tvLayoutDelete.performClick()
        var confirm: TipDialog? = null
        // The confirmation is found under its own tag in the feed's child fragment manager.
        waitUntil("the confirmation") { (feed.childFragmentManager.findFragmentByTag("TipDialog-delete-message") as? TipDialog)?.also { confirm = it }?.view != null }
        confirm!!.mBinding.tvOk.performClick()
        val notes = Accounts.server.area(NoteEndpoints::class.java).notes.values
        // Waits for the note to leave the server first, then for it to leave the feed's adapter
        // list.
        waitUntil("the note gone from the server") { notes.none { it.text == "MapFeed: a note to take back" } }
        waitUntil("the note gone from the feed") {
            (feed.view?.findViewById<RecyclerView>(R.id.note_list)?.adapter as NoteCardAdapter).currentList.none { it.text == "MapFeed: a note to take back" }
        }
    }

    /** Opens the menu of a note's card in the feed. */
    private fun noteMenu(text: String): DialogSocialDetailMoreBinding {
        feedCard(text).mBinding.icon6.performClick()
        var menu: SocialMoreDialog? = null
        waitUntil("the note's menu") { (feed.childFragmentManager.findFragmentByTag("SocialMoreDialog") as? SocialMoreDialog)?.also { menu = it }?.view != null }
        return DialogSocialDetailMoreBinding.bind(menu!!.requireView())
    }

    @Test
    fun aNoteInTheHomeFeedIsSharedFromItsMenu() {
        Accounts.signUp("MapFeedSharedAuthor")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: lanterns on the lake", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        Accounts.signUp("MapFeedSharer")
        // Sharing runs as the second account.
        noteMenu("MapFeed: lanterns on the lake").tvLayoutShare.performClick()
        val note = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == "MapFeed: lanterns on the lake" }
        var sheet: Share2Dialog<*>? = null
        waitUntil("the share sheet") { (feed.childFragmentManager.findFragmentByTag("Share2Dialog") as? Share2Dialog<*>)?.also { sheet = it }?.view != null }
        // The title is the author's nickname with a fixed suffix, so it names the author, not the
        // sharer.
        assertEquals("MapFeedSharedAuthor的足迹", sheet!!.shareData.title)
        // The link must end with the note's type and id; for a note id of 42 it ends in
        // type=USER_NOTE&key=42.
        assertTrue(sheet!!.shareData.link!!.endsWith("type=USER_NOTE&key=" + note.noteId))
    }

    @Test
    fun aNoteInTheHomeFeedIsReportedFromItsMenu() {
        val author = Accounts.signUp("MapFeedReported")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: a rude note", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway")) }
        val reader = Accounts.signUp("MapFeedReporter")
        noteMenu("MapFeed: a rude note").tvLayoutReport.performClick()
        // Robolectric records the report screen's intent instead of launching it, so the test
        // takes the intent here and builds ReportActivity from it by hand.
        val started = shadowOf(feed.requireActivity()).nextStartedActivity
        val report = Robolectric.buildActivity(ReportActivity::class.java, started).setup().get()
        val reasons = report.findViewById<RecyclerView>(app.auth.R.id.recyclerView)
        // Clicks the fifth reason. The assertion below expects the message to be REASONS[4], so
        // the rows follow that array's order.
        reasons.rows()[4].performClick()
        // secondTextView submits the report.
        report.findViewById<View>(app.auth.R.id.secondTextView).performClick()
        val note = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == "MapFeed: a rude note" }
        val reports = Accounts.server.area(ReportEndpoints::class.java).reports
        waitUntil("the report on the server") { reports.any { it.reportEntityId == note.noteId } }
        val sent = reports.single { it.reportEntityId == note.noteId }
        // Compared as one list so a failure shows all four fields: the reporter is the reader, the
        // reported user is the author, and the type is MESSAGE.
        assertEquals(listOf(reader.userId, author.userId, ReportActivity.REASONS[4], "MESSAGE"), listOf(sent.reporterId, sent.reportedUserId, sent.reportMessage, sent.reportType))
    }

    @Test
    fun aVoiceNoteInTheHomeFeedPlaysAndStopsFromItsCard() {
        val voice = "https://voice.example.invalid/mapfeed-harbour.m4a"
        // Registers the audio source with the shadow player, giving it a 4000 ms length and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(4000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every player shadow created from here on.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        Accounts.signUp("MapFeedSinger")
        // audioDuration matches the 4000 ms registered above.
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapFeed: the harbour bells", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Su Causeway", audioUrl = voice, audioDuration = 4000)) }
        Accounts.signUp("MapFeedListener")
        val card = feedCard("MapFeed: the harbour bells")
        card.mBinding.animation1.performClick()
        // singleOrNull is null while there is no player or more than one, so this also demands
        // exactly one player.
        waitUntil("the voice note playing") { players.singleOrNull()?.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource(voice), players.single().dataSource)
        // A second click on the same control stops playback; the player is expected to reach END,
        // the state after release().
        card.mBinding.animation1.performClick()
        waitUntil("the player released") { players.single().state == ShadowMediaPlayer.State.END }
    }
}
