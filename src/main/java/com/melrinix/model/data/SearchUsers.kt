/*
 * Holds a nullable list of UserInfo results, so null and empty differ.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SearchUsers(
    val searchUsers: List<UserInfo>?
)
