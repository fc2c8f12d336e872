/*
 * Carries app update details; java.io.Serializable lets instances travel through Java
 * serialization, and the version code stays a String.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AppUpdate (
    val appVersion: String?,
    val appVersionCode: String?,
    val releaseDate: String?,
    val updateContent: String?,
    val forceUpdate: Boolean?,
    val channel: String?,
    val channelUrl: String?
) : java.io.Serializable
