/*
 * A ViewGroup that shows avatars loaded from a list of URLs as an overlapping row or column, and
 * cycles through the list when it holds more than visibleCount entries. setAvatarListUrl hands the
 * list to refreshAvatars, which builds the children and posts MSG_ROLL; the handler then runs
 * rollAnimator, whose progress drives onLayout (positions) and drawChild (fade and scale). When a
 * roll ends and autoRoll is on, MSG_SHIFT drops the first child and MSG_ADD appends the next URL,
 * then starts the next roll. Window attach and detach, and lifecycle events from bindLifecycle,
 * start or clear this loop; everything runs on the main looper.
 */
package com.melrinix.ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.AppResources
import app.push2.loadImage
import app.shape.ShapeResources
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * RollAvatarView：一个用于创建滚动头像效果的自定义View类，继承自ViewGroup并实现了LifecycleEventObserver接口。
 * 它支持水平和垂直方向的滚动，并能够响应生命周期变化以启动和停止动画。
 *
 */
class RollAvatarView : ViewGroup, LifecycleEventObserver {

    // 初始化属性和事件
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    companion object {
        const val TAG = "RollAvatarView"

        // 定义水平为0，垂直为1
        const val HORIZONTAL = 0
        /**
         * onMeasure and onLayout treat any orientation other than HORIZONTAL as vertical, so
         * values besides these two lay out vertically.
         */
        const val VERTICAL = 1

        // 定义两个时间常量
        const val ANIMATION_DURATION_MS = 600L
        /**
         * After each roll ends, MSG_SHIFT fires at nextTime / 2 and MSG_ADD at nextTime; with 1600
         * that is 800 ms and 1600 ms. Each roll lasts 600 ms, so with autoRoll one avatar advances
         * every 2200 ms.
         */
        const val DEFAULT_NEXT_TIME_MS = 1600L

        // 定义消息常量
        const val MSG_SHIFT = 0    // 位移
        const val MSG_ADD = 1      // 添加
        const val MSG_RESERVED = 2 // 预留
        /**
         * MSG_ROLL only starts the first roll after refreshAvatars or attach; each later roll is
         * started from MSG_ADD.
         */
        const val MSG_ROLL = 3     // 滚动
    }

    // 带有RollMarker注解的属性，用于提高可读性
    @Retention(AnnotationRetention.SOURCE)
    annotation class RollMarker

    // 定义滚动方向、头像大小、头像重叠量等属性，并提供默认值或从布局文件中读取
    private var orientation = HORIZONTAL // 默认水平方向滚动
    private var avatarSize = 50        // 头像大小（以像素为单位）
    private var avatarOverlap = 6        // 头像之间的重叠量

    private var cornerRadius = 0f      // 圆角半径

    private var useCircle = false       // 是否使用圆形头像

    private var strokeWidth = 5f       // 描边宽度
    private var strokeColor = ColorStateList.valueOf(Color.RED) // 描边颜色
    /**
     * When the list is longer than this, one extra child is kept at index visibleCount to slide in
     * during a roll.
     */
    private var visibleCount = 4       // 可见头像数量

    private var autoRoll = true        // 是否自动滚动
    private var rollEnabled = true     // 是否启用滚动
    private var rollAnimator: ValueAnimator? = null // 滚动动画器
    /**
     * Runs from 0 to 1 during a roll. It is read by the layout methods for the shift distance and
     * by drawChild for alpha and scale, and is reset to 0 by MSG_SHIFT and stopRollAnimation.
     */
    private var rollProgress = 0f      // 滚动进度（用于控制动画）

    /**
     * Offset such that the next URL to append is avatarUrls[rollIndex + visibleCount + 1]. It
     * starts at 0 because refreshAvatars has already shown entries 0..visibleCount.
     */
    private var rollIndex = 0

    /**
     * 头像URL列表
     */
    @RollMarker private var avatarUrls: List<String>? = null

