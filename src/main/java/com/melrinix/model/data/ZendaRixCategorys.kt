package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * categories has no default, so decoding fails when the key is absent.
 */
@j0_2
@Serializable
data class ZendaRixCategorys (
    var categories: MutableList<String>)
