/*
 * startCount restarts a 3 s CountDownTimer that writes the whole seconds left into tvCountdown,
 * then scales the banner out over 300 ms. Detaching cancels the timer so no scale-out runs
 * afterwards.
 */
package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.garratia.SlideAnimUtils
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10006Binding

/**
 * The grab-sing "next round" countdown banner: once shown, startCount counts three seconds down in
 * its text and then scales the banner out again.
 */
class IxleTecAnimView10006 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutIxleTecAnimView10006Binding.inflate(LayoutInflater.from(context), this, false)
    private var countDownTimer: CountDownTimer? = null

    init {
        addView(mBinding.root)
    }

    fun startCount() {
        // Calling again drops the running count and starts over from 3.
        countDownTimer?.cancel()
        mBinding.tvCountdown.text = "3"
        countDownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds. For example, 2 400 ms left gives (2 400 + 999) / 1
                // 000 = 3, and 1 000 ms gives 1.
                mBinding.tvCountdown.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                countDownTimer = null
                with(SlideAnimUtils) { this@IxleTecAnimView10006.scaleOut(300L) }
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
