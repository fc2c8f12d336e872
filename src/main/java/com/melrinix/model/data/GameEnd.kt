/*
 * Serializable room and match ids; both default to null, so either may be omitted.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GameEnd constructor(
    var roomId: String? = null,
    var matchId: Int? = null
)
