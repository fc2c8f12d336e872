/*
 * Opens ImagePreviewActivity with three image urls and a start index of 1, checks the pager's
 * count and page, and moves to the last page. It then checks that a long press opens the save
 * sheet and that its cancel row closes it. Finally it checks that a single tap finishes the
 * activity. The main looper is idled after each step so posted work runs before the checks.
 */
package com.melrinix.ui.image

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ImagePreviewViewHolder
import com.elvobex.space.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.dialog2.ImageUtilDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {

    @Test
    fun previewOpensOnTheChosenImagePagesOffersSavingAndClosesOnTap() {
        val images = arrayOf("file:///found2/preview-1.png", "file:///found2/preview-2.png", "file:///found2/preview-3.png")
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
            .putExtra(ImagePreviewActivity.EXTRA_URL_ARRAY, images)
            .putExtra(ImagePreviewActivity.EXTRA_URL_ARRAY_INDEX, 1)
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // The index extra puts the pager on the second of the three images.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)

        pager.currentItem = 2
        // Runs the work the page change posted, so the third page gets bound.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        // ViewPager2's first child is its internal RecyclerView, which holds the page holders.
        val pages = pager.getChildAt(0) as RecyclerView
        val page = pages.findViewHolderForAdapterPosition(2) as ImagePreviewViewHolder

        // a long press offers the save sheet; its cancel row closes it
        page.binding.photoView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ImageUtilDialog") as ImageUtilDialog
        sheet.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ImageUtilDialog"))
        // Closing the sheet must leave the preview open.
        assertFalse(activity.isFinishing)

        // a single tap on the image closes the preview
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point make a tap.
        page.binding.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        page.binding.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Waits 100 ms past the double-tap timeout, because a single tap can only be told from a
        // double tap once that window has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
        assertTrue(activity.isFinishing)
    }
}
