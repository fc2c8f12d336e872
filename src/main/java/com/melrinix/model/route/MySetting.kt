/*
 * Serializable holder of one nullable spaceId, so null is a valid encoded value.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MySetting(val spaceId:String?)
