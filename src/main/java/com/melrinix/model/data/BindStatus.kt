/*
 * Holds the mutable binding state of one account: a mobile number, a nullable status flag for each
 * platform or check, and encrypted identity data.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class BindStatus(
    var mobile: String?,
    var mobileStatus: Boolean?,
    var wechatStatus: Boolean?,
    var qqStatus: Boolean?,
    var tiktokStatus: Boolean?,
    var douyinStatus: Boolean?,
    var identityStatus: Boolean?,
    var encryptIdentity: EncryptIdentityData?,
)
