/*
 * Request body wrapping a single non-null code to exchange.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class ExchangeCodeBody(
    val code: String
)
