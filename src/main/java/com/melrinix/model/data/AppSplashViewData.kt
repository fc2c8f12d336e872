/*
 * Pairs a nullable show flag with optional SplashViewData; both can be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AppSplashViewData(
    val isShow: Boolean?,
    val screenView: SplashViewData?,
)
