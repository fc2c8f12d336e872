package app.search

import android.widget.TextView
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.evroro.NewFollowersViewModel
import app.push2.Result
import app.result.AppActionResult
import com.melrinix.command.base.TestApplication
import com.melrinix.model.data.FollowType
import com.melrinix.model.route.SearchRoute
import follow.FollowListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.awaitFirst
import testing.waitUntil
import com.elvobex.space.R as AppR

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SearchAndFollowTest {

    @Test
    fun aUserFoundBySearchIsFollowedAndShowsInBothFollowListsAndAsANewFollower() {
        val bob = Accounts.signUp("Bobby")
        val ann = Accounts.signUp("Annie")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = SearchRoute(0)) { fragment<SearchFragment, SearchRoute>() } }
        val search = activity.current<SearchFragment>()

        search.binding.etSearchInput.setText("Bobby")
        val list = search.binding.recyclerView
        waitUntil("Bobby in the results") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as SearchFriendAdapter.ViewHolder
        assertEquals("Bobby", row.binding.nameText.text.toString())
        row.binding.actionText.performClick()
        val following = activity.getString(app.auth.AppResources.StringRes.myFollowing)
        waitUntil("the row to show following") {
            (list.findViewHolderForAdapterPosition(0) as SearchFriendAdapter.ViewHolder).binding.actionText.text.toString() == following
        }

        val page = FollowListFragment.newInstance(FollowType.MY_FOLLOWING, ann.userId, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val followed = page.requireView().findViewById<RecyclerView>(AppR.id.follow_recycler)
        waitUntil("Bobby in Annie's following") { followed.adapter?.itemCount == 1 }

        bob.use()
        val viewModel = NewFollowersViewModel()
        viewModel.loadList(true)
        val newFollowers = viewModel.uiState.awaitFirst("the new followers") {
            it is AppActionResult.ResultUserQueryNewFollowers
        } as AppActionResult.ResultUserQueryNewFollowers
        val items = (newFollowers.result as Result.Success).result
        assertEquals(listOf(ann.userId), items?.items?.map { it.userId })
        assertEquals("Annie", items?.publishers?.get(ann.userId)?.nickname)
    }
}
