/*
 * Carries payment data for three channels; each channel field may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderInfoResult(val wechatPayData: RechargeOrderPayInfoWechat?, val aliPayData: RechargeOrderPayInfoAli?, val applePayData: RechargeOrderPayInfoApply?)
