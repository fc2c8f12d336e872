package com.melrinix.model.data

import j.j0_2

/**
 * The list is nullable, so null is a separate state from an empty list, and callers must check for
 * both.
 */
@j0_2
data class SearchUsers(
    val searchUsers: List<UserInfo>?
)
