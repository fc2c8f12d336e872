/*
 * Feedback request: text is required, while images and contact way may be null.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class FeedbackBody(
    val text: String,
    val images: List<String>?,
    val contactWay: String?
)
