/*
 * Holds remarks as a string-to-string map, defaulting to null when not supplied.
 */
package com.melrinix.model.data.follow

import androidx.annotation.Keep

@Keep
data class QueryUserRemarkers(
    val remarks: Map<String,String>? = null
)
