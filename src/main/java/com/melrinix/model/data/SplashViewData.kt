/*
 * Plain holder for a title, a link and three image strings, all nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SplashViewData(
    val title: String?,
    val linkUrl: String?,
    val imageRatio44: String?,
    val imageRatio46: String?,
    val imageRatio56: String?,
)
