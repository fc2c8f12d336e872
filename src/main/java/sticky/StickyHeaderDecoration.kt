/*
 * Draws a pinned copy of the current section header over a RecyclerView that uses a
 * LinearLayoutManager. The adapter interface tells which positions start a section, and it creates
 * and binds a single reused view holder. On each draw, onDrawOver takes the first visible position
 * and walks back to its header. It creates and binds a new holder when the header id differs from
 * the holder's view type, then shifts the canvas by getHeaderOffset before drawing.
 */
package sticky

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    val adapter: StickyHeaderAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * This is the top y coordinate used when the sticky view is laid out.
     */
    var offset: Int = 0

    var stickyHolder: RecyclerView.ViewHolder? = null

    interface StickyHeaderAdapter {
        fun getHeaderId(position: Int): Long
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        fun isStickyPosition(position: Int): Boolean
    }

    /**
     * The view is given the exact screen width and an unbounded height, then laid out at offset.
     * Without this step the detached view has no size and draws nothing.
     */
    private fun measureAndLayout(view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            view.resources.displayMetrics.widthPixels,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, offset, view.measuredWidth, offset + view.measuredHeight)
    }

    fun bindStickyHeader(position: Int) {
        stickyHolder?.let {
            adapter.bindViewHolder(it, position)
            measureAndLayout(it.itemView)
        }
    }

    /**
     * The search walks back to the nearest sticky position. With sticky rows at 0 and 5, position
     * 7 gives 5 and position 3 gives 0. When none is found the result is 0.
     */
    fun findHeaderPosition(position: Int): Int {
        for (i in position downTo 0) {
            if (adapter.isStickyPosition(i)) {
                return i
            }
        }
        return 0
    }

    /** 处理粘性头部推动动画 */
    fun getHeaderOffset(parent: RecyclerView, headerPosition: Int): Float {
        findHeaderPosition(headerPosition)
        val viewHolder = stickyHolder ?: return 0f
        val headerView = viewHolder.itemView
        val headerHeight = headerView.height
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
                ?: return 0f
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return 0f

        // Only a sticky row at the top gives an offset, equal to its top minus the header height
        // and floored at 0. A top of 50 with height 40 gives 10, while a top of 30 gives 0.
        if (adapter.isStickyPosition(topChildPosition)) {
            val nextTop = topChild.top - headerHeight
            return if (nextTop >= 0) nextTop.toFloat() else 0f
        }
        return 0f
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val position = (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val headerPosition = findHeaderPosition(position)
        val headerId = adapter.getHeaderId(headerPosition)
        // The holder is rebound only when a new one is created, that is, when the header id no
        // longer matches its view type.
        if (stickyHolder == null || stickyHolder?.itemViewType?.toLong() != headerId) {
            stickyHolder = adapter.createViewHolder(parent)
            bindStickyHeader(headerPosition)
        }
        val holder = stickyHolder!!
        val stickyView = holder.itemView
        val translationY = getHeaderOffset(parent, position)
        c.save()
        c.translate(0f, translationY)  // 通过偏移 Y 轴坐标达到推动动画效果
        stickyView.draw(c)
        c.restore()
    }
}
