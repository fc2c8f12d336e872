package com.melrinix.model.data

import j.Keep

/**
 * activities may be null, which is distinct from an empty list.
 */
@Keep
data class HomeActivityDataList(
    val activities: List<HomeActivityData>?,
)
