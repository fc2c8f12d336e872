/*
 * Serializable holder for a single space id, also protected from shrinking by @Keep.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HomeSpaceCardRoute(val spaceId: String)
