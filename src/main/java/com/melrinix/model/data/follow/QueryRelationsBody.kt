/*
 * Carries a required, non-null list of user ID strings with no default.
 */
package com.melrinix.model.data.follow

import androidx.annotation.Keep

@Keep
data class QueryRelationsBody(
    val userIds: List<String>
)
