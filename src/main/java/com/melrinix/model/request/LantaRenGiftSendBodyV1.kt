/*
 * Like LantaRenGiftSendBody but takes a list of receivers; count is optional and defaults to null.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class LantaRenGiftSendBodyV1(
    val roomId:String,
    val giftId:String,
    val receivers:List<String>,
    val giftObtain:String,
    val count: Int? = null,
)
