/*
 * Pairs a user id with a bind status; either may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ThirdAccountBindData(
    val userId: String?,

    val bindStatus: BindStatus?
)
