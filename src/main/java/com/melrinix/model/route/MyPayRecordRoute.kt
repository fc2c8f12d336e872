/*
 * Serializable value holding a single Int type, kept through code shrinking by @Keep.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyPayRecordRoute(val type:Int)
