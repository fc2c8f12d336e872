package app.follow2

import androidx.recyclerview.widget.RecyclerView
import app.core.ApiClients
import backend.FollowEndpoints
import com.garvidor.netease_im_ui.shows
import com.melrinix.map.databinding.tvMyFollowingLabel
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.model.data.follow.TargetUserIdBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.touch
import testing.waitUntil

/** From the app's start, the My tab's following word opens the follow lists: each tab shows its word and a tap on the followers word shows the follower. */
@RunWith(RobolectricTestRunner::class)
class FollowListFromStartTest {

    @Test
    fun theFollowListsTabsShowTheirWordsAndTheFollowersTabShowsTheFollower() {
        val me = Accounts.signUp("follow-tabs主人")
        val fan = Accounts.signUp(FAN)
        runBlocking { ApiClients.getCustomService()!!.followUser(TargetUserIdBody(me.userId)) }
        waitUntil("the fan's follow on the server") { Accounts.server.area(FollowEndpoints::class.java).follows(fan.userId, me.userId) }
        me.use()
        val app = startApp()
        val shell = app.get()
        shell.tap(shell.mBinding.ivMainMy)
        val label = shell.screen<MyFragment>().binding.tvMyFollowingLabel
        assertEquals("关注", label.text.toString())
        label.performClick()
        val page = shell.screen<FollowListMainFragment>().binding
        assertEquals(listOf("互关", "关注", "粉丝"), listOf(page.appCompatTextView1, page.appCompatTextView2, page.appCompatTextView3).map { it.text.toString() })

        // A tap on the followers word (its tab's tap area lies over it) turns to the followers page.
        val word = page.appCompatTextView3
        waitUntil("the tabs laid out") { word.width > 0 }
        assertEquals("the following word opens the following page", 1, page.viewPager2.currentItem)
        touch(page.root, word)
        val pages = page.viewPager2.getChildAt(0) as RecyclerView
        waitUntil("the followers page turned to") { page.viewPager2.currentItem == 2 }
        waitUntil("the follower on the followers page") {
            pages.findViewHolderForAdapterPosition(2)?.itemView?.shows(FAN) == true
        }
        app.pause().stop().destroy()
    }

    private companion object {
        const val FAN = "follow-tabs粉丝"
    }
}
