package app.velnevex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiSearch
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.command.base.TestApplication
import com.melrinix.model.request.SpaceCreateBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.NavHostTestActivity
import ui.dialog2.PoiListDialog

/** J9: creating a space takes a name, a cover picked from the gallery and a place picked near the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SpaceCreateDialogJobTest {

    private val world = ImWorld()

    @Test
    fun aNamedSpaceWithACoverAndAPickedPlaceIsHandedOnToBeCreated() {
        LocationClient.setDeviceLocation(BDLocation().apply { city = "SpaceCreateCity"; latitude = 30.25; longitude = 120.15 })
        PoiSearch.addPoi(PoiInfo().apply {
            name = "SpaceCreate Lakeside"; city = "SpaceCreateCity"; province = "SpaceCreateProvince"; area = "SpaceCreateArea"
            tag = "旅游景点"; location = LatLng(30.26, 120.16)
        })
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var sent: SpaceCreateBody? = null
        val dialog = SpaceCreateDialog { sent = it }
        dialog.show(activity.supportFragmentManager, "SpaceCreateDialog")
        world.idle()
        val form = dialog.binding

        form.etLayoutName.setText("SpaceCreate Garden")
        form.coverImage.performClick()
        val cover = Uri.parse("content://media/picker/0/images/41")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(cover))
        world.idle()

        form.dividerTwo.performClick()
        world.idle()
        val places = { (dialog.childFragmentManager.findFragmentByTag("PoiListBottomDialog") as PoiListDialog).requireView().lists().first() }
        assertTrue(world.idleUntil { places().rows().any { it.shows("SpaceCreate Lakeside") } })
        places().rows().first { it.shows("SpaceCreate Lakeside") }.performClick()
        world.idle()
        assertTrue(form.labelText.isEnabled)
        form.labelText.performClick()

        val body = sent!!
        assertEquals(listOf("SpaceCreate Garden", "SpaceCreate Lakeside", "SpaceCreateCity", "SpaceCreateProvince", "SpaceCreateArea"),
            listOf(body.spaceName, body.address, body.city, body.province, body.area))
        assertEquals(cover, body.uri)
    }
}
