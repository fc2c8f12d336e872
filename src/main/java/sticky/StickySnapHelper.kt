package sticky

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a vertical list so that the item nearest to a reference line sits on it: with Gravity.TOP
 * the line is the list's top edge (below its padding) moved down by offsetPx, with Gravity.BOTTOM
 * the bottom edge moved up by it. findSnapView is that item, which the screens treat as selected.
 */
open class StickySnapHelper(private val gravity: Int, private val offsetPx: Int = 0) : LinearSnapHelper() {

    private fun line(layoutManager: RecyclerView.LayoutManager): Int =
        if (gravity == Gravity.BOTTOM) layoutManager.height - layoutManager.paddingBottom - offsetPx
        else layoutManager.paddingTop + offsetPx

    private fun edge(layoutManager: RecyclerView.LayoutManager, view: View): Int =
        if (gravity == Gravity.BOTTOM) layoutManager.getDecoratedBottom(view) else layoutManager.getDecoratedTop(view)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(0, edge(layoutManager, targetView) - line(layoutManager))

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val line = line(layoutManager)
        var closest: View? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val d = Math.abs(edge(layoutManager, child) - line)
            if (d < distance) {
                distance = d
                closest = child
            }
        }
        return closest
    }
}
