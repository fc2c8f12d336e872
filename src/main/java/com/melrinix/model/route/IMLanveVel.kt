package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Property names are serialized keys; list keeps its order, and empty is valid.
 */
@Serializable
@j0_2
data class IMLanveVel(
    val list: List<String>,
    val messageFirstContext: String,
    val targetConversionName: String
)
