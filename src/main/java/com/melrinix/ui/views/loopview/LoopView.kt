/*
 * totalScrollY holds the pixel offset from initPosition. Drags change it directly in onTouchEvent,
 * while fling and snap run as LoopInertiaTask and LoopSmoothScrollTask on a single-thread
 * scheduled executor every 10 ms. At most one of those tasks is kept in future, and each new
 * scroll cancels the last. selectedItem and onDraw both derive the shown items from initPosition,
 * totalScrollY and itemHeight. The executor is shut down on detach and recreated on attach.
 */
package com.melrinix.ui.views.loopview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.loopview.LoopFlingListener
import app.ui.loopview.LoopInertiaTask
import app.ui.loopview.LoopSelectionTask
import app.ui.loopview.LoopSmoothScrollTask
import app.ui.loopview.OnItemSelectedListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A wheel picker: a vertical list of strings that scrolls by drag and fling, snaps to an item, and
 * tells its OnItemSelectedListener the index it settles on. The item at initPosition sits in the
 * middle row when totalScrollY is 0; scrolling down by one item height moves the selection on by one.
 */
class LoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Passed to smoothScroll, whose shown body does not read it.
     */
    enum class ScrollAction { CLICK, FLING, DRAG }

    var indexStringList: List<String> = emptyList()
        private set
    private var initPosition = 0
    /**
     * Pixels scrolled past initPosition. Positive values move toward later items and negative ones
     * toward earlier items.
     */
    var totalScrollY = 0
    var isLoopEnabled = false
    /**
     * An item is this multiple of the text height. For example, a 20 px line at 2.0 gives 40 px
     * rows.
     */
    var lineSpacingMultiplier = 2.0f
    /**
     * Bound to the main looper, so anything posted here, such as LoopSelectionTask, runs on the UI
     * thread.
     */
    val myHandler: Handler = LoopViewHandler(this, Looper.getMainLooper())
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Rows that fit the measured height. onDraw also draws one extra row above and one below so
     * that partly visible rows appear.
     */
    private val visibleItemCount = 7

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#AFAFAF")
        textSize = 16f * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    /**
     * Copies textPaint's size and centre alignment, and differs only in colour and bold weight.
     */
    private val centerPaint = Paint(textPaint).apply {
        color = Color.parseColor("#313131")
        typeface = Typeface.DEFAULT_BOLD
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }

    /**
     * A var so onAttachedToWindow can replace it after onDetachedFromWindow shuts it down.
     */
    private var executor = Executors.newSingleThreadScheduledExecutor()
    private var future: ScheduledFuture<*>? = null
    private var lastTouchY = 0f
    private val gestureDetector = GestureDetector(context, LoopFlingListener(this))

    /** Height of one line of text; an item takes lineSpacingMultiplier of it. */
    val itemTextHeight: Float
        get() = textPaint.fontMetrics.let { it.descent - it.ascent }.takeIf { it > 0f } ?: textPaint.textSize

    private val itemHeight: Float get() = lineSpacingMultiplier * itemTextHeight

    fun getInitPosition(): Int = initPosition

    fun setInitPosition(position: Int) {
        initPosition = position
    }

    fun getOnItemSelectedListener(): OnItemSelectedListener? = onItemSelectedListener

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun setItems(items: List<String>) {
        indexStringList = items
        // Keeps the start index valid for the new list. For example, initPosition 5 with 3 items
        // becomes 0.
        if (initPosition !in items.indices) initPosition = 0
        // Resets the scroll so the list opens with initPosition in the middle row.
        totalScrollY = 0
        requestLayout()
        invalidate()
    }

    /** Shows the item at position in the middle row, without telling the listener. */
    fun setCurrentPosition(position: Int) {
        if (position !in indexStringList.indices) return
        cancelScrollTask()
        initPosition = position
        totalScrollY = 0
        invalidate()
    }

    /** The index in the middle row: initPosition moved on by the whole items scrolled. */
    val selectedItem: Int
        get() {
            val size = indexStringList.size
            if (size == 0) return 0
            // Rounds to the nearest whole item. For example, initPosition 2 with 40 px items and
            // totalScrollY 70 gives 70 / 40 = 1.75, which rounds to 2, so the index is 4. With 3
            // items, looping gives floorMod(4, 3) = 1, while clamping gives 2.
            val index = initPosition + (totalScrollY / itemHeight).roundToInt()
            return if (isLoopEnabled) Math.floorMod(index, size) else index.coerceIn(0, size - 1)
        }

    fun cancelScrollTask() {
        // cancel(true) also interrupts a task that is running at that moment.
        future?.cancel(true)
        future = null
    }

    fun startFling(velocityY: Float) {
        cancelScrollTask()
        // Starts with no delay, then reruns 10 ms after each run ends, on the executor thread.
        future = executor.scheduleWithFixedDelay(LoopInertiaTask(this, velocityY), 0, 10, TimeUnit.MILLISECONDS)
    }

    /** Scrolls to the nearest item boundary; the handler checks the selection once it is reached. */
    fun smoothScroll(action: ScrollAction) {
        cancelScrollTask()
        val height = itemHeight
        // With a zero item height or a shut-down executor, no snap is scheduled.
        if (height <= 0f || executor.isShutdown) return
        // The double modulo keeps the remainder non-negative. For example, -30 with height 40
        // gives (-30 + 40) % 40 = 10.
        var offset = ((totalScrollY % height) + height) % height
        // A remainder past half an item snaps forward by the rest, otherwise back by the
        // remainder. With height 40, a remainder of 10 gives -10 and a remainder of 30 gives +10.
        offset = if (offset > height / 2) height - offset else -offset
        future = executor.scheduleWithFixedDelay(LoopSmoothScrollTask(this, offset.roundToInt()), 0, 10, TimeUnit.MILLISECONDS)
    }

    /** Tells the listener the selected index, after the scroll has settled. */
    fun checkSelectedPosition() {
        // The 200 ms delay lets the scroll settle before the listener is told. Nothing is posted
        // when there is no listener.
        if (onItemSelectedListener != null) myHandler.postDelayed(LoopSelectionTask(this), 200L)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 40 px rows × 7 gives 280 px wanted, and resolveSize reconciles that with
        // the parent's height spec.
        val height = (itemHeight * visibleItemCount).roundToInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val size = indexStringList.size
        if (size == 0) return
        val height = itemHeight
        val centerY = this.height / 2f
        // floor rather than truncation, so negative scrolls count whole items correctly. For
        // example, -30 / 40 gives -1, leaving partial = -30 + 40 = 10. coerceAtLeast(1f) avoids
        // dividing by zero.
        val scrolledItems = floor(totalScrollY / height.coerceAtLeast(1f)).toInt()
        val partial = totalScrollY - scrolledItems * height
        // With 7 visible rows this spans rows -4 to 4 around the centre.
        for (row in -visibleItemCount / 2 - 1..visibleItemCount / 2 + 1) {
            var index = initPosition + scrolledItems + row
            if (isLoopEnabled) index = Math.floorMod(index, size) else if (index !in 0 until size) continue
            val y = centerY + row * height - partial
            // Only the row within half an item of the centre is drawn with the bold centre paint.
            val paint = if (abs(y - centerY) < height / 2) centerPaint else textPaint
            // Shifts the baseline by the middle of ascent and descent so the text is centred
            // vertically on y.
            val baseline = y - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
            canvas.drawText(indexStringList[index], width / 2f, baseline, paint)
        }
        // These lines mark the top and bottom edges of the centre row.
        canvas.drawLine(0f, centerY - height / 2, width.toFloat(), centerY - height / 2, linePaint)
        canvas.drawLine(0f, centerY + height / 2, width.toFloat(), centerY + height / 2, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the detector reports that it handled the event, the drag and snap handling below is
        // skipped for that event.
        if (gestureDetector.onTouchEvent(event)) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelScrollTask()
                lastTouchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // rawY is in screen coordinates. Moving the finger up increases totalScrollY.
                totalScrollY += (lastTouchY - event.rawY).roundToInt()
                lastTouchY = event.rawY
                if (!isLoopEnabled) {
                    // Without looping, the scroll is clamped between the first and last items. For
                    // example, initPosition 2, 5 items and 40 px rows give a range of [-80, 80].
                    // coerceAtLeast keeps the range valid for an empty list.
                    val top = -initPosition * itemHeight
                    val bottom = (indexStringList.size - 1 - initPosition) * itemHeight
                    totalScrollY = totalScrollY.coerceIn(top.roundToInt(), bottom.roundToInt().coerceAtLeast(top.roundToInt()))
                }
                invalidate()
            }
            else -> smoothScroll(ScrollAction.DRAG)
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view re-attached after detaching gets a fresh executor, since a shut-down one rejects
        // new tasks.
        if (executor.isShutdown) executor = Executors.newSingleThreadScheduledExecutor()
    }

    override fun onDetachedFromWindow() {
        cancelScrollTask()
        // shutdownNow interrupts the running task and drops the scheduled ones, so no scroll work
        // runs after detach.
        executor.shutdownNow()
        super.onDetachedFromWindow()
    }
}
