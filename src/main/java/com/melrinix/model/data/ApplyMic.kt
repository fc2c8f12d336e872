package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * The default null makes applyMicId optional when decoding and allows construction with no
 * arguments.
 */
@Serializable
@j0_2
data class ApplyMic(
    var applyMicId: String? = null
)
