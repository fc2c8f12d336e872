package guide

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import highlight.Highlight

/**
 * A guide over a screen: a full-window dialog in the mask colour with an outline around the highlighted
 * anchor and the highlight's own view just under it. Touching the outline calls the highlight listener;
 * touching anywhere dismisses it when dismiss-on-touch is set.
 */
class GuideDialog private constructor(private val fragment: Fragment) {
    private var cancelable = true
    private var highlight: (() -> Highlight)? = null
    private var onDismiss: (() -> Unit)? = null
    private var onHighlightClick: (() -> Unit)? = null
    private var onShow: (() -> Unit)? = null
    private var maskColor = Color.parseColor("#80000000")
    private var dismissOnTouch = true
    private var dialog: Dialog? = null

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setHighlight(highlight: () -> Highlight) = apply { this.highlight = highlight }
    fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener }
    fun setOnHighlightClickListener(listener: () -> Unit) = apply { onHighlightClick = listener }
    fun setOnShowListener(listener: () -> Unit) = apply { onShow = listener }
    fun setMaskColor(color: Int) = apply { maskColor = color }
    fun setDismissOnTouch(dismiss: Boolean) = apply { dismissOnTouch = dismiss }

    fun show() {
        val context = fragment.context ?: return
        val target = highlight?.invoke() ?: return
        val rect = Rect()
        target.anchor?.let { anchor ->
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            rect.set(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
        }
        val pad = target.paddingPx.toInt()
        val layer = FrameLayout(context).apply { setBackgroundColor(maskColor) }
        val outline = View(context).apply {
            background = GradientDrawable().apply {
                setStroke(2, Color.WHITE)
                cornerRadius = target.radiusPx
            }
            setOnClickListener {
                onHighlightClick?.invoke()
                if (dismissOnTouch) dismiss()
            }
        }
        layer.addView(outline, FrameLayout.LayoutParams(rect.width() + 2 * pad, rect.height() + 2 * pad).apply {
            leftMargin = rect.left - pad
            topMargin = rect.top - pad
        })
        target.view?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            layer.addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = rect.left + target.textPadding.left - target.textPadding.right
                topMargin = rect.bottom + pad + target.textPadding.top - target.textPadding.bottom
            })
            target.animation?.let { view.startAnimation(it) }
        }
        layer.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val origin = IntArray(2)
            v.getLocationOnScreen(origin)
            for (i in 0 until layer.childCount) {
                layer.getChildAt(i).translationX = -origin[0].toFloat()
                layer.getChildAt(i).translationY = -origin[1].toFloat()
            }
        }
        layer.setOnClickListener { if (dismissOnTouch) dismiss() }
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(layer)
            setCancelable(cancelable)
            setOnShowListener { onShow?.invoke() }
            setOnDismissListener { onDismiss?.invoke() }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment) = GuideDialog(fragment)
    }
}
