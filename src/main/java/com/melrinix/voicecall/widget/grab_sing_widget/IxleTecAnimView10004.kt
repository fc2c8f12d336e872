/*
 * Shows one grab-sing round: the singer's avatar, name and follow button, a count label, a type
 * panel, and a lyric view that highlights and centres the current lyric line. setUserInfo stores
 * the user, loads the profile and follow relation, then calls setSongStart. setSongStart parses
 * the LRC file into a single spannable, made of a title header and lines joined by newlines, and
 * drives updateLrcUi from a ValueAnimator until the start time. showSongStart builds the same text
 * once, and updateCurrentPosition then feeds positions from outside. updateLrcUi assumes lrcLines,
 * lrcSpannable and headerLength come from the same build. stopAnimations cancels the tagged
 * animator, the scroll animator and the countdown mask.
 */
package com.melrinix.voicecall.widget.grab_sing_widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import app.garratia.SlideAnimUtils
import app.push2.Resources2
import app.push2.loadImage
import app.core.AppConfig
import core.AppResources
import app.follow.FollowApi
import app.gift.display.Logger
import app.model.convert.FollowTypeMapper
import texts.TextResources
import app.media.TypefaceSpanUtils
import app.media.setDebouncedClick

import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10004Binding
import com.melrinix.voicecall.helper.CloudIMHelper
import com.garvidor.netease_im.IMHelper

import dialogs.TipDialog

import player.LrcLine
import player.LrcParser.INSTANCE as LrcParser

import java.io.File

