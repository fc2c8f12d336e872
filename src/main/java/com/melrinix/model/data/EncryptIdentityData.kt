/*
 * Holds two nullable strings, encryptCard and encryptName, with no logic of its own.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class EncryptIdentityData(
    val encryptCard: String?,
    val encryptName: String?
)
