/*
 * Serializable route argument that carries a mutable user id and is kept from code shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GiftWallRoute(var userId: String)
