package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The page that creates a voice room.
 */
@Keep
@Serializable
object LantaRenCreateRoute
