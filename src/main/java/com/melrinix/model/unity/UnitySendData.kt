/*
 * Plain holder of three non-null strings: a class name, a function name and a value.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep

@Keep
data class UnitySendData(
    val className: String,
    val functionName: String,
    val value: String,
)
