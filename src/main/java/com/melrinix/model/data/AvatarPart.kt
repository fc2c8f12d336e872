/*
 * Mutable record of one avatar part's sale and display data, which kotlinx.serialization can
 * encode and decode.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only saleId, loadType and originalType lack defaults, so every constructor call must pass them,
 * even as null.
 */
@Serializable
@Keep
data class AvatarPart(
    var saleId: String?,
    var saleName: String? = null,
    var thumbnail: String? = null,
    var asset: String? = null,
    var saleAmount: Int? = null,
    var saleType: String? = null,
    var count: Int? = null,
    var loadType: String?,
    var originalType: String?,
    var rebateRatio: Double? = null,
    var charmValue: Int? = null
)
