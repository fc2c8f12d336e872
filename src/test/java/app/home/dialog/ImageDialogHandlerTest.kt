package app.home.dialog

import android.os.Looper
import app.media.MmkvManager
import com.melrinix.model.data.HomeActivityData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.NavHostTestActivity

/** The home activity popup's exposure rules: on every launch, once a day, once ever; anything else never. */
@RunWith(RobolectricTestRunner::class)
class ImageDialogHandlerTest {

    private fun activity(id: String, exposure: String?) =
        HomeActivityData(id, "found2 $id", "file:///found2/$id.png", null, null, exposure, false, null)

    @Test
    fun popupsShowByTheirExposure() {
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        fun offer(data: Any?): Boolean {
            val shown = ImageDialogHandler().apply { this.data = data }.showDialog(host.supportFragmentManager, host.navController)
            shadowOf(Looper.getMainLooper()).idle()
            return shown
        }
        val launch = activity("found2-launch", "EXPOSURE_LAUNCH")
        val daily = activity("found2-daily", "EXPOSURE_DAILY")
        val once = activity("found2-once", "EXPOSURE_ONCE")
        val other = activity("found2-other", "EXPOSURE_WEEKLY")
        val none = activity("found2-none", null)

        assertTrue(offer(listOf(launch, daily, once, other, none)))
        assertTrue(host.supportFragmentManager.findFragmentByTag("HomeDialog_ImageActivityDialog_show") != null)
        // the same day: the daily and the once-ever popups are not offered again, the launch one is
        assertFalse(offer(listOf(daily, once)))
        assertTrue(offer(listOf(launch)))
        // another day: the daily popup comes back, the once-ever popup does not
        MmkvManager.putValue("app_home_show_activity_show_found2-daily", "20000101")
        assertTrue(offer(listOf(daily)))
        assertFalse(offer(listOf(once)))
        assertEquals(false, offer(listOf(other, none)))
        assertFalse(offer(null))
    }
}
