/*
 * Each builder method stores one setting and returns this. show starts at step 0, and each step's
 * dismiss listener calls showStep for the next step until the list runs out. current holds the
 * step on screen, and both the listener and dismiss() check it, so a step closed by dismiss()
 * doesn't also advance.
 */
package callbacks

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.guide.Guide
import guide.GuideDialog
import highlight.Highlight
import highlight.Padding

/**
 * A guide of several steps: each step highlights one anchor with its content (a GuideDialog), and
 * dismissing a step shows the next; after the last one, or on dismiss(), the dismiss listener runs.
 */
class DressingAdapter private constructor(private val fragment: Fragment) {
    /**
     * The list order is the step order; addGuide runs its lambda at once, so the guide is built
     * when it is added.
     */
    private val guides = mutableListOf<Guide>()
    private var dim = true
    /**
     * The mask is half-transparent black (alpha 0x80), used only while dim is true.
     */
    private var backgroundColor = Color.parseColor("#80000000")
    private var cancelable = true
    private var onDismiss: (() -> Unit)? = null
    private var onTargetClick: (() -> Unit)? = null
    private var onStep: (() -> Unit)? = null
    private var current: GuideDialog? = null

    fun setDimBackground(dim: Boolean) = apply { this.dim = dim }
    fun onDismiss(listener: () -> Unit) = apply { onDismiss = listener }
    fun onTargetClick(listener: () -> Unit) = apply { onTargetClick = listener }
    fun onStep(listener: () -> Unit) = apply { onStep = listener }
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun addGuide(guide: () -> Guide) = apply { guides.add(guide()) }
    fun setGuides(list: List<Guide>) = apply { guides.clear(); guides.addAll(list) }

    fun show() = showStep(0)

    private fun showStep(index: Int) {
        // Past the last guide, or with none, onDismiss runs. For example, with two guides, closing
        // step 1 calls showStep(2), which finds nothing and ends the guide.
        val guide = guides.getOrNull(index) ?: return run { onDismiss?.invoke() }
        // A guide without an anchor is skipped before onStep, so it shows nothing.
        val anchor = guide.anchor ?: return showStep(index + 1)
        onStep?.invoke()
        val step = GuideDialog.from(fragment)
            .setCancelable(cancelable)
            .setMaskColor(if (dim) backgroundColor else Color.TRANSPARENT)
            .setDismissOnTouch(true)
            .setHighlight {
                Highlight.Builder().setAnchor(anchor).apply {
                    guide.content?.let { setView(it) }
                    guide.shape?.let { setShape(it) }
                }.setRadiusPx(guide.radius).setPaddingPx(guide.spacing)
                    .setTextPadding(Padding(guide.offset.left, guide.offset.top, guide.offset.right, guide.offset.bottom))
                    .build()
            }
            .setOnHighlightClickListener { onTargetClick?.invoke() }
        step.setOnDismissListener {
            // After dismiss() clears current, this dialog's own dismissal no longer matches, so
            // the chain stops.
            if (current === step) {
                current = null
                showStep(index + 1)
            }
        }
        // current is set before show, so the listener can recognise this step as the one on
        // screen.
        current = step
        step.show()
    }

    fun dismiss() {
        val step = current ?: return
        current = null
        step.dismiss()
        // onDismiss runs here because the cleared current keeps the listener from reaching the end
        // of the list.
        onDismiss?.invoke()
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = DressingAdapter(fragment)
    }
}
