package dressing

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.ListAdapter
import app.velnevex.SpaceCreateDialog
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiSearch
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.command.base.TestApplication
import com.melrinix.map.databinding.divider
import com.melrinix.map.databinding.textOne
import com.melrinix.model.data.SpaceUserInfo
import com.melrinix.model.route.SpaceUserListRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil
import ui.dialog2.PoiListDialog
import java.io.File

/** J16/J9: the user's spaces page creates a space from a name, a cover and a place near the user, then lists and counts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SpaceUserPageJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun aSpaceCreatedFromTheUsersSpacesPageIsListedAndCountedAgainstTheLimit() {
        Accounts.signUp("SpaceUserPageOwner")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationClient.setDeviceLocation(BDLocation().apply { city = "SpaceUserPageCity"; latitude = 31.2; longitude = 121.5 })
        PoiSearch.addPoi(PoiInfo().apply {
            name = "SpaceUserPage Harbour"; city = "SpaceUserPageCity"; province = "SpaceUserPageland"; area = "Huangpu"
            tag = "旅游景点"; location = LatLng(31.21, 121.51)
        })
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = SpaceUserListRoute(null)) { fragment<SpaceUserFragment, SpaceUserListRoute>() } }
        val page = activity.current<SpaceUserFragment>()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        page.binding.divider.performClick()
        val dialog = activity.current<SpaceUserFragment>().childFragmentManager.findFragmentByTag("SpaceCreateDialog") as SpaceCreateDialog
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val form = dialog.binding
        form.etLayoutName.setText("SpaceUserPage Harbour Space")
        form.coverImage.performClick()
        val cover = File(context.cacheDir, "space-user-page-cover.png")
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        form.dividerTwo.performClick()
        val places = { (dialog.childFragmentManager.findFragmentByTag("PoiListBottomDialog") as? PoiListDialog)?.view?.lists()?.first()?.rows().orEmpty() }
        waitUntil("the place near the user") { places().any { it.shows("SpaceUserPage Harbour") } }
        places().first { it.shows("SpaceUserPage Harbour") }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(form.labelText.isEnabled)
        form.labelText.performClick()

        @Suppress("UNCHECKED_CAST")
        val rows = { (page.binding.recyclerView.adapter as ListAdapter<SpaceUserInfo, *>).currentList.map { it.spaceName } }
        waitUntil("the new space in the list") { rows() == listOf("SpaceUserPage Harbour Space") }
        assertTrue(page.binding.textOne.text.toString().startsWith("创建新空间 1/"))
    }
}
