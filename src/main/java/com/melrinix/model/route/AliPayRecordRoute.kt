/*
 * Serializable holder for one required Int, type, which has no default value.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AliPayRecordRoute(
    val type: Int
)
