/*
 * Carries a nullable list of social message id strings; @Keep preserves the class and property
 * name.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class ViewedSocialInput(
        val socialMessageIds: List<String>?
)
