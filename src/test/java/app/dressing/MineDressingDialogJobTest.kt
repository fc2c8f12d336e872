package app.dressing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.media.MmkvManager
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.MyDressing
import dressing.DressingFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import res.R
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil
import testing.assertClosesWhenRecreated
import java.time.Duration

/** J10: a new user's My tab, once its guide is closed, offers the first outfits and leads to the dressing room. */
@RunWith(RobolectricTestRunner::class)
class MineDressingDialogJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    private fun waitShown(what: String, condition: () -> Boolean) = waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun aNewUserClosesTheGuideAndIsOfferedTheFirstOutfitsThenOpensTheDressingRoom() {
        Accounts.signUp("MineDressingNewcomer")
        // MMKV outlives a test in this JVM: a My tab that another test showed has used up the once-only guides.
        MmkvManager.remove("app_guide_mine_my_show")
        MmkvManager.remove("app_guide_mine_new_dressing_show")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = HomeMy(null)) {
                fragment<MyFragment, HomeMy>()
                fragment<DressingFragment, MyDressing>()
            }
        }
        val my = activity.current<MyFragment>()
        waitShown("the My tab's guide") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Touching the guide's mask closes it.
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).performClick()

        val offer = { my.childFragmentManager.findFragmentByTag("MineUserDressingDialog") as? MineDressingDialog }
        val outfits = { offer()?.view?.findViewById<RecyclerView>(R.id.dressingList)?.rows().orEmpty() }
        waitShown("the first outfits") { outfits().isNotEmpty() }
        offer()!!.requireView().findViewById<View>(R.id.fifthDivider).performClick()
        waitShown("the dressing room") { activity.navHost.childFragmentManager.fragments.lastOrNull() is DressingFragment }
        assertTrue(offer() == null || !offer()!!.isAdded)
    }

    /** The outfits offer, open when the screen is re-created (a rotation), closes, as the My tab's callback it was given is gone. */
    @Test
    fun theOutfitsOfferClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(MineDressingDialog {}, "MineUserDressingDialog")
    }
}
