package com.melrinix.model.request

import androidx.annotation.Keep

/**
 * 空间配置
 *
 * @constructor Create empty Space config
 */
@Keep
data class SpaceConfigBody(
    val spaceId: String? = null,
    val spaceTemplateId: String? = null,
    val spaceName: String? = null,
    val spaceCover: String? = null,
    val spaceIntro: String? = null,
    val ipAddr: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val city: String? = null,
    val tags: List<String>? = null,
    val freePose: Boolean? = null
)
