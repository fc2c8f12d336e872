/*
 * Carries four nullable strings describing shareable content; any of them may be absent.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ShareData(
    val title: String?,
    val text: String?,
    val image: String?,
    val link: String?
)
