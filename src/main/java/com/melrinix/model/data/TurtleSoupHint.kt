/*
 * Holds one turtle soup hint's id, text, publish flag and publish time, each nullable and mutable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization encode and decode this hint.
 */
@Serializable
@Keep
data class TurtleSoupHint(
    var hintId: String?,
    var hintText: String?,
    var publishStatus: Boolean?,
    var publishTime: Long?
)
