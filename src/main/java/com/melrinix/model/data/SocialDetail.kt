/*
 * Bundles one message with its publisher and a nullable liked flag.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SocialDetail(
    val message: SocialContent?,
    val publisher: SocialPublishUser?,
    val liked: Boolean?
)
