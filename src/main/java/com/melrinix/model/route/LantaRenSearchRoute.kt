package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The voice-room search page.
 */
@Keep
@Serializable
object LantaRenSearchRoute
