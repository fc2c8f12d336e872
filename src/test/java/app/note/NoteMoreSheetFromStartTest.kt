/*
 * Seeds one note with a single uploaded PNG through the note API, then drives the whole app from
 * its start: My tab, the footprint map's list, the note's page and its more sheet, where the
 * author deletes it. All shared state sits in Accounts.server, the in-memory backend that the
 * publish call, the app and the final checks each read. The steps must run in this order: signing
 * up comes before publishing so the note belongs to the viewer, and publishing comes before
 * startApp so the My tab has a row when it first loads.
 */
package app.note

import android.graphics.Bitmap
import android.view.View
import app.api.ApiManager
import app.note.detail.NoteDetailFragment
import backend.NoteEndpoints
import backend.UploadEndpoints
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.rvMyNotes
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.ui.databinding.DialogSocialDetailMoreBinding
import footprint2.FootprintListFragment
import footprint2.FootprintMapFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil
import ui.dialog2.SocialMoreDialog

/** From the app's start, the author opens their note from the My tab and deletes it from its page's more sheet. */
@RunWith(RobolectricTestRunner::class)
class NoteMoreSheetFromStartTest {

    @Test
    fun theAuthorDeletesTheirNoteFromItsPagesMoreSheetWhoseActionsShowTheirWords() {
        Accounts.signUp("more-sheet作者")
        // A note with an image: the My tab's notes area shows the latest notes' images.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The key matches the part after "/uploads/" in the URL built next, so the test server can
        // serve these bytes when the note's image is fetched.
        Accounts.server.area(UploadEndpoints::class.java).files["more-sheet/1.png"] = png.toByteArray()
        val image = Accounts.server.baseUrl() + "/uploads/more-sheet/1.png"
        runBlocking { ApiManager.noteApi.publishNote(NotePublishBody(listOf(image), TEXT, null, 120.1, 30.2, "Hangzhou", "Xihu", "Zhejiang", "West Lake")) }
        val app = startApp()
        val shell = app.get()
        shell.tap(shell.mBinding.ivMainMy)
        val my = shell.screen<MyFragment>()
        // Rows arrive asynchronously after the tab opens, so this polls instead of reading them
        // once.
        waitUntil("the note on the My tab") { my.binding.rvMyNotes.rows().isNotEmpty() }
        my.binding.rvMyNotes.rows().first().performClick()
        val footprints = shell.screen<FootprintMapFragment>()
        var row: View? = null
        waitUntil("the note in the footprint list") {
            // Collects every list inside each FootprintListFragment child and keeps the first row
            // showing TEXT; it is assigned inside the lambda because waitUntil only reports
            // whether the condition held.
            row = footprints.childFragmentManager.fragments.filterIsInstance<FootprintListFragment>()
                .flatMap { it.view?.lists().orEmpty() }.flatMap { it.rows() }.firstOrNull { it.shows(TEXT) }
            row != null
        }
        row!!.performClick()
        val detail = shell.screen<NoteDetailFragment>()
        // A like count of "0" shows that the page has bound the note's numbers, so the taps below
        // act on a loaded note.
        waitUntil("the note loaded") { detail.binding.textThird.text.toString() == "0" }

        detail.binding.imageThird.performClick()
        var sheet: SocialMoreDialog? = null
        waitUntil("the more sheet") {
            // A non-null view means the dialog has created its layout, so the binding below can
            // attach to it.
            sheet = detail.childFragmentManager.findFragmentByTag("SocialMoreDialog") as SocialMoreDialog?
            sheet?.view != null
        }
        val rows = DialogSocialDetailMoreBinding.bind(sheet!!.requireView())
        // The author's sheet: share, report, delete and cancel, each with its word (no pin for a note).
        assertEquals(listOf("分享", "举报", "删除", "取消"),
            listOf(rows.tvLayoutTop, rows.tvLayoutShare, rows.tvLayoutReport, rows.tvLayoutDelete, rows.firstText)
                .filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        rows.tvLayoutDelete.performClick()
        // Both conditions must hold: the server has no note with TEXT, and the current route no
        // longer starts with the detail route's class name. If the controller or destination is
        // null, the comparison with false fails, so polling continues.
        waitUntil("the note deleted and its page closed") {
            Accounts.server.area(NoteEndpoints::class.java).notes.values.none { it.text == TEXT } &&
                shell.mViewModel.navController?.currentDestination?.route?.startsWith(NoteDetailRoute::class.qualifiedName!!) == false
        }
        app.pause().stop().destroy()
    }

    private companion object {
        /**
         * The same text is used to publish, to find the footprint row and to check the deletion.
         */
        const val TEXT = "more-sheet: 雨后的石桥"
    }
}
