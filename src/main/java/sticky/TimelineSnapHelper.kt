package sticky

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a timeline list so that the item nearest to a line offsetDp from the list's start comes to
 * rest with its start on that line.
 */
class TimelineSnapHelper(private val offsetDp: Int) : LinearSnapHelper() {

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    private fun line(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): Int {
        val density = layoutManager.getChildAt(0)?.resources?.displayMetrics?.density ?: 1f
        return helper.startAfterPadding + (offsetDp * density).toInt()
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = helper(layoutManager)
        val distance = helper.getDecoratedStart(targetView) - line(layoutManager, helper)
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = helper(layoutManager)
        val line = line(layoutManager, helper)
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = abs(helper.getDecoratedStart(child) - line)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }
}