class IxleTecAnimView10004 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated without attaching; init adds the root as this layout's only direct child.
     */
    private val mBinding = LayoutIxleTecAnimView10004Binding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Filled by the cloud-user callback in setUserInfo; the avatar click reads it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Raw relation string from FollowApi; while null, container clicks do nothing.
     */
    private var followRelation: String? = null
    /**
     * Empty until setUserInfo runs; it is the target of follow and unfollow calls.
     */
    private var followUserId: String = ""

    
    // 歌词滚动动画对象
    private var lrcScrollAnimator: ValueAnimator? = null
    // 上一次高亮的歌词行索引
    private var lastLineIndex = -2
    /**
     * Must be sorted by ascending time, because updateLrcUi's interval search depends on it.
     */
    private var lrcLines: List<LrcLine> = emptyList()
    /**
     * Mutated in place by updateLrcUi; it is the same object the TextView holds after setText with
     * BufferType.SPANNABLE.
     */
    private var lrcSpannable: android.text.SpannableStringBuilder? = null
    /**
     * Character offset of the first lyric, used as the base for every line's span range.
     */
    private var headerLength = 0

    
    /**
     * Whole seconds until the start time, truncated toward zero by setSongStart.
     */
    private var totalSeconds = 10



    /**
     * Finds the active line for a position, restyles the whole spannable only when that line
     * changes, and animates the scroll so the line sits in the middle of the view.
     */
    private fun updateLrcUi(currentPositionMs: Long) {
        // 1. 校验数据
        val spannable = lrcSpannable ?: return
        if (lrcLines.isEmpty()) return

        // 2. 查找当前歌词索引
        var currentLineIndex = -1
        // Line i is active while time[i] <= position < time[i+1], and the last line stays active
        // from its time on. With times 0, 5000 and 9000: a position of 6000 gives 1, and 12000
        // gives 2. If the first time is 1000, a position of 500 gives -1, and no line is
        // highlighted.
        for (i in lrcLines.indices) {
            if (i == lrcLines.size - 1) {
                if (currentPositionMs >= lrcLines[i].time) {
                    currentLineIndex = i
                    break
                }
            } else {
                if (currentPositionMs >= lrcLines[i].time && currentPositionMs < lrcLines[i + 1].time) {
                    currentLineIndex = i
                    break
                }
            }
        }
        
        // 3. 缓存检查
        if (currentLineIndex == lastLineIndex) return
        // The animator calls this on every frame, so this early return keeps the span work to once
        // per line change.
        lastLineIndex = currentLineIndex

        // 4. 先清除所有Span，确保全量刷新
        spannable.getSpans(0, spannable.length, android.text.style.ForegroundColorSpan::class.java).forEach { spannable.removeSpan(it) }
        spannable.getSpans(0, spannable.length, android.text.style.StyleSpan::class.java).forEach { spannable.removeSpan(it) }
        spannable.getSpans(0, spannable.length, com.melrinix.command.utils.CustomTypefaceSpan::class.java).forEach { spannable.removeSpan(it) }

        // 5. 全量重设 Span
        val normalColor = ContextCompat.getColor(context, Resources2.Color2.text_primary)
        val highlightColor = ContextCompat.getColor(context, Resources2.Color2.lyric_highlight)
        // 文本内容本身就是歌名和歌手，所以header部分原色展示
        spannable.setSpan(android.text.style.ForegroundColorSpan(normalColor), 0, headerLength, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // 保存当前高亮行的位置用于后续滚动
        var finalHighlightStart = headerLength

        // Each line takes lyric.length characters plus one newline, so the next line starts at
        // lineEnd + 1. For a header of length 6, the line "hi" covers 6..8 and the next line
        // starts at 9. The trailing newline added by the second builder falls after the last line
        // and gets no span.
        var currentCharIndex = headerLength
        for (i in lrcLines.indices) {
            val lyric = lrcLines[i].text
            val lineStart = currentCharIndex
            val lineEnd = currentCharIndex + lyric.length
            
            // 记录当前要高亮的位置起点
            if (i == currentLineIndex) {
                // Left at headerLength when the index is -1; scrolling is skipped in that case
                // anyway.
                finalHighlightStart = lineStart
            }

            // 当前行为高亮色，其余行为半透明白色
            val color = if (i == currentLineIndex) highlightColor else android.graphics.Color.parseColor("#99ffffff")
            spannable.setSpan(android.text.style.ForegroundColorSpan(color), lineStart, lineEnd, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            
            // 只让当前正在进行的歌词为加粗
            if (i == currentLineIndex) {
                spannable.setSpan(
                    com.melrinix.command.utils.CustomTypefaceSpan(
                        lyric,
                        TypefaceSpanUtils.boldTypeface
                    ),
                    lineStart, lineEnd,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            currentCharIndex = lineEnd + 1
        }

        // 6. 应用自定义后的SpannableString到TextView
        mBinding.countdownText.text = spannable

        // 7. 自动平滑滚动（使用 post 等待 layout 完成）
        mBinding.countdownText.post {
            // The layout is null until the TextView has been measured, so this runs after a layout
            // pass and gives up if the layout is still missing.
            val layout = mBinding.countdownText.layout ?: return@post
            if (currentLineIndex >= 0) {
                val line = layout.getLineForOffset(finalHighlightStart)
                val lineTop = layout.getLineTop(line)
                val lineBottom = layout.getLineBottom(line)
                val viewHeight = mBinding.countdownText.height
                // Centres the line. With lineTop 400, lineBottom 440 and a view height of 200, the
                // target is 400 - 100 + 20 = 320. With a layout height of 500, it is clamped to
                // 500 - 200 = 300. Text shorter than the view clamps the target to 0.
                val targetScrollY = lineTop - (viewHeight / 2) + ((lineBottom - lineTop) / 2)
                val clampedScrollY = targetScrollY.coerceIn(0, (layout.height - viewHeight).coerceAtLeast(0))
                
                // 取消上一次的滚动动画，避免冲突
                lrcScrollAnimator?.cancel()
                val currentScroll = mBinding.countdownText.scrollY
                if (currentScroll != clampedScrollY) {
                    // A 300 ms linear glide from the current offset; each frame calls scrollTo.
                    lrcScrollAnimator = ValueAnimator.ofInt(currentScroll, clampedScrollY).apply {
                        duration = 300
                        interpolator = LinearInterpolator()
                        addUpdateListener { animation ->
                            val value = animation.animatedValue as Int
                            mBinding.countdownText.scrollTo(0, value)
                        }
                        start()
                    }
                }
            }
        }
    }

    /**
     * Static build: parses, builds and renders once at the given position; later updates come only
     * from updateCurrentPosition. If parsing yields no lines, only the header is shown, and
     * updateLrcUi stays inert because lrcLines is empty.
     */
    private fun showCurrentPositionMs(songName: String, singerName: String, filePath: File, currentPositionMs: Long) {
        lrcLines = LrcParser.parseFile(filePath)
        val titleStr = "《${songName}》\n${singerName}\n"
        headerLength = titleStr.length

        if (lrcLines.isEmpty()) {
            mBinding.countdownText.text = titleStr
            return
        }
        
        // Forces the next updateLrcUi to repaint the newly built text.
        lastLineIndex = -2
        val sb = android.text.SpannableStringBuilder()
        sb.append(titleStr)
        for (i in lrcLines.indices) {
            sb.append(lrcLines[i].text)
            if (i != lrcLines.size - 1) sb.append("\n")
        }
        lrcSpannable = sb

        // Allows manual scrolling, alongside the scrollTo calls made by updateLrcUi.
        mBinding.countdownText.movementMethod = android.text.method.ScrollingMovementMethod.getInstance()
        mBinding.countdownText.setText(sb, TextView.BufferType.SPANNABLE)
        
        updateLrcUi(currentPositionMs)
    }

    /**
     * Countdown build: same text plus a trailing newline, then simulates playback for finalRemain
     * ms. A frame at fraction f uses the position currentPositionMs + f * finalRemain. With 2000
     * and 10000, f = 0.5 gives 7000.
     */
    private fun showCurrentPositionMs(filePath: File, currentPositionMs: Long, finalRemain: Long, songName: String, singerName: String) {
        lrcLines = LrcParser.parseFile(filePath)
        val titleStr = "《${songName}》\n${singerName}\n"
        headerLength = titleStr.length
        
        if (lrcLines.isEmpty()) {
            mBinding.countdownText.text = titleStr
            return
        }
        
        lastLineIndex = -2
        val sb = android.text.SpannableStringBuilder()
        sb.append(titleStr)
        for (i in lrcLines.indices) {
            sb.append(lrcLines[i].text)
            if (i != lrcLines.size - 1) sb.append("\n")
        }
        // 在末尾追加一个换行符
        sb.append("\n")
        lrcSpannable = sb

        // 设置滚动方式并更新 TextView
        mBinding.countdownText.movementMethod = android.text.method.ScrollingMovementMethod.getInstance()
        mBinding.countdownText.setText(sb, TextView.BufferType.SPANNABLE)

        // 启动平滑滚动动画（使用 post 等待视图布局完成）
        mBinding.countdownText.post {
            (mBinding.countdownText.getTag(AppResources.IdRes.anim_tag) as? ValueAnimator)?.cancel()
            if (finalRemain > 0) {
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = finalRemain
                    interpolator = LinearInterpolator()
                    addUpdateListener { 
                        // The cast binds before the multiplication, so this is finalRemain *
                        // (Float) and then truncated to Long.
                        val updatedTime = currentPositionMs + (finalRemain * it.animatedValue as Float).toLong()
                        updateLrcUi(updatedTime)
                    }
                }
                animator.start()
                mBinding.countdownText.setTag(AppResources.IdRes.anim_tag, animator)
            } else {
                // A start time already in the past gives finalRemain 0, so the text is rendered
                // once with no animation.
                updateLrcUi(currentPositionMs)
            }
        }
    }


    /**
     * Delegates to stopAnimations, so it also stops the countdown mask.
     */
    private fun cancelAnimator() {
        stopAnimations()
    }
    




    /**
     * Maps the relation to a label, text colour and background. When isShowDialog is set, it also
     * acts on a click: it unfollows after confirmation or follows directly. Either way it then
     * re-queries the relation and calls itself with isShowDialog false, which only repaints and
     * cannot loop.
     */
    private fun checkFollowType(
        followType: String, userId: String,
        isShowDialog: Boolean = false
    ) {
        val type = FollowTypeMapper.toFollowType(followType)
        when (type) {
            FollowType.MY_FOLLOWER -> {
                // A user who follows us but is not followed back gets the follow-back label with
                // the primary colour and the follow background.
                mBinding.subtitleText.text = "回关"
                mBinding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Resources2.Color2.text_primary
                    )
                )
                mBinding.container.setBackgroundResource(AppResources.DrawableRes.bg_follow)
            }

            FollowType.MY_FOLLOWING -> {
                mBinding.subtitleText.text = "已关注"
                mBinding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Resources2.Color2.text_secondary
                    )
                )
                mBinding.container.setBackgroundResource(AppResources.DrawableRes.bg_followed
                )
            }

            FollowType.MUTUAL_FOLLOWER -> {
                mBinding.subtitleText.text = "互相关注"
                mBinding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Resources2.Color2.text_secondary
                    )
                )
                mBinding.container.setBackgroundResource(AppResources.DrawableRes.bg_followed
                )
            }

            FollowType.NOTHING -> {
                mBinding.subtitleText.text = "关注"
                mBinding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Resources2.Color2.text_primary
                    )
                )
                mBinding.container.setBackgroundResource(AppResources.DrawableRes.bg_follow)
            }

            else -> {
                mBinding.subtitleText.text = "关注"
                mBinding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        Resources2.Color2.text_primary
                    )
                )
                mBinding.container.setBackgroundResource(AppResources.DrawableRes.bg_follow)
            }
        }

        // Only the click path passes true; the refresh after a relation query never opens a
        // dialog.
        if (isShowDialog) {
            when (type) {
                FollowType.MY_FOLLOWING,  // 已关注 -> 取消关注
                FollowType.MUTUAL_FOLLOWER -> {  // 互相关注 -> 取消关注
                    val titleStr  = BaseApplication.instance.getString(TextResources.StringRes.unfollow_title)
                    // Only mutual follows get an extra tip; a one-way follow passes null content.
                    val contentStr = if (type == FollowType.MUTUAL_FOLLOWER) {
                        BaseApplication.instance.getString(TextResources.StringRes.mutual_unfollow_tip)
                    } else {
                        null
                    }
                    val confirmStr = BaseApplication.instance.getString(TextResources.StringRes.unfollow_confirm)

                    TipDialog(titleStr, 
                        contentStr,
                        null, confirmStr, { // 确认
                            // 确认取消关注
                            FollowApi.unfollowUser(userId) {
                                Toast.makeText(context, "已取消关注", Toast.LENGTH_SHORT).show()

                                // The callback's relation replaces followRelation; if it is null,
                                // the button keeps its previous look.
                                FollowApi.follow(userId) { followInfo ->
                                    followRelation = followInfo?.relation
                                    followRelation?.let { checkFollowType(it, userId) }
                                }
                            }
                        }, {}, false) // 取消
                        .show(FragmentManager.findFragmentManager(this), "TipDialog-showFollow")
                }

                else -> {
                    // 直接关注
                    FollowApi.followUser(userId) {
                        FollowApi.follow(userId) { followInfo ->
                            followRelation = followInfo?.relation
                            followRelation?.let { checkFollowType(it, userId) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Host-supplied handler for avatar taps; by default it does nothing.
     */
    var clickUserInfoPopup: (userId: String, userName: String) -> Unit = { _, _ ->  }

    

    init {
        addView(mBinding.root)

        // Does nothing until a non-null relation has arrived from setUserInfo.
        mBinding.container.setDebouncedClick {
            followRelation?.let { checkFollowType(it, followUserId, true) }
        }

        mBinding.userAvatar.setDebouncedClick {
            // Requires both the user and their id, so a tap before the cloud lookup returns is
            // ignored.
            if (userInfo != null && userInfo?.userId != null)
                clickUserInfoPopup(userInfo?.userId ?: "", userInfo?.nickname ?: "")
        }


    }
    
    /**
     * Replaces the text with a plain string but keeps lrcSpannable, so the next line change in
     * updateLrcUi puts the lyrics back.
     */
    fun setLrcText(txt: String) {
        mBinding.countdownText.text = txt
    }

    val LRCView: ConstraintLayout get() {
        return mBinding.lrcView
    }

    val SongUserInfoView: ConstraintLayout get() {
        return mBinding.songUserInfoView
    }

    /**
     * Stops animators whose update listeners would otherwise keep writing to this view after it
     * leaves the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations()
    }

    /**
     * Clears the text and scroll offset, but lrcLines and lrcSpannable stay, so a later
     * updateCurrentPosition redraws the previous lyrics.
     */
    fun setReset() {
        cancelAnimator()
        lrcScrollAnimator?.cancel()
        // 取消歌词平滑滚动动画
        mBinding.countdownText.text = ""
        mBinding.countdownText.scrollTo(0, 0)
    }

    @SuppressLint("SetTextI18n")
    fun setSongStart(jsStartTime: Long, audioLrcFile: File, currentPositionMs: Long, songName: String, singer: String) {
        mBinding.countdownText.scrollTo(0, 0)

        // Integer division truncates: 12,900 ms left gives 12.
        val totalMs = (jsStartTime - System.currentTimeMillis()) / 1000
        totalSeconds = totalMs.toInt()

        // 启动平滑滚动动画
        val finalRemain = (jsStartTime - System.currentTimeMillis()).coerceAtLeast(0L)
        showCurrentPositionMs(audioLrcFile, currentPositionMs, finalRemain, songName, singer)
        Logger.error("setSongStart","$finalRemain")

        // 给图标添加倒计时动画
        mBinding.countdownMask.startCountDown(finalRemain, finalRemain-5000)
        // The listener is attached after startCountDown and stops every animation when it fires.
        mBinding.countdownMask.setOnCountDownFinish {
            onCountDownFinish()
        }
    }


    @SuppressLint("UseKtx")
    fun setType(type: Int, count: Int, animCall: () -> Unit) {

        mBinding.leftPanel.visibility = View.GONE
        when (type) {
            1 -> {
                mBinding.leftBar.visibility = View.VISIBLE
                mBinding.topPanel.visibility = View.GONE
                mBinding.rightBar.visibility = View.GONE

                // animCall is passed to scaleIn as its callback, not called directly.
                SlideAnimUtils.scaleIn(mBinding.lrcView) {
                    animCall.invoke()
                }
            }

            2 -> {
                mBinding.leftBar.visibility = View.GONE
                mBinding.topPanel.visibility = View.VISIBLE
                mBinding.rightBar.visibility = View.GONE

                mBinding.strokeText.setStrokeColor(Color.parseColor("#33FFFFFF"))
                mBinding.strokeText.setStrokeWidthPx(10f)
                mBinding.strokeText.setTextColor(ContextCompat.getColor(context, Resources2.Color2.text_primary))
                mBinding.strokeText.text = "${count}"
                mBinding.iconImage.setImageResource(AppResources.MipmapRes.ic_grab_sing_type_2)

                SlideAnimUtils.scaleIn(mBinding.lrcView) {
                    animCall.invoke()
                }
            }

            3 -> {
                mBinding.leftBar.visibility = View.GONE
                mBinding.topPanel.visibility = View.VISIBLE
                mBinding.rightBar.visibility = View.GONE

                mBinding.strokeText.setStrokeColor(Color.parseColor("#33FFFFFF"))
                mBinding.strokeText.setStrokeWidthPx(10f)
                mBinding.strokeText.setTextColor(ContextCompat.getColor(context, Resources2.Color2.text_primary))
                mBinding.strokeText.text = "${count}"
                mBinding.iconImage.setImageResource(AppResources.MipmapRes.ic_grab_sing_type_3)

                SlideAnimUtils.scaleIn(mBinding.lrcView) {
                    animCall.invoke()
                }
            }

            4 -> {
                mBinding.leftBar.visibility = View.GONE
                mBinding.topPanel.visibility = View.GONE
                mBinding.rightBar.visibility = View.VISIBLE

                SlideAnimUtils.scaleIn(mBinding.lrcView) {
                    animCall.invoke()
                }
            }
        }
    }

    private fun onCountDownFinish() {
        // 停止所有平滑滚动动画和倒计时动画
        stopAnimations()

    }

    /**
     * Runs the rest before the asynchronous profile and relation callbacks return, so setSongStart
     * starts the countdown at once. The follow container is hidden for the signed-in user.
     */
    fun setUserInfo(userId: String, jsStartTime: Long, audioLrcFile: File, currentPositionMs: Long, songName: String, singer: String) {
        followUserId = userId

        CloudIMHelper.getUserFromCloud(userId) { cloudUser ->
            userInfo = IMHelper.toMyUser(cloudUser)

            loadImage(mBinding.userAvatar, cloudUser.avatar)
            mBinding.nameText.text = cloudUser.name
        }

        mBinding.container.visibility = View.VISIBLE
        if (userId != AppConfig.currentUserId) {
            FollowApi.follow(userId) { followInfo ->
                followRelation = followInfo?.relation
                // A null relation passes "" for display but leaves followRelation null, so
                // container clicks stay inactive.
                checkFollowType(followInfo?.relation ?: "", userId)
            }
        } else {
            mBinding.container.visibility = View.GONE
        }

        Logger.error("endTime", "${jsStartTime}")
        setSongStart(jsStartTime, audioLrcFile, currentPositionMs, songName, singer)
    }

    /**
     * Renders count/total in two styles; for example, count 3 with the default total gives "3/8".
     */
    fun showCurrentTotalCount(count: Int, total: Int = 8) {
        mBinding.titleText.text =
            TypefaceSpanUtils.createTypefaceText(
                "${count}",
                TypefaceSpanUtils.regularTypeface,
                9f,
                ContextCompat.getColor(context, Resources2.Color2.count_highlight)
            ).append(TypefaceSpanUtils.createTypefaceText(
                "/${total}",
                TypefaceSpanUtils.boldTypeface,
                9f,
                ContextCompat.getColor(context, Resources2.Color2.text_primary)
            ))
    }

    /**
     * Leaves the countdown state: stops its animators, clears and shows the lyric text, sets the
     * same label as showCurrentTotalCount, then renders the lyrics without an animator.
     */
    fun showSongStart(songName: String, singer: String, audioLrcFile: File, currentPositionMs: Long, count: Int, total: Int = 8) {
        cancelAnimator()
        // 切换回歌词状态
        
        mBinding.countdownText.scrollTo(0, 0)
        mBinding.countdownText.visibility = View.VISIBLE
        mBinding.countdownText.text = ""

        mBinding.titleText.text =
            TypefaceSpanUtils.createTypefaceText(
                "${count}",
                TypefaceSpanUtils.regularTypeface,
                9f,
                ContextCompat.getColor(context, Resources2.Color2.count_highlight)
            ).append(TypefaceSpanUtils.createTypefaceText(
                "/${total}",
                TypefaceSpanUtils.boldTypeface,
                9f,
                ContextCompat.getColor(context, Resources2.Color2.text_primary)
            ))

        showCurrentPositionMs(songName, singer, audioLrcFile, currentPositionMs)
    }

    /**
     * Cancels running work only; text, scroll offset and lyric state are left as they are.
     */
    fun stopAnimations() {
        val oldAnimator = mBinding.countdownText.getTag(AppResources.IdRes.anim_tag) as? ValueAnimator
        oldAnimator?.cancel()
        lrcScrollAnimator?.cancel()
        mBinding.countdownMask.stopCountDown()
    }

    /**
     * Feeds the player position; it does nothing until lyrics are built and is cheap while the
     * line is unchanged.
     */
    fun updateCurrentPosition(currentPositionMs: Long) {
        Logger.error("currentPositionMs", "${currentPositionMs}")
        updateLrcUi(currentPositionMs)
    }

    /**
     * leftBar and topPanel toggle together, leftPanel takes the opposite state, and rightBar is
     * untouched.
     */
    fun typeViewVisibility(yes: Boolean) {
        mBinding.leftBar.visibility = if (yes) View.VISIBLE else View.GONE
        mBinding.topPanel.visibility = if (yes) View.VISIBLE else View.GONE
        mBinding.leftPanel.visibility = if (!yes) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
