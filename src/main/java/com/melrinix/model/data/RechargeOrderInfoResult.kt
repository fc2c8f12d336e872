package com.melrinix.model.data

import j.j0_2

/**
 * Each channel's data is nullable, and nothing here requires exactly one to be set.
 */
@j0_2
data class RechargeOrderInfoResult(val wechatPayData: RechargeOrderPayInfoWechat?, val aliPayData: RechargeOrderPayInfoAli?, val applePayData: RechargeOrderPayInfoApply?)