    // 定义滚动的时间间隔
    @RollMarker var nextTime = DEFAULT_NEXT_TIME_MS

    // 创建一个新的Handler来处理消息
    private val handler = RollHandler(Looper.getMainLooper())

    // 根据当前设置的圆角和圆形状态，获取适当的ShapeAppearanceModel
    private val shapeAppearanceModel: ShapeAppearanceModel
        get() = if (useCircle) {
            // 如果使用圆形，则通过圆形样式资源创建ShapeAppearanceModel
            ShapeAppearanceModel.builder(
                context,
                ShapeResources.Style.circleAvatar,
                ShapeResources.Style.circleAvatar
            ).build()
        } else {
            // 否则，使用指定的圆角半径创建ShapeAppearanceModel
            ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius).build()
        }

    /**
     * 设置头像URL列表，并刷新显示的头像
     */
    fun setAvatarListUrl(list: List<String>) {
        // Only the reference is kept, so later changes to the caller's list are seen by
        // nextAvatarUrl and onMeasure but not by children already built.
        avatarUrls = list
        refreshAvatars()
    }

    /**
     * 绘制子视图
     * @param canvas 画布对象，用于绘图
     * @param child 要绘制的子视图
     * @param drawingTime 绘制时间
     * @return 返回子视图绘制后的结果
     */
    override fun drawChild(
        canvas: Canvas,
        child: View?,
        drawingTime: Long
    ): Boolean {
        // 获取给定子视图的索引
        val childIndex = indexOfChild(child)
        // 根据子视图的索引执行相应的变换
        if (childIndex == 0) {
            // 第一个子视图的透明度会减小
            child?.alpha = 1f - rollProgress
        } else if (childIndex == visibleCount) {
            // 最后一个子视图的大小会增大
            child?.scaleX = rollProgress
            // These values are set on the child and persist. A child appended at index
            // visibleCount while progress is 0 is drawn at scale 0 and grows to full size over the
            // next roll. Child 0 reaches alpha 0 as the roll ends, and MSG_SHIFT then removes it.
            child?.scaleY = rollProgress
        }
        // 调用父类的方法来实际绘制子视图，并返回结果
        return super.drawChild(canvas, child, drawingTime)
    }

    /**
     * 刷新头像列表
     * 不需要手动调用，在头像URL列表有值的时候，自动触发
     * 根据提供的头像URL列表动态添加头像视图，并处理滚动逻辑。
     */
    fun refreshAvatars() {
        // 安全地获取头像URL列表的缓存引用，如果没有URL则直接返回
        val urls = avatarUrls ?: return
        // 计算头像总数
        val size = urls.size
        // 重置滚动进度
        rollIndex = 0
        rollProgress = 0f
        // The cancel comes before removeMessages: cancelling a running animator also reports
        // onAnimationEnd, which posts MSG_SHIFT and MSG_ADD. Removing the messages afterwards
        // drops those posts.
        rollAnimator?.cancel()
        // 移除可能存在的滚动相关消息
        handler.removeMessages(MSG_ADD)
        handler.removeMessages(MSG_SHIFT)
        // 清除当前所有视图
        removeAllViews()

        // 根据可见头像数量确定需要添加的头像数量，若总数不超过可见数，则全部添加；
        // 否则多添加一个用于滚动效果
        val avatarCount = if (size > visibleCount) visibleCount + 1 else size
        // 循环添加头像视图
        for (i in 0 until avatarCount) {
            // With 10 URLs and visibleCount 4, entries 0 to 4 become five children; with 3 URLs
            // all three are added and no roll is scheduled.
            addView(createAvatarView(urls.get(i)))
        }

        // 根据条件决定是否开始自动滚动
        if (size <= visibleCount || !rollEnabled) {
            // rollEnabled is checked only here and on attach; ON_RESUME and MSG_ADD start rolls
            // without it.
            // autoRoll only controls the follow-up after each roll.
            return
        }

        // 延迟发送消息开始滚动动画
        handler.sendEmptyMessageDelayed(MSG_ROLL, nextTime)
    }

    /**
     * Lifecycle.addObserver replays events up to the owner's current state, so binding to an
     * already resumed owner delivers ON_RESUME and starts a roll at once.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This clears any MSG_ROLL still queued, so re-attaching does not leave two first-roll
        // starts pending.
        handler.removeMessages(MSG_ROLL)
        if ((avatarUrls?.size ?: 0) > visibleCount && rollEnabled) {
            handler.sendEmptyMessageDelayed(MSG_ROLL, nextTime)
        }
    }

    override fun onDetachedFromWindow() {
        // This resets progress and removes all three message types, so no roll or shift runs while
        // the view is off the window.
        stopRollAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Size, shape, stroke width and stroke colour are read from the fields when each view is
     * built. Changing them later affects only avatars created afterwards, for example by the next
     * MSG_ADD or refreshAvatars.
     */
    fun createAvatarView(url: String): View {
        val shapeImageView = ShapeableImageView(context)
        shapeImageView.setPadding(2, 2, 2, 2)

        // 设置头像的布局参数和缩放类型
        shapeImageView.layoutParams = LayoutParams(avatarSize, avatarSize)
        shapeImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        shapeImageView.loadImage(url)

        // 设置头像的形状外观和边框
        shapeImageView.shapeAppearanceModel = shapeAppearanceModel

        // 设置边框颜色
        shapeImageView.strokeColor = strokeColor

        // 默认是0
        shapeImageView.strokeWidth = strokeWidth

        return shapeImageView
    }


    /**
     * 初始化属性
     *
     * 通过解析传入的AttributeSet来获取并应用RollAvatarView的属性配置
     * 包括方向、可见数量、头像大小和重叠度等
     *
     * @param context 上下文对象，用于访问资源
     * @param attrs 包含属性的AttributeSet对象
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        // 从上下文中获取属性集合
        val array = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.RollAvatarView,
            0,
            0)

        // Attribute defaults replace several field initialisers. strokeWidth falls back to 0 and
        // strokeColor to white instead of 5f and red, and useCircle falls back to true.
        orientation = array.getInt(AppResources.Styleable.orientation, HORIZONTAL)
        visibleCount = array.getInt(AppResources.Styleable.visibleCount, visibleCount)
        // getDimensionPixelSize converts the attribute to pixels; the fallback 50 and the overlap
        // fallback 6 are already pixels.
        avatarSize = array.getDimensionPixelSize(AppResources.Styleable.avatarSize, 50)
        avatarOverlap = array.getDimensionPixelSize(AppResources.Styleable.avatarOverlap, 6)

        // 是否开启自动滚动
        autoRoll = array.getBoolean(AppResources.Styleable.autoRoll, autoRoll)

        // 是否开启滚动
        rollEnabled = array.getBoolean(AppResources.Styleable.rollEnabled, rollEnabled)

        // 默认是0
        strokeWidth = array.getFloat(AppResources.Styleable.strokeWidth, 0f)

        // 默认是白色
        strokeColor = ColorStateList.valueOf(array.getColor(
            AppResources.Styleable.strokeColor, Color.WHITE))

        // 默认是圆形
        useCircle = array.getBoolean(AppResources.Styleable.useCircle, true)
        cornerRadius = array.getFloat(AppResources.Styleable.cornerRadius, cornerRadius)

        // 回收属性集合，避免内存泄漏
        array.recycle()

        // The single animator is built here and reused for every roll. After ON_DESTROY sets it to
        // null, the safe calls make startRollAnimation do nothing for the rest of the view's life.
        rollAnimator = ValueAnimator.ofFloat(0f, 1f)
        rollAnimator?.repeatCount = 0
        rollAnimator?.duration = ANIMATION_DURATION_MS

        // 添加一个监听器来检测动画何时结束
        rollAnimator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // 动画开始时的操作（可以留空）
            }

            // With autoRoll off, each roll ends with the avatars shifted and child 0 faded, and
            // nothing removes or adds a child afterwards.
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时发送消息以重置动画
                if (!autoRoll)
                    return

                // 动画结束后发送消息以切换下一组头像
                handler.sendEmptyMessageDelayed(MSG_SHIFT, nextTime / 2)

                // 动画结束后发送消息以添加新的头像
                handler.sendEmptyMessageDelayed(MSG_ADD, nextTime)
            }

            override fun onAnimationRepeat(animation: Animator) {
                // 动画重复时的操作（可以留空）
            }
            override fun onAnimationCancel(animation: Animator) {
                // 动画取消时的操作（可以留空）
            }
        })

        // 添加一个更新监听器来处理动画进度
        rollAnimator?.addUpdateListener { animator ->

            // 更新进度，用于控制动画
            rollProgress = animator.animatedValue as Float

            // Positions are computed in onLayout from rollProgress, so layout must run again;
            // invalidate redraws so drawChild applies the new alpha and scale.
            requestLayout()
            invalidate()
        }
    }

    /**
     * 在布局中定位子视图。
     *
     * 根据当前设置的方向，调用对应的布局方法来完成子视图的布局。
     *
     * @param changed 表示布局是否已更改。
     * @param l 左边界坐标。
     * @param t 上边界坐标。
     * @param r 右边界坐标。
     * @param b 下边界坐标。
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // 根据方向选择合适的布局方式
        if (orientation == HORIZONTAL) {
            // Both layout methods place children in the view's own coordinates and ignore l, t, r
            // and b. In the rolling branch, children after index 0 move back by runDistance =
            // progress * (avatarSize - avatarOverlap). With avatarSize 50, overlap 6 and progress
            // 0.5 that is 22, so child 1 goes from 44..94 to 22..72. At progress 1 it reaches 0
            // over the faded child 0, and child 4 reaches 132..182. Children are drawn in index
            // order, so each avatar covers part of the one before it.
            layoutHorizontal(l, t, r, b)
        } else { // 忽略其他的
            // This mirrors the horizontal case with the axes swapped: each avatar is centred
            // across the width and steps down by avatarSize - avatarOverlap.
            layoutVertical(l, t, r, b)
        }
    }

    /**
     * 测量视图的大小
     * @param widthMeasureSpec 宽度的测量规格
     * @param heightMeasureSpec 高度的测量规格
     *
     * 该方法主要用于考虑头像尺寸和重叠情况，以及滚动情况，确定视图在特定滚动动画下的尺寸。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets a size that setMeasuredDimension below replaces, and the super call
        // does not measure children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 获取当前头像的总数
        val size = avatarUrls?.size ?: 0
        // 获取父视图给出的宽度和高度
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        // 根据方向进行宽高度定制，处理可见头像是否超过视图宽度的情况
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        // 根据方向设置滚动的最大宽度和高度
        if (orientation == HORIZONTAL) {
            // With avatarSize 50 the cross-axis size is 60. With overlap 6 and visibleCount 4 (or
            // at least four URLs), the main-axis size is 3 * 44 + 50 + 6 = 188. That covers four
            // avatars at rest ending at 182, and the extra child, which starts beyond that at
            // 176..226 and is clipped until it slides in.
            val maxDiff = avatarSize * 1.2f // 额外的尺寸扩展

            // 根据当前的可见数量和头像数量，计算总宽度
            val maxWidth = if (size > visibleCount) {
                (visibleCount - 1) * (avatarSize - avatarOverlap) + avatarSize + avatarOverlap
            } else {
                (size - 1) * (avatarSize - avatarOverlap) + avatarSize + avatarOverlap
            }

            // 根据测量模式设置最终的宽和高
            val width = if (modeWidth == MeasureSpec.EXACTLY)
                sizeWidth
            else
                maxWidth

            // Every mode other than EXACTLY, AT_MOST included, takes the computed size, which is
            // not limited to the parent's bound.
            val height = if (modeHeight == MeasureSpec.EXACTLY)
                sizeHeight
            else
                maxDiff.toInt()

            // 设置测量的尺寸
            setMeasuredDimension(width, height)

            if (childCount == 0)
                return

            // 测量头像
            for (index in 0 until childCount) {
                // Each child gets avatarSize as its requested dimension. onLayout uses avatarSize
                // directly rather than the child's measured size.
                getChildAt(index).measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, avatarSize),
                    getChildMeasureSpec(heightMeasureSpec, 0, avatarSize)
                )
            }
        } else {
            // This is the same arithmetic as the horizontal branch with width and height
            // exchanged.
            val maxDiff = avatarSize * 1.2f

            // 计算竖直方向的最大高度
            val maxHeight = if (size > visibleCount) {
                (visibleCount - 1) * (avatarSize - avatarOverlap) + avatarSize + avatarOverlap
            } else {
                (size - 1) * (avatarSize - avatarOverlap) + avatarSize + avatarOverlap
            }

            // 根据测量模式设置最终的宽和高
            val width = if (modeWidth == MeasureSpec.EXACTLY) {
                sizeWidth
            } else {
                maxDiff.toInt()
            }

            val height = if (modeHeight == MeasureSpec.EXACTLY) {
                sizeHeight
            } else {
                maxHeight
            }

            // 设置测量的尺寸
            setMeasuredDimension(width, height)

            if (childCount == 0)
                return

            // 测量头像
            for (index in 0 until childCount) {
                getChildAt(index).measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, avatarSize),
                    getChildMeasureSpec(heightMeasureSpec, 0, avatarSize)
                )
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Rolling starts on ON_RESUME and stops on ON_PAUSE.
            Lifecycle.Event.ON_RESUME -> {
                // startRollAnimation starts a roll at once, not after nextTime.
                startRollAnimation()
            }

            Lifecycle.Event.ON_PAUSE -> {
                stopRollAnimation()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The animator is discarded here, and no code builds it again, so rolling cannot
                // resume on this instance afterwards.
                rollProgress = 0f
                rollAnimator?.cancel()
                rollAnimator = null
                handler.removeMessages(MSG_ADD)
                handler.removeMessages(MSG_SHIFT)
            }
            else -> {}
        }
    }

    /**
     * 水平方向布局子视图
     *
     * 此方法根据头像的大小和重叠值在水平方向上安排子视图的位置
     * 如果所有的头像能在可见范围内，则简单地将它们排成一行
     * 如果所有头像的数量超过可见范围，则只显示前几个，并通过移动来实现头像的轮询显示（滚动效果）
     *
     * @param left 布局边界左侧的坐标
     * @param top 布局边界顶部的坐标
     * @param right 布局边界右侧的坐标
     * @param bottom 布局边界底部的坐标
     */
    private fun layoutHorizontal(left: Int, top: Int, right: Int, bottom: Int) {

        // 获取子视图的数量
        val childCount = childCount
        // 如果没有子视图，则提前返回
        if (childCount == 0) {
            return
        }

        // 初始位置
        var currentLeft = 0

        // 最顶的位置
        val currentTop = (measuredHeight - avatarSize) / 2

        // 如果头像总数不超过可见的头像数，则直接顺序排列头像
        if ((avatarUrls?.size ?: 0) <= visibleCount) {

            // 遍历所有子视图进行布局
            for (index in 0 until childCount) {
                // 获取当前子视图
                val child = getChildAt(index)

                // 设置子视图的位置和尺寸
                child.layout(
                    currentLeft,            // 子视图左边
                    currentTop,             // 子视图顶部
                    currentLeft + avatarSize,  // 子视图右边
                    currentTop + avatarSize)     // 子视图底部

                // 更新水平布局的位置，考虑子视图之间的重叠
                currentLeft += avatarSize - avatarOverlap
            }
        } else { // 头像总数超过可见的头像数，则计算显示头像的位置

            // 计算当前的奔跑距离
            val runDistance = (rollProgress * (avatarSize - avatarOverlap)).toInt()

            // 遍历所有子视图进行布局
            for (index in 0 until childCount) {
                // 获取当前子视图
                val child = getChildAt(index)

                // 头像
                if (index == 0) {
                    // 设置子视图的位置和尺寸
                    child.layout(
                        currentLeft,            // 子视图左边
                        currentTop,             // 子视图顶部
                        avatarSize,             // 子视图右边
                        currentTop + avatarSize // 子视图底部
                    )
                } else {
                    // 设置子视图的位置和尺寸
                    child.layout(
                        currentLeft - runDistance,            // 子视图左边
                        currentTop,             // 子视图顶部
                        currentLeft + avatarSize - runDistance,  // 子视图右边
                        currentTop + avatarSize)     // 子视图底部
                }

                // 更新水平布局的位置，考虑子视图之间的重叠
                currentLeft += avatarSize - avatarOverlap
            }
        }
    }

    /**
     * 垂直方向布局子视图
     *
     * 此方法根据头像的数量和是否启用滚动效果来布局子视图
     *
     * @param left 布局边界左侧的坐标
     * @param top 布局边界顶部的坐标
     * @param right 布局边界右侧的坐标
     * @param bottom 布局边界底部的坐标
     */
    private fun layoutVertical(left: Int, top: Int, right: Int, bottom: Int) {
        // 如果没有子视图，则提前返回
        if (childCount == 0) {
            return
        }

        val childCount = childCount

        // 初始位置
        val currentLeft = (measuredWidth - avatarSize) / 2
        // The top starts at 0 and steps by avatarSize - avatarOverlap; in the rolling branch every
        // child but index 0 is raised by runDistance.
        var currentTop = 0

        // 如果头像总数不超过可见的头像数，则直接顺序排列头像
        if ((avatarUrls?.size ?: 0) <= visibleCount) {

            // 遍历所有子视图进行布局
            for (index in 0 until childCount) {
                // 获取当前子视图
                val child = getChildAt(index)

                // 设置子视图的位置和尺寸
                child.layout(
                    currentLeft,            // 子视图左边
                    currentTop,             // 子视图顶部
                    currentLeft + avatarSize,  // 子视图右边
                    currentTop + avatarSize)     // 子视图底部

                // 更新垂直布局的位置，考虑子视图之间的重叠
                currentTop += avatarSize - avatarOverlap
            }
        } else {

            // 计算当前的奔跑距离
            val runDistance = (rollProgress * (avatarSize - avatarOverlap)).toInt()

            // 遍历所有子视图进行布局
            for (index in 0 until childCount) {
                // 获取当前子视图
                val child = getChildAt(index)

                // 头像
                if (index == 0) {
                    // 设置子视图的位置和尺寸
                    child.layout(
                        currentLeft,            // 子视图左边
                        currentTop,             // 子视图顶部
                        currentLeft + avatarSize,  // 子视图右边
                        currentTop + avatarSize)     // 子视图底部
                } else {
                    // 设置子视图的位置和尺寸
                    child.layout(
                        currentLeft,  // 子视图左边
                        currentTop - runDistance,            // 子视图顶部
                        currentLeft + avatarSize,  // 子视图右边
                        currentTop + avatarSize - runDistance)     // 子视图底部
                }

                // 更新垂直布局的位置，考虑子视图之间的重叠
                currentTop += avatarSize - avatarOverlap
            }
        }
    }

    // 下个地址，如果达到列表末尾则重置索引
    private fun nextAvatarUrl(): String {

        // 加一是因为当前第一个是要移出去的那一个
        var next = rollIndex + visibleCount + 1

        // 当索引超出列表范围时，重置索引
        if (next >= (avatarUrls?.size ?: 0)) {
            // This wraps to the start of the list. With 6 URLs and visibleCount 4, after one add
            // rollIndex is 1 and next is 6, so the URL is entry 0 and rollIndex becomes -5. The
            // caller's increment makes it -4, and the following call yields -4 + 4 + 1 = 1.
            rollIndex = -1 - visibleCount
            next = 0
        }

        // The `!!` holds because this is reached only from MSG_ADD, which follows a roll that
        // startRollAnimation begins only when avatarUrls is non-null.
        return avatarUrls!![next]
    }

    /**
     * @param size 设置头像尺寸
     */
    fun withAvatarSize(size: Int) : RollAvatarView {
        // Only the field changes: no layout is requested, and existing children keep their old
        // layout params until refreshAvatars rebuilds them.
        avatarSize = size
        return this
    }

    /**
     * 设置头像的方向
     * @param value 方向值，应为HORIZONTAL或VERTICAL
     */
    fun withOrientation(value: Int): RollAvatarView {
        // 设置视图的方向为指定值
        orientation = value
        // 返回当前视图实例，支持链式调用
        return this
    }

    // 启动滚动动画
    fun startRollAnimation() {
        val queue = avatarUrls ?: return
        // This is the only guard: it needs a non-null list longer than visibleCount. A missing
        // animator makes the call a no-op.
        if (queue.size > visibleCount) {
            rollAnimator?.start()
        }
    }

    // 停止并重置滚动动画
    private fun stopRollAnimation() {
        // Progress returns to 0 before the relayout, so children snap back to their rest positions
        // with child 0 fully opaque. An appended child at index visibleCount is drawn at scale 0.
        rollProgress = 0f
        rollAnimator?.cancel()
        handler.removeMessages(MSG_ADD)
        handler.removeMessages(MSG_SHIFT)
        handler.removeMessages(MSG_ROLL)
        requestLayout()
        invalidate()
    }

    // 自定义的Handler类来处理消息
    private inner class RollHandler(looper: Looper): Handler(looper){
        /**
         * The handler uses the main looper, so its messages run on the same thread as the animator
         * callbacks and view code. They can therefore read and change children and rollIndex
         * without locking.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                // 处理添加动画
                MSG_ADD -> {
                    // 获取下一个头像
                    val nextUrl = nextAvatarUrl()

                    // 索引递增
                    ++rollIndex
                    // 添加新头像到视图
                    addView(createAvatarView(nextUrl))
                    // 检查是否需要补充更多头像
                    if (childCount <= visibleCount) {
                        // This tops up the children when fewer than visibleCount + 1 remain. For
                        // example, with visibleCount 4 and three children after the first add,
                        // need is 2 and two more URLs are appended, each advancing rollIndex.
                        val need = visibleCount + 1 - childCount

                        // 补充需要的头像数量
                        for (index in need downTo 1) {
                            val extraUrl = nextAvatarUrl()
                            ++rollIndex
                            addView(createAvatarView(extraUrl))
                        }
                    }
                    // Starting here, rather than through MSG_ROLL, keeps the cycle going: this
                    // roll's end posts the next MSG_SHIFT and MSG_ADD.
                    startRollAnimation()
                }

                // 启动滚动动画
                MSG_ROLL -> {
                    startRollAnimation()
                }

                // 滚动完成后，重置进度并移除第一个头像
                MSG_SHIFT -> {
                    // Progress goes to 0 in the same step that removes child 0, so the remaining
                    // children land at rest slots equal to where progress 1 had left them. Child i
                    // moves from i*44 - 44 to (i-1)*44, with no visible jump.
                    rollProgress = 0f
                    if (childCount == 0) {
                        return
                    }
                    removeViewAt(0)
                }
            }
        }
    }
}
