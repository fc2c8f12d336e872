package dressing

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.ListAdapter
import app.api.ApiManager
import com.melrinix.command.base.TestApplication
import com.melrinix.map.databinding.textOne
import com.melrinix.map.databinding.textTwo
import com.melrinix.model.data.SpaceUserInfo
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.SpaceUserListRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.MapSession
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SpaceUserPageJobTest {

    private val session = MapSession()

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun theUsersSpacesPageListsTheirSpaceAndCountsItAgainstTheLimit() {
        session.signIn("13900000051")
        session.onMain { ApiManager.recordApi.createSpace(SpaceCreateBody("SpaceUserPage harbour", null, "Harbour", 121.5, 31.2, "Shanghai", "SpaceUserPageland", "Huangpu")) }
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = SpaceUserListRoute(null)) { fragment<SpaceUserFragment, SpaceUserListRoute>() } }
        val page = activity.current<SpaceUserFragment>()
        @Suppress("UNCHECKED_CAST")
        val rows = { (page.binding.recyclerView.adapter as ListAdapter<SpaceUserInfo, *>).currentList.map { it.spaceName } }
        waitUntil("the user's space") { rows() == listOf("SpaceUserPage harbour") }
        assertEquals("我的空间", page.binding.textTwo.text.toString())
        waitUntil("the create row's count") { page.binding.textOne.text.toString().startsWith("创建新空间 1/") }
    }
}
