/*
 * Single-field request body holding a task id, kept from code shrinking.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class TaskNewUserGuide(val taskId: String)
