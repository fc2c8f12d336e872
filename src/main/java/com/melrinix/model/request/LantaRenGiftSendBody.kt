/*
 * Holds four required strings: roomId, giftId, one receiver and giftObtain; @Keep stops shrinking
 * from renaming them.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class LantaRenGiftSendBody(
    val roomId:String,
    val giftId:String,
    val receiver:String,
    val giftObtain:String,
)
