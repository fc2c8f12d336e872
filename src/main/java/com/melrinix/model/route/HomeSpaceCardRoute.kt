package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * The property name is the serialized key; renaming spaceId changes the encoding.
 */
@Serializable
@j0_2
data class HomeSpaceCardRoute(val spaceId: String)
