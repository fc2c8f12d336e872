/*
 * Identity check input of a name and a number, both non-null.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class IdentityVerifyInput(
    val identityName: String,
    val identityNum: String
)
