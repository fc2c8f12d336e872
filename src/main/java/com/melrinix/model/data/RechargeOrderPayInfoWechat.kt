package com.melrinix.model.data

import j.j0_2

/**
 * All fields are nullable strings, and the timestamp is kept as text.
 */
@j0_2
data class RechargeOrderPayInfoWechat(val prepayId:String?, val merchantId:String?,
                                      val nonceStr:String?, val timestamp:String?, val sign:String?)
