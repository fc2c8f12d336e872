/*
 * Serializable wrapper for one room id, encoded by kotlinx.serialization.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MicApplyClear(val roomId: String)
