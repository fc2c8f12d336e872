package app.note

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.events.NotePublishFragment
import app.evroro.NewFollowersFragment
import app.feedback.AboutFragment
import app.feedback.FeedbackFragment
import app.follow2.FollowListMainFragment
import app.note.detail.NoteDetailFragment
import app.pay.RechargeFragment
import app.search.SearchFragment
import app.search.SearchFriendAdapter
import app.ui.adapter.FollowAdapter
import app.ui.badge.UserBadgeFragment
import app.ui.badge.UserBadgeWearDialog
import app.velnevex.SocialCommentDialog
import app.voicecall.roomlist.LantaRenListFragment
import app.voicecall.search.LantaRenSearchFragment
import backend.FollowEndpoints
import backend.NoteEndpoints
import backend.RechargeEndpoints
import backend.SupportEndpoints
import follow.FollowListFragment
import com.elvobex.space.MainActivity
import com.elvobex.space.R
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.*
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.map.ui.setting.SettingFragment
import com.melrinix.ui.databinding.DialogPayBinding
import com.melrinix.ui.databinding.LayoutFollowItemBinding
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil
import ui.dialog2.PayDialog
import voicecall.search.SearchPageFragment

/**
 * The notes' jobs from the app's start (MyApplication, MainActivity and its graph), each reached the way the
 * app reaches it: a signed-in author publishes a note with two images from the My tab; a reader finds it from
 * the voice tab's search, likes and comments on it on its page, and follows the author from the follow list's
 * search; the author's new-followers link shows the reader; from the My tab the author wears a badge, a
 * recharge order stays unpaid, and feedback goes out from the settings' about page.
 */
@RunWith(RobolectricTestRunner::class)
class NotesFromStartTest {

