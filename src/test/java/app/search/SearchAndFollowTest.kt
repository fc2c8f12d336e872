package app.search

import android.widget.TextView
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.evroro.NewFollowersFragment
import app.follow2.FollowListMainFragment
import app.ui.adapter.FollowAdapter
import com.melrinix.command.base.TestApplication
import com.melrinix.model.data.FollowType
import com.melrinix.model.route.FollowListMainRoute
import com.melrinix.model.route.NewFollowersRoute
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
import testing.waitUntil
import com.elvobex.space.R as AppR

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SearchAndFollowTest {

    @Test
    fun aUserFoundBySearchIsFollowedAndShowsOnTheFollowListScreenAndTheNewFollowersScreen() {
        val bob = Accounts.signUp("Bobby")
        val ann = Accounts.signUp("Annie")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = SearchRoute(0)) {
                fragment<SearchFragment, SearchRoute>()
                fragment<FollowListMainFragment, FollowListMainRoute>()
                fragment<NewFollowersFragment, NewFollowersRoute>()
            }
        }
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

        activity.navController.navigate(FollowListMainRoute(ann.userId, FollowType.MY_FOLLOWING.text))
        val main = activity.current<FollowListMainFragment>()
        waitUntil("Annie's following count") { main.binding.appCompatTextView5.text.toString() == "1" }
        waitUntil("Bobby in Annie's following page") {
            main.childFragmentManager.fragments.filterIsInstance<FollowListFragment>().any {
                it.view?.findViewById<RecyclerView>(AppR.id.follow_recycler)?.adapter?.itemCount == 1
            }
        }

        bob.use()
        activity.navController.navigate(NewFollowersRoute.INSTANCE)
        val newFollowers = activity.current<NewFollowersFragment>().binding.recyclerView
        waitUntil("Annie among Bobby's new followers") { newFollowers.adapter?.itemCount == 1 }
        // The list's rows as the screen holds them (its layout gives the list no height until laid out again).
        assertEquals("Annie", (newFollowers.adapter as FollowAdapter).currentList.single().user?.nickname)
    }
}
