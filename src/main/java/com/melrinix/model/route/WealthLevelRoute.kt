package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The wealth level page.
 */
@Keep
@Serializable
object WealthLevelRoute