    private val note get() = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == TEXT }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    /** The signed-in user (the last Accounts.use) opens the app, optionally with a link. */
    private fun start(link: String? = null): ActivityController<MainActivity> {
        val shell = startApp(link).also { started += it }
        // A link the app is opened with is followed a moment after the start.
        if (link != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return shell
    }

    private fun back(shell: ActivityController<MainActivity>) {
        shell.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun picture(color: Int): Uri {
        val file = File.createTempFile("im_e2e", ".png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return Uri.fromFile(file)
    }

    private fun RecyclerView.row(text: String): View? = (0 until childCount).map(::getChildAt).firstOrNull { it.shows(text) }

    /** Runs the main looper with its clock moving (the pay dialog and the comment list wait between steps). */
    private fun waitTicking(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    @Test
    fun fromTheStartANoteIsPublishedFoundLikedAndCommentedItsAuthorFollowedAndTheMyTabsPagesWork() {
        // The author publishes a note with two images from the My tab (its empty notes area).
        val author = Accounts.signUp(AUTHOR)
        var shell = start()
        shell.get().tap(shell.get().mBinding.ivMainMy)
        val my = shell.get().screen<MyFragment>()
        waitUntil("the author's profile") { my.binding.tvMyNickname.text.toString() == AUTHOR }
        my.binding.vMySocialEmptyBg.performClick()
        val publish = shell.get().screen<NotePublishFragment>()
        publish.binding.inputEditText.setText(TEXT)
        publish.binding.imageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(shell.get()).nextStartedActivityForResult
        val picked = Intent().apply {
            clipData = ClipData.newRawUri(null, picture(Color.RED)).apply { addItem(ClipData.Item(picture(Color.BLUE))) }
        }
        shadowOf(shell.get()).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        waitUntil("two images and the add tile") { publish.binding.imageList.adapter?.itemCount == 3 }
        publish.binding.publishButton.performClick()
        waitUntil("the note published", 20_000) { Accounts.server.area(NoteEndpoints::class.java).notes.values.any { it.text == TEXT } }
        assertEquals(2, note.images.size)
        started.removeAt(0).pause().stop().destroy()

        // A reader finds it from the voice tab's search and opens it from the notes page of the results.
        val reader = Accounts.signUp(READER)
        shell = start()
        shell.get().screen<LantaRenListFragment>().binding.searchImage.performClick()
        val search = shell.get().screen<LantaRenSearchFragment>()
        search.binding.searchInput.setText(KEY)
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.binding.allTab.performClick()
        var found: View? = null
        waitUntil("the note among the found notes") {
            val page = search.childFragmentManager.findFragmentByTag("f2") as SearchPageFragment?
            found = page?.view?.findViewById<RecyclerView>(app.res2.AppResources.IdRes.list)?.row(TEXT)
            found != null
        }
        found!!.performClick()
        val detail = shell.get().screen<NoteDetailFragment>()
        waitUntil("the note loaded") { detail.binding.textThird.text.toString() == "0" }
        // Both uploaded images load: the image area takes the tallest one's height (the 8-pixel pictures).
        waitUntil("the image area sized by the note's images") {
            detail.binding.recyclerView.findViewHolderForAdapterPosition(0)?.let { LayoutNoteDetailHeadBinding.bind(it.itemView).pager.layoutParams.height } == 8
        }
        detail.binding.imageSecond.performClick()
        waitUntil("the like stored and counted") { note.likes == setOf(reader.userId) && detail.binding.textThird.text.toString() == "1" }
        detail.binding.textSecond.performClick()
        var composer: SocialCommentDialog? = null
        waitUntil("the composer") {
            composer = detail.childFragmentManager.findFragmentByTag("SocialCommentDialog") as? SocialCommentDialog
            composer?.view != null
        }
        DialogSocialCommentBinding.bind(composer!!.requireView()).apply { etLayoutContent.setText(COMMENT); tvLayoutSend.performClick() }
        waitTicking("the comment stored and counted") { note.comments.singleOrNull()?.text == COMMENT && detail.binding.textFirst.text.toString() == "1" }

        // The reader searches the author from their follow list and follows them; the list then shows them.
        back(shell)
        back(shell)
        shell.get().tap(shell.get().mBinding.ivMainMy)
        val readerPage = shell.get().screen<MyFragment>()
        waitUntil("the reader's profile") { readerPage.binding.tvMyNickname.text.toString() == READER }
        readerPage.binding.tvMyFollowingLabel.performClick()
        shell.get().screen<FollowListMainFragment>().binding.imageView1.performClick()
        val users = shell.get().screen<SearchFragment>()
        users.binding.etSearchInput.setText(AUTHOR)
        val results = users.binding.recyclerView
        waitUntil("the author in the results") { results.findViewHolderForAdapterPosition(0) != null && results.row(AUTHOR) != null }
        (results.findViewHolderForAdapterPosition(0) as SearchFriendAdapter.ViewHolder).binding.actionText.performClick()
        waitUntil("the author followed") { Accounts.server.area(FollowEndpoints::class.java).follows(reader.userId, author.userId) }
        back(shell)
        val following = shell.get().screen<FollowListMainFragment>()
        waitUntil("one followed user on the follow list") { following.binding.appCompatTextView5.text.toString() == "1" }
        waitUntil("the author on the following page") {
            following.childFragmentManager.fragments.filterIsInstance<FollowListFragment>()
                .any { it.view?.findViewById<RecyclerView>(R.id.follow_recycler)?.adapter?.itemCount == 1 }
        }
        started.removeAt(0).pause().stop().destroy()

        // The author's new-followers link shows the reader ...
        author.use()
        shell = start("calnozo://api.app.example/new_followers")
        val newFollowers = shell.get().screen<NewFollowersFragment>().binding.recyclerView
        waitUntil("the reader among the new followers") {
            (newFollowers.adapter as FollowAdapter?)?.currentList?.any { it.user?.nickname == READER } == true
        }
        // ... and the author follows back from the reader's row.
        var row: View? = null
        waitUntil("the reader's row") { row = newFollowers.rows().firstOrNull { it.shows(READER) }; row != null }
        LayoutFollowItemBinding.bind(row!!).subtitleView.performClick()
        waitUntil("the reader followed back") { Accounts.server.area(FollowEndpoints::class.java).follows(author.userId, reader.userId) }

        // From the My tab: a badge the first note and the first follower unlocked is worn.
        back(shell)
        shell.get().tap(shell.get().mBinding.ivMainMy)
        shell.get().screen<MyFragment>().binding.ivMyBadge.performClick()
        val badges = shell.get().screen<UserBadgeFragment>()
        waitUntil("the badge count") { badges.binding.titleText.text.toString() == "2" }
        badges.binding.iconEight.performClick()
        var cell: View? = null
        waitUntil("the unlocked badge in the wear sheet") {
            val sheet = badges.childFragmentManager.findFragmentByTag("UserBadgeWearDialog") as UserBadgeWearDialog?
            val pages = sheet?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.dialog_user_badge_wear_badge_pager)?.getChildAt(0) as RecyclerView?
            val grid = pages?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.badge_page_recycler_view)
            cell = grid?.getChildAt(0)
            // The sheet lists the two unlocked badges only.
            cell != null && grid!!.childCount == 2
        }
        cell!!.performClick()
        waitUntil("the badge shown as worn") { badges.binding.ivUserBadgeShow1.drawable != null }
        waitUntil("the worn badge stored") { runBlocking { ApiManager.customService!!.queryDisplayBadges(author.userId) }!!.data!!.badges!!.size == 1 }

        // The recharge page lists the products, and an Alipay order stays unpaid after its status poll.
        back(shell)
        shell.get().screen<MyFragment>().binding.vMyRecharge.performClick()
        val recharge = shell.get().screen<RechargeFragment>()
        waitUntil("the products") { recharge.binding.recyclerView.adapter?.itemCount == 4 }
        assertEquals("￥6.0", recharge.binding.eighthText.text.toString())
        recharge.binding.bottomDivider.performClick()
        waitUntil("the pay dialog") { recharge.childFragmentManager.findFragmentByTag("PayDialog")?.view != null }
        val pay = PayDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(recharge.childFragmentManager.findFragmentByTag("PayDialog")) as DialogPayBinding
        waitUntil("the pay button") { pay.priceText.isEnabled }
        while (shadowOf(shell.get()).nextStartedActivity != null) Unit
        pay.priceText.performClick()
        // The Alipay stand-in can't pay; its result comes back to MainActivity as a new intent.
        waitUntil("the Alipay result") { shadowOf(shell.get()).peekNextStartedActivity()?.getStringExtra("data") == "alipay_result" }
        shell.newIntent(shadowOf(shell.get()).nextStartedActivity)
        val order = Accounts.server.area(RechargeEndpoints::class.java).orders.values.single { it.userId == author.userId && it.payChannel == "ALI_PAY" }
        waitTicking("the status poll") { order.statusQueries == 2 }
        assertEquals("ORDER_WAITING", order.status)
        waitUntil("the balance, unchanged") { recharge.binding.secondText.text.toString() == "0" }

        // Feedback goes out from the settings' about page.
        back(shell)
        shell.get().screen<MyFragment>().binding.ivMySetting.performClick()
        shell.get().screen<SettingFragment>().binding.profileIcon.performClick()
        val about = shell.get().screen<AboutFragment>()
        (AboutFragment::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(about) as FragmentAboutBinding)
            .sectionThree.performClick()
        val feedback = shell.get().screen<FeedbackFragment>()
        feedback.binding.etFeedback.setText("  $FEEDBACK  ")
        feedback.binding.etUserName.setText("im-e2e@example.com")
        feedback.binding.btnSubmit.performClick()
        waitUntil("the feedback sent") {
            Accounts.server.area(SupportEndpoints::class.java).feedback.any {
                it.userId == author.userId && it.text == FEEDBACK && it.contactWay == "im-e2e@example.com"
            }
        }
        shell.get().screen<AboutFragment>()
    }

    private companion object {
        const val AUTHOR = "im-e2e作者"
        const val READER = "im-e2e读者"
        const val KEY = "im-e2e河灯"
        const val TEXT = "im-e2e河灯 two lanterns on the river"
        const val COMMENT = "im-e2e lovely light"
        const val FEEDBACK = "im-e2e 地图加载太慢了"
    }
}
