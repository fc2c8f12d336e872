package com.melrinix.model.request

import android.net.Uri
import androidx.annotation.Keep

/**
 * 创建空间
 * @property spaceName 空间名
 * @property spaceCover 封面
 * @property uri 封面地址
 * @property address 详细地址
 * @property longitude 经度
 * @property latitude 纬度
 * @property area 所在区
 * @property province 所在省
 * @property city 所在市
 */
@Keep
data class SpaceCreateBody(
    val spaceName: String,
    var spaceCover: String?,
    val address: String,
    val longitude: Double,
    val latitude: Double,
    val city: String?,
    val province: String?,
    val area: String?,
    var uri: Uri? = null
)
