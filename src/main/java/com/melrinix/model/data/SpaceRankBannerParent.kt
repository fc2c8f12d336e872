/*
 * Wraps a nullable list of banners, each of which can be diffed with the banner's callback.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SpaceRankBannerParent(
    val banners: List<SpaceRankBannerData>?
)
