/*
 * Serializable quota counts plus a free-quota expiry as a Long; every field is nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AigcAvatarRefQuotaData(
    val freeQuota: Int?,
    val exchangeQuota: Int?,
    val total: Int?,
    val freeQuotaExpireAt: Long?,
) : java.io.Serializable
