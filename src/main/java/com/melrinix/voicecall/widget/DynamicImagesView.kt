/*
 * Shows a horizontal row of small round avatars, one for each DynamicItem. setImages clears the
 * row and rebuilds it from the list each time it is called, so calling it again replaces the row
 * instead of appending to it. Each avatar reports its index and item through the click callback.
 */
package com.melrinix.voicecall.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import clicks.setOnDebounceClickListener
import app.push2.loadImage
import com.melrinix.ui.views.CircleImageView
import com.melrinix.voicecall.bean.DynamicItem

class DynamicImagesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageSize = dpToPx(28)// 图片宽高（单位像素）
    private val imageMargin = dpToPx(2) // 图片间间距（单位像素）

    init { orientation = HORIZONTAL }

    private var lastClickTime: Long = 0

    private fun isFastDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 500) {
            return true
        }
        lastClickTime = currentTime
        return false
    }

    /**
     * Truncates toward zero. At density 2.75, 28 dp becomes 77 px and 2 dp becomes 5 px, since 5.5
     * is truncated.
     */
    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

     /**
      * The default callback ignores clicks. An empty list leaves the row empty.
      */
     fun setImages(imageUrls: List<DynamicItem>, onItemClick: (index: Int, item: DynamicItem) -> Unit = { _, _ -> }) {
        removeAllViews()
        imageUrls.forEachIndexed { index, item ->
            val imageView = CircleImageView(context,imageSize).apply {
                val layoutParams = LayoutParams(imageSize, imageSize)
                // Only avatars after the first get a left margin, so the gap falls between images
                // and not before the first.
                if (index != 0) {
                    layoutParams.leftMargin = imageMargin
                }
                this.layoutParams = layoutParams
                loadImage(this,item.avatar)
                // 设置点击事件处理
                setOnDebounceClickListener() { onItemClick(index, item) }
            }
            addView(imageView)
        }
    }
}
