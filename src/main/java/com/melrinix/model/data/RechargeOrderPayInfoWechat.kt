/*
 * Groups prepay id, merchant id, nonce, timestamp and signature, all as nullable strings,
 * including the timestamp.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderPayInfoWechat(val prepayId:String?, val merchantId:String?,
                                      val nonceStr:String?, val timestamp:String?, val sign:String?)
