package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * spaceId has no default, so decoding fails when the field is absent.
 */
@Serializable
@j0_2
data class SpacePage(val spaceId: String)
