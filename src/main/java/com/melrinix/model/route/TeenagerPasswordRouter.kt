/*
 * Serializable value bundling three boolean flags, isConfirm, canBack and isOpen, none with
 * defaults.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeenagerPasswordRouter(
  val isConfirm:Boolean,
    val canBack:Boolean,
    val isOpen:Boolean
)
