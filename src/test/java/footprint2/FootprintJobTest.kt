/*
 * Exercises a user's footprint map. The author publishes one located note through the note API,
 * and a second account is signed up before the map is opened on the author's id. The test first
 * waits until the list fragment inside the map shows exactly that note. It then plays the map's
 * marker-tap response through the Unity bridge and waits for the footprint screen pushed on top to
 * list the same note.
 */
package footprint2

import android.os.Looper
import android.view.View
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.ui.adapter.NoteCardAdapter
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.FootprintMapRoute
import com.melrinix.model.route.FootprintNoteRoute
import footprint.FootprintFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil
import java.time.Duration

/**
 * The qualifiers pin the screen size and density, so layouts measure the same way on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class FootprintJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    /**
     * Reads the note texts from a list's NoteCardAdapter. A missing view, a missing list or
     * another adapter type yields null, so a poll just fails until the list is ready.
     */
    private fun View?.notes(list: Int = R.id.recycler_view): List<String?>? =
        (this?.findViewById<RecyclerView>(list)?.adapter as? NoteCardAdapter)?.currentList?.map { it.text }

    @Test
    fun aUsersFootprintsListTheirNotesAndTheMapsMarkerOpensTheNotesUnderIt() {
        val author = Accounts.signUp("MapFootprintAuthor")
        // Published while the author's account is current. The returned note id is the one the
        // marker response names below.
        val noteId = runBlocking {
            ApiManager.noteApi!!.publishNote(NotePublishBody(null, "Footprint: tea fields at dawn", null, 120.12, 30.22, "Hangzhou", "Xihu", "Zhejiang", "Longjing"))
        }!!.data!!.noteId!!
        Accounts.signUp("MapFootprintVisitor")

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = FootprintMapRoute(author.userId)) {
                fragment<FootprintMapFragment, FootprintMapRoute>()
                fragment<FootprintFragment, FootprintNoteRoute>()
            }
        }
        val map = activity.current<FootprintMapFragment>()
        waitUntil("the author's note in their footprint list") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the list's query waits 150 ms
            // The list is a child fragment of the map, not a navigation destination. The
            // comparison requires exactly one note with this text.
            map.childFragmentManager.fragments.filterIsInstance<FootprintListFragment>().firstOrNull()?.view.notes() ==
                listOf("Footprint: tea fields at dawn")
        }

        // The footprint map's answer when the note's marker is tapped.
        val marker = UnityResponses.decode("""{"dataType":"TraceMap","subType":"FocusMapMarker","data":{"noteIdList":["$noteId"]}}""")
        // Launched on the main scope, so the emit runs as the wait below idles the main looper.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(marker) }
        // The pushed FootprintFragment shows the marker's notes in its content_list, not in
        // recycler_view.
        waitUntil("the marker's notes") {
            (activity.navHost.childFragmentManager.fragments.lastOrNull() as? FootprintFragment)?.view.notes(R.id.content_list) ==
                listOf("Footprint: tea fields at dawn")
        }
    }
}
