/*
 * Wraps HomeActivityData entries in a list that may itself be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class HomeActivityDataList(
    val activities: List<HomeActivityData>?,
)
