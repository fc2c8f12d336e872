/*
 * Request body binding a third-party account; only code may be null.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class BindThirdAccountBody(
    val thirdToken: String,
    val code: String?,
    val accountType: String
)
