/*
 * Holds a room id with a nullable password; @Keep keeps both property names under shrinking.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class LantaRenCheckBody(
    val roomId: String,
    val password: String?
)
