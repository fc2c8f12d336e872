/*
 * Creates a space as one signed-in account, follows it as a second account, and reads the follow
 * list through the view model as that second account. It checks that the list holds only the
 * created space's name. Each call runs inside session.onMain, and the order of signIn calls
 * decides which account acts.
 */
package dressing

import app.api.ApiManager
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.SpaceFollowBody
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MapSession

/** J18: the followed-spaces list (its screen is started by nothing, so through its view model). */
@RunWith(RobolectricTestRunner::class)
class SpaceJobsTest {

    private val session = MapSession()

    @Test
    fun aFollowedSpaceIsInTheFollowList() {
        session.signIn("13900000014")
        val garden = session.onMain {
            ApiManager.recordApi.createSpace(SpaceCreateBody("Tea garden", null, "West Lake", 120.15, 30.25, "Hangzhou", "Fujian", "Xihu"))
        }!!.data!!
        session.signIn("13900000015")
        // Follows the first account's space as the second account; true is the follow flag in the
        // body.
        session.onMain { ApiManager.recordApi.followSpace(SpaceFollowBody(garden.spaceId!!, true)) }
        val followed = session.onMain {
            val list = SpaceFollowViewModel()
            list.queryFollowSpaces(false)
            // first() suspends until the flow emits its first list after the query is started.
            list.replaceSpacesFlow.first()
        }
        assertEquals(listOf("Tea garden"), followed?.map { it.spaceName })
    }
}
