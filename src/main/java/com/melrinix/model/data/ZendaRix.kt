/*
 * Serializable mutable record keyed by turtleSoupId; every other field may be null, and select
 * defaults to false.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
@Serializable
data class ZendaRix(
    var turtleSoupId: String,
    var title: String?,
    var surface: String?,
    var full: String?,
    var categories: List<String>?,
    var likeCount: Int?,
    var disLikeCount: Int?,
    var havePlayed: Boolean?,
    var creator: String?,
    var select: Boolean =false
)
