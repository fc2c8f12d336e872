/*
 * Checks that tapping the Home tab while Home already shows reloads the note feed. The first note
 * is published before the app starts and must appear on the first load. The second is published
 * after the feed shows, so it can only appear if the repeated tap fetches the feed again.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.map.notelist.MapNoteListFragment
import app.ui.adapter.NoteCardAdapter
import app.unity.bridge.UnityBridge
import com.elvobex.space.MainActivity
import com.melrinix.map.ui.home.HomeFragment
import com.melrinix.model.request.NotePublishBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import res.R
import testing.Accounts
import testing.drainUnitySends
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil

/** The Home tab tapped again while it shows reloads its feed: a note published meanwhile appears. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class HomeTabRefreshTest {

    private var app: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        app?.pause()?.stop()?.destroy()
        UnityBridge.currentLocation = null
        drainUnitySends()
    }

    /**
     * runBlocking makes the publish finish on the server before the test goes on, with a fixed
     * coordinate and place for every note.
     */
    private fun publish(text: String) = runBlocking {
        ApiManager.noteApi!!.publishNote(NotePublishBody(null, text, null, 121.47, 31.23, "上海", "黄浦", "上海", "外滩"))
    }

    @Test
    fun tappingTheShownHomeTabAgainReloadsTheFeed() {
        Accounts.signUp("HomeRefresh旅人")
        publish("HomeRefresh: the first walk")
        val main = startApp().also { app = it }.get()
        main.tap(main.mBinding.ivMainHome)
        val home = main.screen<HomeFragment>()
        // Looked up on each poll because the MapNoteListFragment is a child of HomeFragment and
        // may not exist or have a view yet. shows checks the adapter's submitted list, not the
        // bound views.
        val feed = { home.childFragmentManager.fragments.filterIsInstance<MapNoteListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.note_list) }
        val shows = { text: String -> (feed()?.adapter as? NoteCardAdapter)?.currentList?.any { it.text == text } == true }
        waitUntil("the feed") { shows("HomeRefresh: the first walk") }

        publish("HomeRefresh: a walk published meanwhile")
        main.tap(main.mBinding.ivMainHome)
        waitUntil("the note published meanwhile in the feed") { shows("HomeRefresh: a walk published meanwhile") }
    }
}
