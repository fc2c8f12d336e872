package com.melrinix.model.request

import androidx.annotation.Keep

/**
 * Only signInType is required; unused credential fields default to null.
 */
@Keep
data class SignInBody(
    val signInType: String,
    val mobile: String? = null,
    val verificationCode: String? = null,
    //wechat 授权code
    val weChatAuthCode: String? = null,
    //tiktok 授权code
    val tiktokAuthCode: String? = null,
    //douyin 授权code
    val douyinAuthCode: String? = null,
    //qq 授权openId
    val qqAuthOpenId: String? = null,
    //qq 授权code
    val qqAuthCode: String? = null,
    //支付宝 授权code
    val aliAuthCode: String? = null
)
