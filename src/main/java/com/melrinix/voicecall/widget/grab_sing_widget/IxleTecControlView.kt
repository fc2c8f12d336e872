/*
 * Drives the on-screen flow of a grab-the-mic singing round inside a LinearLayout: it inflates one
 * binding, wires the rank and lyric child views' callbacks to a view model and to host-assigned
 * lambdas, and exposes show and hide methods that the host calls as a round moves from song
 * selection to grab, singing and end. The grab panel runs two timers in sequence: a wait
 * countdown, then a grab countdown, and stopCountDown cancels both. The start image responds only
 * after the wait countdown has finished and set isClickEnd. A successful grab stamps
 * clickIxleTecTime, which later decides between the fast-end and normal-end callbacks. A third
 * timer, singEndTimer, is kept apart from the grab timers and fires the end of singing.
 */
package com.melrinix.voicecall.widget.grab_sing_widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.SoundPlayer
import app.media.setDebouncedClick
import app.core.AppConfig
import view.util.DimenUtils
import app.gift.display.Logger
import com.lxj.xpopup.XPopup
import resources.R
import app.garratia.SlideAnimUtils
import app.garratia.ToastUtils
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.PlayersData
import com.melrinix.model.data.SongScoreData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenAccountUserInfo
import com.melrinix.voicecall.databinding.LayoutIxleTecControlViewBinding
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import lantaren.LantaRenIxleTecControlViewModel as IxleTecControlViewModel
import java.io.File
import kotlin.math.ceil

/**
 * The host assigns roomId, isHomeOwner and the lambda fields; every view-model call passes roomId,
 * or an empty string when it is null.
 */
class IxleTecControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent false and then added by hand, so the layout root becomes this
     * view's child; it is declared before init, so it is ready when init runs.
     */
    val binding: LayoutIxleTecControlViewBinding = LayoutIxleTecControlViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    ).also { addView(it.root) }

    /**
     * Created on first use inside a callback, not when the view is constructed.
     */
    private val viewModel by lazy { IxleTecControlViewModel() }
    var nextGame = false
    /**
     * Gates the start image click: it becomes false when a wait countdown is scheduled and true
     * only when that countdown finishes.
     */
    var isClickEnd = false
    var isHomeOwner = false
    private var songCountDownTimer: CountDownTimer? = null
    private var grabMicCountDownTimer: CountDownTimer? = null
    var roomId: String? = null
    /**
     * Only read here: a value of zero blocks a grab and shows a toast instead.
     */
    var userGrabSongCount = 0 //抢麦次数
    /**
     * Epoch milliseconds of the last successful grab, or 0; showSelectSongOrStart puts it back to
     * 0.
     */
    var clickIxleTecTime: Long = 0L
    /**
     * All host callbacks default to no-ops, so they can be invoked before the host assigns them.
     */
    var ixleTecGrabEnd: () -> Unit = {}
    var ixleTecGrabFastEnd: () -> Unit = {}
    var showOnlinePersonnelDialog: () -> Unit = {}
    var sendMessage: (String, Boolean) -> Unit = { _, _ -> }
    var onMine: (String) -> Unit = {}
    var onClickNote: (String) -> Unit = {}
    var onAitUser: (UserInfo) -> Unit = {}
    var onIxleTecSelectSongPack: (String, String) -> Unit = { _, _ -> }
    /**
     * Kept apart from the grab timers, so stopCountDown leaves it running; only
     * automaticReportScore, detach and clearAllAnimations cancel it.
     */
    private var singEndTimer: CountDownTimer? = null

    init {
        // 默认标题颜色
        binding.strokeTitle.setStrokeColor(Color.parseColor("#939393"))
        // Starts the rank view with an empty list until showRankView supplies players.
        binding.lantaRenIxleTecRankView.setRankData(mutableListOf())

        // Only a failed start is surfaced, as a toast with the returned message; success needs no
        // handling here.
        binding.lantaRenIxleTecRankView.onIxleTecStart = { song, _ ->
            viewModel.ixleTecStart(this.roomId.orEmpty(), song.orEmpty()) { success, message ->
                if (!success) {
                    ToastUtils.showTextWithIcon(message, R.mipmap.iocn_hint)
                }
            }
        }
        binding.lantaRenIxleTecRankView.ixleTecGrabEnd = {
            binding.ixleTecLrcControlView.stopAnimations()
            SoundPlayer.playSound(BaseApplication.instance, R.bool.grabClickComplete)
            // A grab ending within 6000 ms of a successful grab counts as a fast end. A grab at t
            // ending at t+4000 is fast; one ending at t+7000 is normal. clickIxleTecTime is 0
            // until a grab succeeds, so the elapsed time is huge and the end is always normal.
            if (System.currentTimeMillis() - clickIxleTecTime < 6000) {
                ixleTecGrabFastEnd()
            } else {
                ixleTecGrabEnd()
            }
        }
        // The click is debounced, and it does nothing while isClickEnd is false, which is during
        // the wait countdown and before any countdown has run.
        binding.startImage.setDebouncedClick {
            if (isClickEnd) {
                if (userGrabSongCount == 0) {
                    Toast.makeText(
                        BaseApplication.instance,
                        "抢麦次数不足",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    return@setDebouncedClick
                }
                // Both timers are stopped before the request, so the grab countdown's onFinish
                // cannot hide the panel while the grab is still pending.
                stopCountDown()
                SoundPlayer.playSound(BaseApplication.instance, R.bool.grabClickComplete)
                viewModel.ixleTecGrab(roomId.orEmpty()) { success, message ->
                    if (success) {
                        // This timestamp feeds the fast or normal end decision in the
                        // ixleTecGrabEnd handler above.
                        clickIxleTecTime = System.currentTimeMillis()
                        binding.strokeTitle.text = "抢麦中..."
                    } else {
                        Toast.makeText(
                            BaseApplication.instance,
                            message,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // A failed grab hides the whole panel, so the user cannot retry in this
                        // round.
                        hiedGraSongTime()
                    }
                }
            }
        }
        binding.lantaRenIxleTecRankView.showOnlinePersonnelDialog = {
            showOnlinePersonnelDialog()
        }
        binding.lantaRenIxleTecRankView.itemClick = {
            showInfoPopup(it.userId.orEmpty(), it.nickname.orEmpty())
        }
        // Taps on rank items and on the lyric view's user info both open the same popup.
        binding.ixleTecLrcControlView.clickUserInfoPopup = { userId, userName -> showInfoPopup(userId, userName) }
        binding.lantaRenIxleTecRankView.onIxleTecSwitchSongPack = {
            viewModel.ixleTecSwitchSongPack(roomId.orEmpty(), it) { success, _ ->
                if (!success) {
                    ToastUtils.showTextWithIcon(
                        "歌单切换失败，稍后重试！",
                        R.mipmap.iocn_hint
                    )
                }
            }
        }
        binding.lantaRenIxleTecRankView.onIxleTecSelectSongPack = { musicId, musicName ->
            onIxleTecSelectSongPack(musicId, musicName.orEmpty())
        }
    }

    /**
     * Counts down `seconds` on startSongReady, waits 500 ms after the last tick, then hides the
     * view and calls onFinish. If setup throws, the exception is dropped and onFinish is never
     * called.
     */
    fun showStartSongReady(seconds: Int, onFinish: () -> Unit) {
        try {
            val strokeTextView = binding.startSongReady
            strokeTextView.visibility = View.VISIBLE
            object : CountDownTimer(seconds * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounding up keeps partial seconds visible, so a tick at 2995 ms shows 3
                    // rather than 2.
                    val remainingSeconds = ceil(millisUntilFinished / 1000.0).toInt()
                    strokeTextView.text = remainingSeconds.toString()
                }

                override fun onFinish() {
                    // The delay keeps the last number on screen briefly before the view
                    // disappears.
                    strokeTextView.postDelayed({
                        strokeTextView.visibility = View.GONE
                        onFinish()
                    }, 500)
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    fun showVisibleUserSing(
        visibility: Boolean,
        singId: String? = null,
        lineCount: Int? = null,
        currentTotalSeconds: Int? = null
    ) {
        binding.lantaRenIxleTecRankView.showVisibleUserSing(
            visibility,
            singId,
            lineCount,
            currentTotalSeconds
        )
    }

    fun showLoadingSingView(show: Boolean) {
        if (show) {
            SlideAnimUtils.fadeIn(binding.thirdAnimView, 300L)
        } else {
            SlideAnimUtils.fadeOut(binding.thirdAnimView, 300L)
        }
    }

    /**
     * Resets the grab panel and clears clickIxleTecTime, so an end that follows without a new grab
     * is treated as a normal end.
     */
    fun showSelectSongOrStart(isVisibleTitle: Boolean = false, isNextGame: Boolean = false) {
        binding.lantaRenIxleTecRankView.showIxleTecStartView(isHomeOwner, isNextGame)
        binding.lantaRenIxleTecRankView.showIxleTecEndView(false, isVisibleTitle)
        hiedGraSongTime()
        clickIxleTecTime = 0L
    }

    fun showIxleTecLrcIdle(isNextGame: Boolean = false) {
        binding.lantaRenIxleTecRankView.showIxleTecStartView(isHomeOwner, isNextGame)
        binding.lantaRenIxleTecRankView.showIxleTecEndView(false)
        // Empty text clears any lyric header set earlier by setLrcHeaderText.
        binding.ixleTecLrcControlView.setLrcText("")
    }

    /**
     * Resets the lyric control first, so data from the previous song cannot show while the new one
     * loads. The title panel is shown only when isVisibleTitle and isNextGame are both true;
     * otherwise the panel and the lyrics are collapsed.
     */
    fun showGrabSongStart(
        title: String,
        singer: String,
        audioLrcFile: File,
        totalLyricLines: Long,
        totalSeconds: Int,
        currentTotalSeconds: Int = 8,
        isVisibleTitle: Boolean = false,
        isNextGame: Boolean = false,
    ) {
        // 立即重置组件，清除可能残留的旧数据
        binding.ixleTecLrcControlView.setReset()

        binding.ixleTecLrcControlView.visibility = View.VISIBLE
        binding.ixleTecLrcControlView.typeViewVisibility(false)
        binding.ixleTecLrcControlView.showSongStart(
            title,
            singer,
            audioLrcFile,
            totalLyricLines,
            totalSeconds,
            currentTotalSeconds
        )

        val songUserInfoView: ConstraintLayout = binding.ixleTecLrcControlView.SongUserInfoView
        // Clearing running animations from an earlier round keeps them from overriding the
        // visibility and widths set below.
        songUserInfoView.clearAnimation()
        val lrcView: ConstraintLayout = binding.ixleTecLrcControlView.LRCView
        lrcView.clearAnimation()

        if (isVisibleTitle && isNextGame) {
            songUserInfoView.visibility = View.VISIBLE
            var layoutParams = songUserInfoView.layoutParams
            // Widths are changed only when the params are ConstraintLayout.LayoutParams; any other
            // params type is left untouched.
            when (layoutParams) {
                is ConstraintLayout.LayoutParams -> {
                    layoutParams.width = DimenUtils.dp(106)
                    songUserInfoView.setLayoutParams(layoutParams)
                }
            }
            lrcView.visibility = View.VISIBLE
            lrcView.setBackgroundResource(R.drawable.grab_sing_default_bg)
        } else {
            songUserInfoView.visibility = View.GONE
            var layoutParams = songUserInfoView.layoutParams
            when (layoutParams) {
                is ConstraintLayout.LayoutParams -> {
                    // Width 0 collapses the user info panel, which deformationGrabSongStart later
                    // detects because it is narrower than 50 dp.
                    layoutParams.width = 0
                    songUserInfoView.setLayoutParams(layoutParams)
                }
            }
            layoutParams = lrcView.layoutParams
            when (layoutParams) {
                is ConstraintLayout.LayoutParams -> {
                    // A width of 0 under ConstraintLayout means match constraints, so the lyrics
                    // view stretches from tagLrcOutBg to the parent's right edge.
                    layoutParams.width = 0
                    layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    layoutParams.leftToRight = R.id.tagLrcOutBg
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    lrcView.setLayoutParams(layoutParams)
                }
            }
            lrcView.setBackgroundResource(R.drawable.grab_sing_default_bg)
            lrcView.visibility = View.GONE
            SlideAnimUtils.hideView(lrcView, 300L)
        }
    }

    /**
     * singingTime is an absolute epoch time. For example, if it is 5000 ms ahead, the timer waits
     * 5000 ms and then calls ixleTecGrabEnd and showIxleTecEnd with defaults. If it has already
     * passed, the previous timer is still cancelled and nothing fires.
     */
    fun automaticReportScore(singingTime: Long, lineTimes: Boolean) {
        singEndTimer?.cancel()
        val delayTime: Long = singingTime - System.currentTimeMillis()
        if (delayTime > 0) {
            singEndTimer = object : CountDownTimer(delayTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    Logger.debug("automaticReportScore", "11")
                    // Calls the normal-end callback directly, skipping the fast-end time check
                    // used by the rank view's end handler.
                    ixleTecGrabEnd()
                    showIxleTecEnd()
                }
            }
            singEndTimer?.start()
        }
    }

    fun restoreUserSong() {
        binding.ixleTecLrcControlView.stopAnimations()
    }

    fun showNextRound() {
        // The count starts only after the scale-in animation completes.
        SlideAnimUtils.scaleIn(binding.fourthAnimView, 300L) {
            binding.fourthAnimView.startCount()
        }
    }

    fun showIxleTecLrcCount(currentCount: Int, totalCount: Int = 8) {
        binding.ixleTecLrcControlView.showCurrentTotalCount(currentCount, totalCount)
    }

    fun showIxleTecEnd(
        isShowScore: Boolean = false,
        shouldForceNullSong: Boolean = false
    ) {
        // shouldForceNullSong fills the same second argument that showSelectSongOrStart fills with
        // isVisibleTitle.
        binding.lantaRenIxleTecRankView.showIxleTecEndView(isShowScore, shouldForceNullSong)
    }

    fun getClickStart(): Boolean {
        return binding.lantaRenIxleTecRankView.isClickStart
    }

    fun getIxleTecOnlinePersonnel(): List<PlayersData> {
        return binding.lantaRenIxleTecRankView.getList()
    }

    /**
     * Widths are read inside post so they reflect a layout pass after both views become visible.
     */
    fun deformationGrabSongStart(animCall: () -> Unit) {
        val songUserInfoView: ConstraintLayout = binding.ixleTecLrcControlView.SongUserInfoView
        val lrcView: ConstraintLayout = binding.ixleTecLrcControlView.LRCView
        songUserInfoView.clearAnimation()
        lrcView.clearAnimation()

        songUserInfoView.visibility = VISIBLE
        lrcView.visibility = VISIBLE
        lrcView.post {
            val lrcWidth = lrcView.width
            val songUserInfoWidth = songUserInfoView.width
            // A positive lyrics width and a user info panel under 50 dp means the panel is
            // collapsed and should be animated open. For example, if dp(106) is 318 px and the
            // lyrics view is 900 px, the panel grows to 318 px while the lyrics shrink from 900 to
            // 582 px over 300 ms.
            if (lrcWidth > 0 && songUserInfoWidth < DimenUtils.dp(50)) {
                SlideAnimUtils.expandWidth(songUserInfoView, DimenUtils.dp(106), 300L)
                SlideAnimUtils.animateWidth(
                    lrcView,
                    lrcWidth,
                    lrcWidth - DimenUtils.dp(106),
                    300L
                )
            } else {
                // Otherwise the panel is snapped to 106 dp without animation, for example when the
                // lyrics view has not been measured yet.
                val layoutParams = songUserInfoView.layoutParams
                when (layoutParams) {
                    is ConstraintLayout.LayoutParams -> {
                        layoutParams.width = DimenUtils.dp(106)
                        songUserInfoView.setLayoutParams(layoutParams)
                    }
                }
            }
            // animCall runs as soon as the animations are started, not when they finish.
            animCall()
        }
    }

    /**
     * The three views are hidden, and animCall invoked, only after the paired slide completes.
     */
    fun hiedGrabSongStart(animCall: () -> Unit) {
        binding.ixleTecLrcControlView.setReset()
        val songUserInfoView: ConstraintLayout = binding.ixleTecLrcControlView.SongUserInfoView
        val lrcView: ConstraintLayout = binding.ixleTecLrcControlView.LRCView

        SlideAnimUtils.slideInPair(songUserInfoView, lrcView) {
            songUserInfoView.visibility = GONE
            lrcView.visibility = GONE
            binding.ixleTecLrcControlView.visibility = GONE
            animCall()
        }
    }

    fun hiedLrcControlView(animCall: () -> Unit) {
        SlideAnimUtils.slideOut(binding.ixleTecLrcControlView) { animCall() }
    }

    /**
     * playTotalDuration is an absolute epoch time, and grabbing closes 2000 ms before it. For
     * example, with playTotalDuration at now+30000, countdownTimestamp is now+28000: the wait
     * shows 18 seconds, then the grab phase lasts about 10 s.
     */
    fun showGrabSongTime(singingTime: Long = 0L, playTotalDuration: Long = 0L) {
        val countdownTimestamp = if (playTotalDuration > 0) playTotalDuration - 2000 else 0L
        Logger.debug("showGrabSongTime", countdownTimestamp.toString())
        // All panel setup runs in the scale-in completion, and it clears any timers left from a
        // previous round first.
        SlideAnimUtils.scaleIn(binding.panel, 300L) {
            stopCountDown()
            binding.startImage.isEnabled = true
            binding.strokeTitle.text = "抢麦"
            binding.panel.visibility = VISIBLE
            binding.subtitleText.visibility = VISIBLE
            binding.endImage.visibility = GONE
            binding.startImage.setImageResource(R.mipmap.grab_sing_start)
            if (countdownTimestamp <= 0L) {
                // Without a timestamp, the wait lasts 5000 ms. The 10000 passed as playEndMs lies
                // far in the past, so its onFinish falls back to a 10000 ms grab phase.
                startWaitCountDown(
                    waitDurationMs = 10000L - 5000L, 10000L
                )
                isClickEnd = false
            } else {
                val remainingToCountdown = countdownTimestamp - System.currentTimeMillis()
                Logger.debug("showGrabSongTime", remainingToCountdown.toString())
                // With at most 10 s left, the wait phase is skipped and the grab phase gets
                // exactly the time that remains; isClickEnd is not changed on this path.
                if (remainingToCountdown <= 0L) {
                    hiedGraSongTime()
                } else if (remainingToCountdown <= 10000L) {
                    binding.subtitleText.visibility = GONE
                    startGrabMicCountDown(remainingToCountdown)
                } else {
                    startWaitCountDown(
                        waitDurationMs = remainingToCountdown - 10000L,
                        countdownTimestamp
                    )
                    isClickEnd = false
                }
            }
        }
    }

    /**
     * Shows the first number at once instead of waiting for the first tick, then counts down each
     * second.
     */
    private fun startWaitCountDown(waitDurationMs: Long, playEndMs: Long) {
        stopCountDown()
        val initialSeconds = ceil(waitDurationMs / 1000.0).toInt()
        updateCountDownUi(initialSeconds)
        songCountDownTimer = object : CountDownTimer(waitDurationMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = ceil(millisUntilFinished / 1000.0).toInt()
                updateCountDownUi(seconds)
            }

            override fun onFinish() {
                // Computes the time left until playEndMs. A result that is zero or negative, or a
                // playEndMs of 0, becomes a 10000 ms grab phase.
                val remainingToStart = if (playEndMs > 0) playEndMs - System.currentTimeMillis()
                else 0L
                onCountDownFinish((if (remainingToStart > 0) remainingToStart else 10000L))
                // Set after the grab countdown has started, which opens the start image to clicks.
                isClickEnd = true
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountDownUi(seconds: Int) {
        binding.subtitleText.visibility = VISIBLE
        binding.subtitleText.text = seconds.toString()
    }

    /**
     * Hides the wait digits before the grab countdown takes over the title.
     */
    private fun onCountDownFinish(remainingToStart: Long) {
        binding.subtitleText.visibility = GONE
        startGrabMicCountDown(remainingToStart)
    }

    /**
     * Cancels only the grab timer; when it is reached from the wait timer's onFinish, that timer
     * has already ended. For example, a duration of 9500 ms shows 10s in the title, because
     * ceil(9.5) is 10.
     */
    private fun startGrabMicCountDown(duration: Long) {
        grabMicCountDownTimer?.cancel()
        SlideAnimUtils.scaleTo(binding.panel, 1.2f, 300L)
        val lastSeconds = ceil(duration / 1000.0).toInt()
        binding.strokeTitle.text = "抢麦 ${lastSeconds}s"
        binding.startImage.setImageResource(R.mipmap.grab_sing_grab)
        binding.endImage.visibility = VISIBLE
        grabMicCountDownTimer = object : CountDownTimer(duration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = ceil(millisUntilFinished / 1000.0).toInt()
                binding.strokeTitle.text = "抢麦 ${seconds}s"
            }

            // On expiry, the panel is hidden and both timers are stopped through hiedGraSongTime.
            override fun onFinish() {
                binding.strokeTitle.text = "抢麦"
                hiedGraSongTime()
            }
        }.start()
    }

    /**
     * isClickEnd is left unchanged, so the click gate keeps its last value until the next
     * countdown resets it.
     */
    fun hiedGraSongTime() {
        binding.panel.visibility = GONE
        binding.subtitleText.visibility = GONE
        binding.endImage.visibility = GONE
        stopCountDown()
    }

    /**
     * Nulling the references makes later cancel calls no-ops; singEndTimer is not touched.
     */
    fun stopCountDown() {
        songCountDownTimer?.cancel()
        songCountDownTimer = null
        grabMicCountDownTimer?.cancel()
        grabMicCountDownTimer = null
    }

    /**
     * The image is chosen from the isHomeOwer argument, not from the isHomeOwner field.
     */
    fun showIxleTecAnimView10003(isHomeOwer: Boolean, animCall: () -> Unit = {}) {
        binding.secondAnimView.setImage(
            if (isHomeOwer) R.mipmap.sing_start else R.mipmap.sing_start1
        )
        SlideAnimUtils.scaleIn(binding.secondAnimView, 300L) {
            animCall()
        }
    }

    fun hiedIxleTecAnimView10003(animCall: () -> Unit) {
        SlideAnimUtils.scaleOut(binding.secondAnimView, 300L) {
            animCall()
        }
    }

    /**
     * Hides the view immediately, without the scale-out animation.
     */
    fun checkIxleTecAnimView10003() {
        binding.secondAnimView.visibility = GONE
    }

    fun showIxleTecNextAnim10001(animCall: () -> Unit) {
        SlideAnimUtils.scaleIn(binding.nextAnimView, 300L) {
            // The next-round count starts once scale-in finishes, then the caller's callback runs.
            binding.nextAnimView.startCountDown()
            animCall()
        }
    }

    fun hiedIxleTecNextAnim10001(animCall: () -> Unit) {
        SlideAnimUtils.scaleOut(binding.nextAnimView, 300L) {
            animCall()
        }
    }

    fun showAnim10002(animCall: () -> Unit = {}) {
        SlideAnimUtils.scaleIn(binding.firstAnimView, 300L) {
            animCall()
        }
    }

    fun hiedAnim10002(animCall: () -> Unit) {
        SlideAnimUtils.scaleOut(binding.firstAnimView, 300L) {
            animCall()
        }
    }

    /**
     * Cancels all three timers, so their callbacks stop updating views after this view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
        singEndTimer?.cancel()
        singEndTimer = null
    }

    /**
     * Cancels singEndTimer but not the two grab timers. secondAnimView and thirdAnimView are
     * hidden below without being passed to resetAll.
     */
    fun clearAllAnimations() {
        // 停止所有计时器
        singEndTimer?.cancel()
        singEndTimer = null

        // 取消所有视图的动画和重置属性
        val songUserInfoView: ConstraintLayout = binding.ixleTecLrcControlView.SongUserInfoView
        val lrcView: ConstraintLayout = binding.ixleTecLrcControlView.LRCView

        SlideAnimUtils.resetAll(
            binding.ixleTecLrcControlView,
            binding.nextAnimView,
            binding.firstAnimView,
            songUserInfoView,
            lrcView
        )

        // 隐藏所有动画视图
        binding.ixleTecLrcControlView.visibility = GONE
        songUserInfoView.visibility = GONE
        lrcView.visibility = GONE
        binding.nextAnimView.visibility = GONE
        binding.firstAnimView.visibility = GONE
        binding.secondAnimView.visibility = GONE
        binding.thirdAnimView.visibility = GONE
    }

    fun setScoreTypeView(start: Int, end: Int, animCall: () -> Unit) {
        binding.ixleTecLrcControlView.setType(start, end, animCall)
    }

    /**
     * Playback positions are dropped while the lyric control is hidden.
     */
    fun updateCurrentPosition(position: Long) {
        if (binding.ixleTecLrcControlView.visibility == View.VISIBLE) {
            binding.ixleTecLrcControlView.updateCurrentPosition(position)
        }
    }

    fun setUserInfoData(
        userId: String,
        currentPlayerName: Long,
        audioLrcFile: File,
        totalDuration: Long,
        songName: String,
        singer: String,
    ) {
        binding.ixleTecLrcControlView.setUserInfo(
            userId,
            currentPlayerName,
            audioLrcFile,
            totalDuration,
            songName,
            singer
        )
    }

    fun showRankView(playersData: List<PlayersData>) {
        binding.lantaRenIxleTecRankView.setRankData(playersData)
    }

    fun updateRankView(data: SongScoreData?) {
        binding.lantaRenIxleTecRankView.updateRankData(data)
    }

    fun initSelectPack() {
        binding.lantaRenIxleTecRankView.initSelectPack()
    }

    /**
     * Fade-in always runs; fade-out runs only when the view is currently VISIBLE.
     */
    fun showAndHiedPrepareView(isVisibility: Boolean) {
        if (isVisibility) {
            SlideAnimUtils.fadeIn(binding.prepareIxleTecAnim)
        } else {
            if (binding.prepareIxleTecAnim.visibility == View.VISIBLE) {
                SlideAnimUtils.fadeOut(binding.prepareIxleTecAnim)
            }
        }
    }

    fun setLrcHeaderText(songName: String, singer: String) {
        // For example, a song "Song" by "Singer" produces "《Song》\nSinger\n".
        val lrcHeaderText = "《" + songName + "》\n" + singer + "\n"
        binding.ixleTecLrcControlView.setLrcText(lrcHeaderText)
    }

    /**
     * Builds a modal popup that ignores outside touches and drags and is destroyed on dismiss. It
     * passes 1005 when id matches the current user and 1001 for anyone else.
     */
    private fun showInfoPopup(id: String, nickName: String) {
        XPopup.Builder(this.context)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(
                LantaRenAccountPopup(
                    this.context,
                    "common",
                    roomId,
                    LantaRenAccountUserInfo(
                        id,
                        "",
                        nickName
                    ),
                    if (id == AppConfig.currentUserId) 1005 else 1001,
                    { isMute ->
                        if (!isMute) {
                            // Reached only when isMute is false, so the second argument is always
                            // true.
                            sendMessage(id, !isMute)
                        }
                    },
                    { onMine(id) },
                    { onClickNote(id) }
                )
            )
            .show()
    }
}
