package com.melrinix.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.push2.loadImage
import com.melrinix.model.data.RoomGiftNotificationData
import com.melrinix.ui.databinding.GiftHeightDisplayViewBinding

/**
 * The room's slot for high-value gifts: it shows the sender, the receiver, the gift and its
 * quantity for the gift's show time (3 s when the gift gives none), then hides and hands the gift
 * to nextGift. A gift of the same combo (sender, receiver, gift) updates the quantity and restarts
 * the time.
 */
class GiftHeightDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: GiftHeightDisplayViewBinding = GiftHeightDisplayViewBinding.inflate(LayoutInflater.from(context), this, true)

    var currentGift: RoomGiftNotificationData? = null
        private set
    private var comboKey: String? = null
    private var nextGift: (RoomGiftNotificationData) -> Unit = {}
    private var countdown: CountDownTimer? = null

    init {
        binding.secondRow.visibility = GONE
    }

    fun setNextGift(next: (RoomGiftNotificationData) -> Unit) {
        nextGift = next
    }

    fun showHeightGift(data: RoomGiftNotificationData) {
        clearGift()
        currentGift = data
        comboKey = comboKeyOf(data)
        binding.secondRow.visibility = VISIBLE
        binding.shapeImageView.loadImage(data.sender?.avatar)
        binding.captionView.text = data.sender?.nickname?.let { if (it.length > 6) it.substring(0, 6) + "..." else it }
        binding.valueView.text = "送给 ${data.receiver?.nickname}"
        binding.imageView.loadImage(data.gift?.thumbnail)
        binding.titleView.text = "x${data.quantity}"
        startCountdown(data)
    }

    /** A gift of the same combo extends the one shown; any other is ignored. */
    fun updateGift(data: RoomGiftNotificationData) {
        if (comboKey != comboKeyOf(data)) return
        currentGift = data
        binding.titleView.text = "x${data.quantity}"
        startCountdown(data)
    }

    fun clearGift() {
        countdown?.cancel()
        countdown = null
        binding.secondRow.visibility = GONE
        currentGift = null
        comboKey = null
        nextGift = {}
    }

    private fun startCountdown(data: RoomGiftNotificationData) {
        countdown?.cancel()
        val showTime = (data.gift?.showTime ?: 3) * 1000L
        countdown = object : CountDownTimer(showTime, showTime) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                val finished = currentGift ?: return
                val next = nextGift
                clearGift()
                next(finished)
            }
        }.start()
    }

    private fun comboKeyOf(data: RoomGiftNotificationData) =
        "${data.sender?.userId}-${data.receiver?.userId}-${data.gift?.giftId}"
}
