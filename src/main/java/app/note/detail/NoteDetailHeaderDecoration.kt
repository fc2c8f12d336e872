/*
 * Draws a copy of the comment-count header pinned at the top of the list once the first row has
 * scrolled out of view. The header view is inflated on the first draw, measured to the screen
 * width, laid out at the origin and drawn straight onto the canvas; setCount changes its title
 * text.
 */
package app.note.detail

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import com.melrinix.map.databinding.LayoutNoteDetailHead2Binding

class NoteDetailHeaderDecoration : RecyclerView.ItemDecoration() {

    private var count: Int = 0
    private var binding: LayoutNoteDetailHead2Binding? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The cast throws if the list does not use a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        if (binding == null) {
            binding =
                LayoutNoteDetailHead2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            updateHeader()
        }

        // Position 0 is the first list row; from position 1 on, the header is drawn at the canvas
        // origin, the list's top-left corner.
        if (firstVisiblePosition < 1) {
            binding?.root?.visibility = View.GONE
        } else {
            binding?.root?.visibility = View.VISIBLE
            c.save()
            binding?.root?.draw(c)
            c.restore()
        }
    }

    /**
     * Before the first draw the binding is null, so setCount only stores the count and the text is
     * filled in when the view is inflated.
     */
    private fun updateHeader() {
        var viewDataBinding = binding ?: return
        viewDataBinding.title.text =
            String.format("%s %s", viewDataBinding.root.context.getString(AppResources.StringRes.commentHeaderTitle), count)
        measureAndLayout(viewDataBinding.root)
    }

    private fun measureAndLayout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Nothing here redraws the list; the new count appears on its next draw.
     */
    fun setCount(count: Int) {
        this.count = count
        updateHeader()
    }
}
