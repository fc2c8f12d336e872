/*
 * Drives the AIGC photo page, its task list dialog and two of its sheets under Robolectric against
 * the test backend, and checks what the user sees after each step. Each flow test signs up an
 * account, builds a three-destination graph with openAigcScreens, navigates, and then polls with
 * waitUntil before touching a view, because the pages load their data asynchronously. Dialogs are
 * found by their fragment tags in the page's child fragment manager. Rows are read through bound
 * item bindings once their view holders exist. Unity's side is played by emitting decoded
 * responses onto UnityBridge.
 */
package aigc

import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.recyclerview.widget.RecyclerView
import aigc.upload.AigcImageUploadFragment
import com.melrinix.ui.databinding.DialogAigcFilmRedeemBinding
import ui.dialog2.AigcFilmRedeemDialog
import ui.dialog2.AigcUploadHelpDialog
import com.melrinix.model.data.AigcAvatarRefQuotaData
import app.api.ApiManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.elvobex.space.R
import com.melrinix.map.databinding.ItemAigcImageBinding
import com.melrinix.model.data.AigcAvatarRefSubmitTaskBody
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.AigcTaskListRoute
import com.melrinix.model.route.LauncherRoute
import dialogs.TipDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import testing.assertClosesWhenRecreated
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class AigcTaskJobsTest {

    /** A screen to start from, the AIGC photo page and the task list dialog, as the app's graph has them. */
    private fun openAigcScreens(): NavHostTestActivity {
        // setup() takes the activity through create, start and resume, so it is resumed before the
        // graph is set.
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            // The launcher start destination is a bare Fragment, so the AIGC page can be navigated
            // to on top of something. The task list is registered through the dialog navigator, so
            // it is shown as a DialogFragment.
            createGraph(startDestination = LauncherRoute.INSTANCE) {
                val fragments = provider.getNavigator(FragmentNavigator::class.java)
                destination(FragmentNavigatorDestinationBuilder(fragments, LauncherRoute::class, emptyMap(), Fragment::class))
                destination(FragmentNavigatorDestinationBuilder(fragments, AigcImageUploadRoute::class, emptyMap(), AigcImageUploadFragment::class))
                val dialogs = provider.getNavigator(DialogFragmentNavigator::class.java)
                destination(DialogFragmentNavigatorDestinationBuilder(dialogs, AigcTaskListRoute::class, emptyMap(), AigcTaskListFragment::class))
            }
        }
        return activity
    }

    /**
     * Looks the list up on each call, from the fragment's current view.
     */
    private fun AigcTaskListFragment.rows(): RecyclerView = requireView().findViewById(R.id.aigcTaskList)

    /**
     * The !! needs the row to be laid out, so callers first wait until
     * findViewHolderForAdapterPosition is non-null.
     */
    private fun RecyclerView.row(position: Int) = ItemAigcImageBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun aPhotoTakenOnTheAigcPageBecomesATaskInTheTaskList() {
        Accounts.signUp("start拍照")
        val activity = openAigcScreens()
        activity.navController.navigate(AigcImageUploadRoute())
        val page = activity.current<AigcImageUploadFragment>()
        // Both must have loaded before the save click: two template tabs, and a quota label
        // reading 1.
        waitUntil("the template tabs and the daily quota") {
            page.binding.secondList.adapter?.itemCount == 2 && page.binding.thirdLabel.text.toString() == "1"
        }

        page.binding.secondImage.performClick()
        // The save click opens a confirmation TipDialog under its own tag. Its OK is clicked only
        // once the dialog's view exists.
        waitUntil("the save dialog") { page.childFragmentManager.findFragmentByTag("TipDialog-handleSaveClick")?.view != null }
        (page.childFragmentManager.findFragmentByTag("TipDialog-handleSaveClick") as TipDialog).mBinding.tvOk.performClick()
        // Unity, asked for a capture of the avatar, answers with its picture.
        val picture = Base64.getEncoder().encodeToString(byteArrayOf(7, 7, 7, 7))
        // decode turns the JSON into the response type that emitResponse takes. The picture is
        // just four bytes encoded as a non-empty base64 string.
        val answer = UnityResponses.decode("""{"dataType":"AIGC","subType":"AvatarPictureData","data":{"images":[{"imageBase64":"$picture"}]}}""")
        // emitResponse runs in a coroutine on the main dispatcher, so the page receives the answer
        // as it would a message from Unity.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(answer) }

        // The task is made and the page gives way to the task list, which shows it finished.
        waitUntil("the task list") { activity.navController.currentDestination?.route?.contains("AigcTaskListRoute") == true }
        val list = activity.current<AigcTaskListFragment>()
        waitUntil("the task") { list.rows().adapter?.itemCount == 1 && list.rows().findViewHolderForAdapterPosition(0) != null }
        val row = list.rows().row(0)
        // The status is compared against the string resource rather than a literal, so the check
        // follows whatever text the resources resolve to.
        assertEquals(list.getString(R.string.aigc_publish), row.appCompatTextView.text.toString())
        assertEquals(2, row.flexboxLayout.childCount)
    }

    @Test
    fun aFailedTaskShowsInTheTaskListAndIsClearedFromIt() {
        Accounts.signUp("start失败")
        // A picture the service can't read makes a failed task.
        runBlocking { ApiManager.instance.userService.submitAvatarRefTaskV2(AigcAvatarRefSubmitTaskBody(type = "SNAP", submitterAvatarBase64 = "不是图片")) }
        val activity = openAigcScreens()
        activity.navController.navigate(AigcTaskListRoute.INSTANCE)
        val list = activity.current<AigcTaskListFragment>()
        waitUntil("the failed task") { list.rows().adapter?.itemCount == 1 && list.rows().findViewHolderForAdapterPosition(0) != null }
        assertEquals(list.getString(R.string.aigc_failed), list.rows().row(0).appCompatTextView.text.toString())

        // With a failed task present, the clear-failed control is expected to be visible. Its
        // click should empty the list and show the empty view.
        val clear = list.requireView().findViewById<android.view.View>(R.id.aigcTaskClearFailed)
        assertEquals(android.view.View.VISIBLE, clear.visibility)
        clear.performClick()
        waitUntil("the cleared list") { list.rows().adapter?.itemCount == 0 }
        assertEquals(android.view.View.VISIBLE, list.requireView().findViewById<android.view.View>(R.id.aigcTaskEmpty).visibility)
    }
    @Test
    fun morePhotosAreRedeemedWithPointsFromTheAigcPagesRedeemSheet() {
        // buyPoints gives the account the balance that the sheet later shows as 300.
        Accounts.signUp("notes2底片").buyPoints()
        val activity = openAigcScreens()
        activity.navController.navigate(AigcImageUploadRoute())
        val page = activity.current<AigcImageUploadFragment>()
        waitUntil("the daily quota") { page.binding.thirdLabel.text.toString() == "1" }

        // thirdIcon opens the redeem sheet under the tag AigcFilmRedeemDialog.
        page.binding.thirdIcon.performClick()
        waitUntil("the redeem sheet") { (page.childFragmentManager.findFragmentByTag("AigcFilmRedeemDialog") as? AigcFilmRedeemDialog)?.view != null }
        // The sheet's view is bound with its binding class directly, so the test reaches the
        // sheet's views without going through the dialog's own fields.
        val sheet = DialogAigcFilmRedeemBinding.bind(page.childFragmentManager.findFragmentByTag("AigcFilmRedeemDialog")!!.requireView())
        waitUntil("the products and the balance") {
            sheet.recyclerView.adapter?.itemCount == 2 && sheet.secondTextView.text.toString() == "300"
        }
        // The first product (one photo for 100 points) stands chosen; confirming asks once more.
        sheet.fourthView.performClick()
        waitUntil("the confirmation") { (page.childFragmentManager.findFragmentByTag("TipDialog") as? TipDialog)?.view != null }
        (page.childFragmentManager.findFragmentByTag("TipDialog") as TipDialog).mBinding.tvOk.performClick()

        // Redeeming one photo raises the daily quota label from 1 to 2.
        waitUntil("the raised quota") { page.binding.thirdLabel.text.toString() == "2" }
        // 300 points before, less 100 for the one photo, leaves 200. The balance is read from the
        // server, not from the sheet.
        val points = runBlocking { ApiManager.instance.avatarSaleApi!!.queryUserBackpack(category = "POINT").data!!.points }
        assertEquals(200L, points)
    }

    /** The redeem sheet, open when the screen is re-created (a rotation), closes, as the callbacks its page gave are gone. */
    @Test
    fun theRedeemSheetClosesWhenTheScreenIsRecreated() {
        // A null quota and no-op callbacks are enough here, since only whether the dialog survives
        // re-creation is checked.
        assertClosesWhenRecreated(AigcFilmRedeemDialog(quota = null, clickRecord = {}, onSuccess = { _, _, _ -> }), "AigcFilmRedeemDialog")
    }

    /** The help sheet, open when the screen is re-created (a rotation), comes back with the same quota numbers. */
    @Test
    fun theHelpSheetComesBackWithItsQuotaWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        // The three counts 1, 2 and 3 are all different, so the assertion below can tell which
        // value landed in which view.
        AigcUploadHelpDialog(AigcAvatarRefQuotaData(1, 2, 3, null)).show(controller.get().supportFragmentManager, "AigcUploadHelpDialog")
        waitUntil("the help sheet") { controller.get().supportFragmentManager.findFragmentByTag("AigcUploadHelpDialog")?.view != null }

        // recreate gives a new activity and fragment manager. That is why the lookup below is a
        // lambda run after it, not a reference held from before.
        controller.recreate()
        val help = { controller.get().supportFragmentManager.findFragmentByTag("AigcUploadHelpDialog") as? AigcUploadHelpDialog }
        waitUntil("the help sheet again") { help()?.view != null }
        // Read in view order, the labels show the constructor's first three values reversed: 3, 2,
        // 1.
        assertEquals(listOf("3", "2", "1"), help()!!.mBinding.let { listOf(it.thirdTextView, it.fifthTextView, it.seventhTextView) }.map { it.text.toString() })
        // The controller here was built by hand, so the activity is torn down by hand too.
        controller.pause().stop().destroy()
    }
}
