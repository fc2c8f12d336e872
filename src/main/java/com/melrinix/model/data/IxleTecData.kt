/*
 * Mutable serializable pair of next song pack id and name; each defaults to null when absent from
 * decoded input.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IxleTecData(var nextSongPackId : String? = null,
                        var nextSongPackName : String? = null)
