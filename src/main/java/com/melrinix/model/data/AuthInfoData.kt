/*
 * Wraps one nullable authInfo string; @Keep stops shrinking from stripping the class.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AuthInfoData(
    val authInfo: String?
)
