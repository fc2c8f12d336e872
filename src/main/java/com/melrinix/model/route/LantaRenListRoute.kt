package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The voice-room list tab, where a signed-in user lands.
 */
@Keep
@Serializable
object LantaRenListRoute
